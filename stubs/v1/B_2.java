// Stand-in for Compose (ui text input), mapping A: TextFieldValue (a the text, b the packed selection).
package v1;

public final class B_2 {
    public final p1.f_2 a;
    public final long b;

    public B_2(p1.f_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
