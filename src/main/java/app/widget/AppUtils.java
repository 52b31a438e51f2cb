/*
 * Stateless static helpers. buildHtmlPage runs every text field of its strings through escapeHtml,
 * while pickNode and the list wrappers stand alone.
 */
package app.widget;

import java.util.Collections;
import java.util.List;

/** Small shared helpers of the app's screens and parsers. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The node the TV list picks by itself after a test of all nodes: the one with the lowest
     * measured latency (earlier in the list on a tie), or null when none answered.
     */
    public static app.config.Node pickNode(List<app.config.Node> nodes) {
        app.config.Node best = null;
        for (app.config.Node node : nodes) {
            Integer latency = node.latencyMs;
            // A null latency, or one of zero or below, counts as no answer; the strict < keeps the
            // earlier node on a tie. For example, latencies null, 120, 0, 80, 80 pick the fourth
            // node, and an empty list or all null or 0 gives null.
            if (latency != null && latency > 0 && (best == null || latency < best.latencyMs)) {
                best = node;
            }
        }
        return best;
    }

    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    /** A new list builder (Kotlin's createListBuilder()). */
    public static builders.ListBuilder createPool() {
        return new builders.ListBuilder();
    }

    /** The list built (Kotlin's ListBuilder.build()). */
    public static List closeIfEmpty(builders.ListBuilder builder) {
        // Returns the builder object itself as the list.
        return builder;
    }

    /** Text with the HTML special characters escaped, for element text and attribute values. */
    public static String escapeHtml(String text) {
        // Each special character becomes its entity and all others pass through; for example, a<b
        // & 'c' gives a&lt;b &amp; &#39;c&#39;. A null text throws on length().
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The LAN share page around the given body: title, brand, body, then the note. */
    public static String buildHtmlPage(app.rules.UiText s, String body) {
        // lang, title, brand and note are escaped, with title used twice, but body goes in as
        // given, so it must already be markup with its text escaped.
        return "<!doctype html>\n<html lang=\"" + escapeHtml(s.lang) + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escapeHtml(s.title) + "</title><style>"
                + "body{font-family:sans-serif;max-width:40em;margin:2em auto;padding:0 1em}"
                + "textarea{width:100%;box-sizing:border-box}.ok{color:#1b7a2b}.err{color:#b3261e}</style></head><body>"
                + "<header><small>" + escapeHtml(s.brand) + "</small><h1>" + escapeHtml(s.title) + "</h1></header>"
                + body + "<footer><small>" + escapeHtml(s.note) + "</small></footer></body></html>\n";
    }
}
