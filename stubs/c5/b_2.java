// Stand-in for snakeyaml-engine's AliasEvent: a the anchor it refers to.
package c5;

import org.snakeyaml.engine.v2.events.AliasEvent;

public final class b_2 extends i {
    public final String a;

    public b_2(AliasEvent event) {
        super(event);
        this.a = event.getAlias().getValue();
    }
}
