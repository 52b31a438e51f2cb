// Stand-in for an R8-merged library holder (obfuscated R2.a_2) that the camera quirk role makes: its kind and value.
package R2;

public final class a_2 {
    public final int kind;
    public final String value;

    public a_2(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
