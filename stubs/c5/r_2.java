// Stand-in for snakeyaml-engine's SequenceStartEvent.
package c5;

import org.snakeyaml.engine.v2.events.SequenceStartEvent;

public final class r_2 extends e_2 {
    public r_2(SequenceStartEvent event) {
        super(event);
    }
}
