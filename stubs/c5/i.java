// Stand-in for snakeyaml-engine's Event: holds the real event.
package c5;

import org.snakeyaml.engine.v2.events.Event;

public class i {
    public final Event event;

    public i(Event event) {
        this.event = event;
    }
}
