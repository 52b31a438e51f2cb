// Stand-in for snakeyaml-engine's Parse.parseString iterable: the events of a YAML string, its errors as the d5 stand-ins.
package X4;

import java.util.Iterator;

import org.snakeyaml.engine.v2.api.lowlevel.Parse;
import org.snakeyaml.engine.v2.events.Event;
import org.snakeyaml.engine.v2.exceptions.MarkedYamlEngineException;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;

import A.f_2;

/**
 * Each iterator() call parses the string anew; engine errors rethrow as d5.c_2 when marked with a
 * position, otherwise d5.e_2.
 */
public final class a_2 implements Iterable<Event> {
    private final f_2 parse;
    private final String yaml;

    public a_2(f_2 parse, String yaml) {
        this.parse = parse;
        this.yaml = yaml;
    }

    @Override
    public Iterator<Event> iterator() {
        Iterator<Event> events = new Parse(parse.settings).parseString(yaml).iterator();
        return new Iterator<Event>() {
            @Override
            public boolean hasNext() {
                try {
                    return events.hasNext();
                } catch (YamlEngineException e) {
                    throw wrap(e);
                }
            }

            @Override
            public Event next() {
                try {
                    return events.next();
                } catch (YamlEngineException e) {
                    throw wrap(e);
                }
            }
        };
    }

    static d5.e_2 wrap(YamlEngineException e) {
        if (e instanceof MarkedYamlEngineException) return new d5.c_2((MarkedYamlEngineException) e);
        return new d5.e_2(e.getMessage(), e);
    }
}
