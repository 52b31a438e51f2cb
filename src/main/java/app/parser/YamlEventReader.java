/*
 * Turns a flat list of YAML parser events into YamlNode values, moving one shared position cursor
 * through the list. The constructor first links each alias event to the index of its anchored
 * node. walk then steps over the stream and document start and lets the caller's action read the
 * root. readValue, readKey and skip each consume exactly one node and leave position on the event
 * after it. An anchored node is built once and cached, so every alias to it shares one object, yet
 * each alias still adds the node's full count to its reader's total.
 */
package app.parser;

import org.snakeyaml.engine.v2.common.Anchor;
import org.snakeyaml.engine.v2.events.AliasEvent;
import org.snakeyaml.engine.v2.events.CollectionStartEvent;
import org.snakeyaml.engine.v2.events.Event;
import org.snakeyaml.engine.v2.events.MappingEndEvent;
import org.snakeyaml.engine.v2.events.MappingStartEvent;
import org.snakeyaml.engine.v2.events.ScalarEvent;
import org.snakeyaml.engine.v2.events.SequenceEndEvent;
import org.snakeyaml.engine.v2.events.SequenceStartEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.snakeyaml.engine.v2.events.DocumentEndEvent;
import org.snakeyaml.engine.v2.events.DocumentStartEvent;
import org.snakeyaml.engine.v2.events.StreamEndEvent;
import org.snakeyaml.engine.v2.events.StreamStartEvent;

import subscription.ScalarResolver;
import subscription.Stamped;
import subscription.YamlException;
import subscription.YamlMapping;
import subscription.YamlNode;
import subscription.YamlSequence;

/**
 * Walks the parser events of a YAML text by position. Values are built on demand with aliases
 * expanded, and each read tells how many nodes it produced, so callers can refuse documents whose
 * aliases repeat too much.
 */
public final class YamlEventReader {
    /** Deeper nesting than this is refused. */
    public static final int MAX_DEPTH = 128;

    public final List<Event> events;
    public final int eventCount;
    /**
     * Index of the next unread event; readValue and skip expect it to sit on the first event of a
     * node.
     */
    public int position;
    /** Position of each alias event mapped to the position of the node its anchor names. */
    public final HashMap<Integer, Integer> anchors = new HashMap<>();
    /** Node already built at an anchored position, shared by every alias naming it. */
    private final HashMap<Integer, Stamped> built = new HashMap<>();

    public YamlEventReader(List<Event> events) throws YamlException {
        this.events = events;
        this.eventCount = events.size();
        // An anchor name maps to its latest definition, so an alias after a redefined anchor
        // points to the newest node, as YAML requires.
        HashMap<String, Integer> anchored = new HashMap<>();
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            // Only scalars and collection starts can carry an anchor; other events give null here.
            String anchor = event instanceof ScalarEvent ? ((ScalarEvent) event).getAnchor().map(Anchor::getValue).orElse(null)
                    : event instanceof CollectionStartEvent ? ((CollectionStartEvent) event).getAnchor().map(Anchor::getValue).orElse(null) : null;
            if (anchor != null) {
                anchored.put(anchor, i);
            } else if (event instanceof AliasEvent) {
                Integer target = anchored.get(((AliasEvent) event).getAlias().getValue());
                // An alias whose anchor has not appeared earlier in the list fails construction,
                // so readValue can rely on every alias having an entry in anchors.
                if (target == null) {
                    throw new YamlException("unknown anchor " + ((AliasEvent) event).getAlias().getValue());
                }
                anchors.put(i, target);
            }
        }
    }

    /**
     * Runs action on the root node of the first document, with position on that node, and gives
     * its result; null when the text holds no document.
     */
    public Object walk(kotlin.jvm.functions.Function0 action) {
        // Resetting to 0 lets walk be called again on the same reader.
        position = 0;
        while (position < eventCount && events.get(position) instanceof StreamStartEvent) {
            position++;
        }
        // An empty stream ends here without running the action.
        if (position >= eventCount || events.get(position) instanceof StreamEndEvent) {
            return null;
        }
        // The start event is optional, so a list that begins directly with a node still works.
        if (events.get(position) instanceof DocumentStartEvent) {
            position++;
        }
        Object result = action.invoke();
        // Only the first document is read; any later documents stay unread.
        if (position < eventCount && events.get(position) instanceof DocumentEndEvent) {
            position++;
        }
        return result;
    }

    /** Reads a mapping key: its text for a string, null for any other value, and the node count. */
    public kotlin.Pair readKey() throws YamlException {
        Stamped key = readValue(1);
        YamlNode value = ui.font.YamlMapping.toValue(key.value);
        String name = value instanceof subscription.YamlString ? ((subscription.YamlString) value).value : null;
        // The count lets the caller add the key's nodes to its running total; e.g. an alias to a
        // sequence of three scalars reports 4.
        return new kotlin.Pair(name, key.count);
    }

    /** Builds the node at position (depth counts the enclosing collections) and moves past it. */
    public Stamped readValue(int depth) throws YamlException {
        // Each alias expansion also adds a level, so alias chains count toward MAX_DEPTH as well.
        if (depth > MAX_DEPTH) {
            throw new YamlException("recursion limit exceeded", 0);
        }
        Event event = events.get(position);
        if (event instanceof AliasEvent) {
            // The node after the alias, where reading continues once the target is resolved.
            int resume = position + 1;
            int start = anchors.get(position);
            Stamped target = built.get(start);
            // The first alias to an anchor rewinds to the anchored node, builds it one level
            // deeper and caches it; later aliases reuse the cached node and its count without
            // rereading events.
            if (target == null) {
                position = start;
                target = readValue(depth + 1);
                built.put(start, target);
            }
            // The callers' repetition limit, applied here so that no key hashes an expansion past it.
            if (target.count > eventCount * 100L) {
                // For example, with 50 events, an alias whose target counts more than 5000 nodes
                // is refused.
                throw new YamlException("repetition limit exceeded", 0);
            }
            // Reading resumes after the alias, even when the target was just built from earlier
            // events.
            position = resume;
            return target;
        }
        position++;
        if (event instanceof ScalarEvent) {
            // A scalar counts as one node.
            return new Stamped(ScalarResolver.resolveScalar((ScalarEvent) event), 1);
        }
        long count = 1;
        YamlNode node;
        if (event instanceof SequenceStartEvent) {
            ArrayList<YamlNode> items = new ArrayList<>();
            // Loops until the matching end event; each child read moves position past that child.
            while (!(events.get(position) instanceof SequenceEndEvent)) {
                Stamped item = readValue(depth + 1);
                items.add(item.value);
                // saturatingAdd stops large alias expansions from wrapping the count around.
                count = ScalarResolver.saturatingAdd(count, item.count);
            }
            node = new YamlSequence(items);
        } else if (event instanceof MappingStartEvent) {
            LinkedHashMap<YamlNode, YamlNode> entries = new LinkedHashMap<>();
            while (!(events.get(position) instanceof MappingEndEvent)) {
                Stamped key = readValue(depth + 1);
                Stamped value = readValue(depth + 1);
                // With a duplicate key, the later value replaces the earlier one but keeps the
                // first key's place in the LinkedHashMap, while the count still includes both
                // entries.
                entries.put(key.value, value.value);
                count = ScalarResolver.saturatingAdd(count, ScalarResolver.saturatingAdd(key.count, value.count));
            }
            node = new YamlMapping(entries);
        } else {
            // Any other event here, such as an end event out of place, fails the read.
            throw new YamlException("unexpected event " + event, 0);
        }
        position++;
        // Only sequence and mapping starts reach this line, so the CollectionStartEvent cast
        // holds.
        return new Stamped(ScalarResolver.applyLocalTag((CollectionStartEvent) event, node), count);
    }

    /** Moves past the node at position without building it. */
    public void skip() {
        // open tracks nesting: a scalar or alias leaves it at 0 and stops after one event, while a
        // collection runs until its own end event brings open back to 0. Aliases are passed over
        // without being expanded.
        int open = 0;
        do {
            Event event = events.get(position++);
            if (event instanceof CollectionStartEvent) {
                open++;
            } else if (event instanceof MappingEndEvent || event instanceof SequenceEndEvent) {
                open--;
            }
        } while (open > 0);
    }

    /** The typed value of a scalar event. */
    public static YamlNode scalarValue(ScalarEvent event) throws YamlException {
        return ScalarResolver.resolveScalar(event);
    }
}
