// Stand-in for snakeyaml-engine's MappingEndEvent.
package c5;

import org.snakeyaml.engine.v2.events.MappingEndEvent;

public final class j_2 extends i {
    public j_2(MappingEndEvent event) {
        super(event);
    }
}
