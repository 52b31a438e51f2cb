// Stand-in for emoji2, mapping A (R8-merged holder): R the metadata repository a grapheme walk reads.
package i3;

public class i {
    public Object R;
}
