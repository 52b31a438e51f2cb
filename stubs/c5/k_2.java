// Stand-in for snakeyaml-engine's MappingStartEvent.
package c5;

import org.snakeyaml.engine.v2.events.MappingStartEvent;

public final class k_2 extends e_2 {
    public k_2(MappingStartEvent event) {
        super(event);
    }
}
