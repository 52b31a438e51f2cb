// Stand-in for an R8-merged library holder (obfuscated W.n_2) that one role of a merged class makes: its value.
package W;

public final class n_2 {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }
}
