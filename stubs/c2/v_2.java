// Stands in for emoji2's flatbuffer MetadataItem (obfuscated): a(field) gives the field's offset (0: absent), S the buffer, P the table position.
package c2;

public class v_2 {
    public Object S;
    public int P;
    public int[] offsets = new int[0];

    public int a(int field) {
        int index = field / 2 - 2;
        return index >= 0 && index < offsets.length ? offsets[index] : 0;
    }
}
