// Stand-in for Compose (ui): one modifier element (what was asked, with its arguments) after the
// modifier it was chained to.
package H0;

public final class Element implements q_2 {
    public final Object outer;
    public final String name;
    public final Object[] args;

    public Element(Object outer, String name, Object... args) {
        this.outer = outer;
        this.name = name;
        this.args = args;
    }

    /** The element after modifier (the empty modifier if it is none). */
    public static q_2 of(Object modifier, String name, Object... args) {
        return new Element(modifier == null ? n_2.a : modifier, name, args);
    }
}
