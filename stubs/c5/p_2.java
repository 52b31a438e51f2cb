// Stand-in for snakeyaml-engine's ScalarEvent: a anchor, b tag, c style, d value.
package c5;

import java.util.Optional;

import org.snakeyaml.engine.v2.common.Anchor;
import org.snakeyaml.engine.v2.events.ScalarEvent;

import Z4.c_2;

public final class p_2 extends i {
    public final Optional<String> a;
    public final Optional<String> b;
    public final c_2 c;
    public final String d;

    public p_2(ScalarEvent event) {
        super(event);
        this.a = event.getAnchor().map(Anchor::getValue);
        this.b = event.getTag();
        this.c = c_2.valueOf(event.getScalarStyle().name());
        this.d = event.getValue();
    }
}
