// Stand-in for snakeyaml-engine's CollectionStartEvent: a anchor, b tag.
package c5;

import java.util.Optional;

import org.snakeyaml.engine.v2.common.Anchor;
import org.snakeyaml.engine.v2.events.CollectionStartEvent;

public abstract class e_2 extends i {
    public final Optional<String> a;
    public final Optional<String> b;

    public e_2(CollectionStartEvent event) {
        super(event);
        this.a = event.getAnchor().map(Anchor::getValue);
        this.b = event.getTag();
    }
}
