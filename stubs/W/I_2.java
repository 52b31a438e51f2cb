// Stand-in for an R8-merged library holder (obfuscated W.I_2) that one role of a merged class makes: its kind.
package W;

public final class I_2 {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }
}
