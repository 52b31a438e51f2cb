// Stand-in for snakeyaml-engine's SequenceEndEvent.
package c5;

import org.snakeyaml.engine.v2.events.SequenceEndEvent;

public final class q_2 extends i {
    public q_2(SequenceEndEvent event) {
        super(event);
    }
}
