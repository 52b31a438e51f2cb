// Stand-in for Compose (foundation text selection), mapping A (obfuscated into this package): SelectableInfo (b the
// start handle's offset, c the end's, d the previous handle offset, e the text layout; a the anchor at an offset).
package androidx.datastore.preferences.protobuf;

public class h_2 {
    public final long selectableId;
    public final int b;
    public final int c;
    public final int d;
    public final Object e;

    public h_2(long selectableId, int start, int end, int previous, p1.G_2 textLayout) {
        this.selectableId = selectableId;
        this.b = start;
        this.c = end;
        this.d = previous;
        this.e = textLayout;
    }

    public o0.l_2 a(int offset) {
        return new o0.l_2(((p1.G_2) e).a(offset), offset, selectableId);
    }
}
