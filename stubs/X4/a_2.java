// Stand-in for snakeyaml-engine's Parse.parseString iterable: the events of a YAML string.
package X4;

import java.util.Iterator;

import org.snakeyaml.engine.v2.api.lowlevel.Parse;
import org.snakeyaml.engine.v2.events.AliasEvent;
import org.snakeyaml.engine.v2.events.Event;
import org.snakeyaml.engine.v2.events.MappingEndEvent;
import org.snakeyaml.engine.v2.events.MappingStartEvent;
import org.snakeyaml.engine.v2.events.ScalarEvent;
import org.snakeyaml.engine.v2.events.SequenceEndEvent;
import org.snakeyaml.engine.v2.events.SequenceStartEvent;
import org.snakeyaml.engine.v2.exceptions.MarkedYamlEngineException;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;

import A.f_2;
import c5.i;

public final class a_2 implements Iterable<i> {
    private final f_2 parse;
    private final String yaml;

    public a_2(f_2 parse, String yaml) {
        this.parse = parse;
        this.yaml = yaml;
    }

    @Override
    public Iterator<i> iterator() {
        Iterator<Event> events = new Parse(parse.settings).parseString(yaml).iterator();
        return new Iterator<i>() {
            @Override
            public boolean hasNext() {
                try {
                    return events.hasNext();
                } catch (YamlEngineException e) {
                    throw wrap(e);
                }
            }

            @Override
            public i next() {
                try {
                    return wrap(events.next());
                } catch (YamlEngineException e) {
                    throw wrap(e);
                }
            }
        };
    }

    static i wrap(Event event) {
        if (event instanceof ScalarEvent) return new c5.p_2((ScalarEvent) event);
        if (event instanceof MappingStartEvent) return new c5.k_2((MappingStartEvent) event);
        if (event instanceof MappingEndEvent) return new c5.j_2((MappingEndEvent) event);
        if (event instanceof SequenceStartEvent) return new c5.r_2((SequenceStartEvent) event);
        if (event instanceof SequenceEndEvent) return new c5.q_2((SequenceEndEvent) event);
        if (event instanceof AliasEvent) return new c5.b_2((AliasEvent) event);
        return new i(event);
    }

    static d5.e_2 wrap(YamlEngineException e) {
        if (e instanceof MarkedYamlEngineException) return new d5.c_2((MarkedYamlEngineException) e);
        return new d5.e_2(e.getMessage(), e);
    }
}
