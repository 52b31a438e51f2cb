// Stand-in for snakeyaml-engine's Tag: holds the real tag.
package e5;

import org.snakeyaml.engine.v2.nodes.Tag;

public final class a_2 {
    public static final a_2 b = new a_2(Tag.BINARY);
    public static final a_2 c = new a_2(Tag.INT);
    public static final a_2 d = new a_2(Tag.FLOAT);
    public static final a_2 e = new a_2(Tag.BOOL);
    public static final a_2 f = new a_2(Tag.NULL);
    public static final a_2 g = new a_2(Tag.ENV_TAG);

    public final Tag tag;

    private a_2(Tag tag) {
        this.tag = tag;
    }

    public a_2(Class type) {
        this(new Tag(type));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && tag.equals(((a_2) other).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }
}
