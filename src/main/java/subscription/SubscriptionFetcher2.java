/*
 * Coroutine body that turns a fetched subscription text into a filtered list of nodes. It
 * normalizes the body and picks one of three formats, then runs the matching parser. JSON is
 * chosen when the whole trimmed text parses as one JSON value. Clash YAML is chosen when the text
 * contains 'proxies:' or 'Proxy:'. Anything else goes to the Base64-or-plain share-link list.
 * Entries that cannot be imported are logged and dropped. An empty result, before or after the
 * per-URL node filter obtained from the record syncer, raises an exception, and any throwable
 * leaves invokeSuspend with its own type.
 */
package subscription;

import android.util.Log;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONTokener;

import app.camera2.TextParseUtils;
import app.config.Node;
import app.dispatch.ParsedDocument;
import app.proxy.ConfigException;
import app.proxy.LinkParseException;
import app.proxy.ShareLinkParser;
import app.rules.JsonScanner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import ui.font.YamlMapping;

public final class SubscriptionFetcher2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Node>>, Object> {
    /**
     * The fetched subscription; its name field holds the raw body text that gets parsed.
     */
    public final NamedNode $body;
    /**
     * The subscription URL, handed to the owner's context to obtain the node filter for this
     * subscription.
     */
    public final String $url;
    /**
     * The owner whose context function supplies the NodeFilter applied to the parsed nodes.
     */
    public final RecordSyncer this$0;

    /**
     * Arity 2 matches the (scope, continuation) call shape of Function2.
     */
    public SubscriptionFetcher2(NamedNode body, RecordSyncer recordSyncer, String url, Continuation continuation) {
        super(2, continuation);
        this.$body = body;
        this.this$0 = recordSyncer;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each start, carrying over the same body, owner and URL; the
        // scope argument is not kept.
        return new SubscriptionFetcher2(this.$body, this.this$0, this.$url, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope connectScope, Continuation<? super List<? extends Node>> continuation) {
        // Starts the body with Unit as its initial result; nothing in the body reads the scope.
        return ((SubscriptionFetcher2) create(connectScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine was resumed with a failure, this rethrows it before any parsing
            // starts.
            kotlin.ResultKt.throwOnFailure(obj);
            List<String> linkPrefixes = ShareLinkParser.linkPrefixes;
            String content = this.$body.name;
            SubscriptionParser subscriptionParser = SubscriptionParser.INSTANCE;
            // Every branch starts from this normalized text; the list branch normalizes a second
            // time after Base64 decoding.
            String normalized = SubscriptionParser.normalizeText(content);
            Intrinsics.checkNotNullParameter(normalized, "content");
            // The trimmed copy is used only to detect the format; the YAML branch parses the
            // untrimmed normalized text.
            String trimmed = StringsKt.trim(normalized).toString();
            SubscriptionFormat subscriptionFormat;
            // JSON is considered only when the first non-blank character opens an object or array;
            // text starting with a letter skips straight to the keyword test.
            if (StringsKt.startsWith(trimmed, '{', false) || StringsKt.startsWith(trimmed, '[', false)) {
                // Only text that the scanner reads to its very end is handed to JSONTokener.
                Object value = null;
                try {
                    JsonScanner parser = new JsonScanner(trimmed);
                    parser.readValue();
                    parser.skipWhitespace();
                    // Trailing content after the first value disqualifies the text. For example,
                    // with '{} x' (length 4) the scanner stops at position 3 after skipping the
                    // space, and 3 is not 4.
                    if (parser.position != trimmed.length()) {
                        parser = null;
                    }
                    if (parser != null) {
                        try {
                            // A JSONException here also leaves value null, so the text falls
                            // through to the YAML-or-list test below.
                            value = new JSONTokener(trimmed).nextValue();
                        } catch (JSONException ignored) {
                        }
                    }
                } catch (ParseException ignored) {
                }
                if (value != null) {
                    subscriptionFormat = SubscriptionFormat.RalsaVoJson;
                } else {
                    // Text that starts like JSON but fails to parse still gets the keyword test.
                    // That test is case-sensitive: 'proxies:' selects YAML, but 'PROXIES:' does
                    // not.
                    subscriptionFormat = (StringsKt.contains(trimmed, "proxies:", false) || StringsKt.contains(trimmed, "Proxy:", false)) ? SubscriptionFormat.ClashYaml : SubscriptionFormat.Base64List;
                }
            } else {
                subscriptionFormat = (StringsKt.contains(trimmed, "proxies:", false) || StringsKt.contains(trimmed, "Proxy:", false)) ? SubscriptionFormat.ClashYaml : SubscriptionFormat.Base64List;
            }
            // Branches on ordinal: 0 is Base64List, 1 is ClashYaml, 2 is RalsaVoJson. Reordering
            // SubscriptionFormat changes which parser runs.
            int iOrdinal = subscriptionFormat.ordinal();
            RecordSyncer recordSyncer = this.this$0;
            List arrayList;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        // Reached only if SubscriptionFormat holds a constant that this chain of
                        // ordinal checks does not handle.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The JSON check is repeated on the same trimmed normalized text used for
                    // detection, because only the format, not the parsed value, was kept.
                    String jsonText = StringsKt.trim(normalized).toString();
                    Intrinsics.checkNotNullParameter(jsonText, "text");
                    Object jsonValue = null;
                    try {
                        JsonScanner jsonParser = new JsonScanner(jsonText);
                        jsonParser.readValue();
                        jsonParser.skipWhitespace();
                        if (jsonParser.position != jsonText.length()) {
                            jsonParser = null;
                        }
                        if (jsonParser != null) {
                            try {
                                jsonValue = new JSONTokener(jsonText).nextValue();
                            } catch (JSONException ignored) {
                            }
                        }
                    } catch (ParseException ignored) {
                    }
                    if (jsonValue == null) {
                        // Fails the whole fetch; this branch returns no partial list for text it
                        // cannot parse.
                        throw new ParseException2("json parse: ".concat("not valid JSON"), null);
                    }
                    // Each result is either an ImportedNode carrying a Node or a Skipped with a
                    // label and detail; any other subtype throws below.
                    Iterable<ProxyResult> parsedNodes = RalsaVoOutboundParser.parseNodes(jsonValue);
                    ArrayList jsonNodes = new ArrayList();
                    for (ProxyResult proxyResult : parsedNodes) {
                        Node node;
                        if (proxyResult instanceof ImportedNode) {
                            node = ((ImportedNode) proxyResult).node;
                        } else {
                            if (!(proxyResult instanceof Skipped)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Skipped dropped = (Skipped) proxyResult;
                            // The warning shows both label and detail. For example, a Skipped with
                            // label 'a' and detail 'b' logs 'skipping clash proxy: a: b'.
                            String reason = dropped.label + ": " + dropped.detail;
                            Intrinsics.checkNotNullParameter(reason, "p0");
                            recordSyncer.getClass();
                            Log.w("SubscriptionManager", "skipping clash proxy: ".concat(reason));
                            node = null;
                        }
                        // Skipped entries add nothing, so this list can end up empty; the check
                        // after the format branches handles that case.
                        if (node != null) {
                            jsonNodes.add(node);
                        }
                    }
                    arrayList = jsonNodes;
                } else {
                    ParsedDocument yamlDocument;
                    try {
                        BigInteger bigInteger = ScalarResolver.U64_MAX;
                        // Parses the full normalized text. A YamlException becomes a
                        // WriteException that carries the parser message, or an empty detail when
                        // that message is null.
                        yamlDocument = ScalarResolver.parseDocument(normalized);
                    } catch (YamlException yamlException) {
                        String message = yamlException.getMessage();
                        throw new WriteException("yaml parse: ".concat(message == null ? "" : message), null);
                    }
                    // The primary node is used when present, otherwise the fallback. If neither
                    // exists, or YamlMapping.asList yields null for the chosen node, the fetch
                    // fails with 'no proxies key'.
                    YamlNode yamlNode = yamlDocument.primary;
                    if (yamlNode == null) {
                        yamlNode = yamlDocument.fallback;
                    }
                    List proxiesList;
                    if (yamlNode == null || (proxiesList = YamlMapping.asList(yamlNode)) == null) {
                        throw new ReadException("no proxies key", null);
                    }
                    SubscriptionParser subscriptionParser2 = SubscriptionParser.INSTANCE;
                    // The document's tag set is passed to the proxy parser along with the proxy
                    // list.
                    List<ProxyResult> parsedProxies = SubscriptionParser.parseProxies(proxiesList, (LinkedHashSet) yamlDocument.tags);
                    ArrayList clashNodes = new ArrayList();
                    for (ProxyResult proxyResult2 : parsedProxies) {
                        Node node;
                        if (proxyResult2 instanceof ImportedNode) {
                            node = ((ImportedNode) proxyResult2).node;
                        } else {
                            if (!(proxyResult2 instanceof Skipped)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Unlike the JSON branch, only the detail is logged here, without the
                            // label.
                            String detail = ((Skipped) proxyResult2).detail;
                            Intrinsics.checkNotNullParameter(detail, "p0");
                            recordSyncer.getClass();
                            Log.w("SubscriptionManager", "skipping clash proxy: ".concat(detail));
                            node = null;
                        }
                        if (node != null) {
                            clashNodes.add(node);
                        }
                    }
                    arrayList = clashNodes;
                }
            } else {
                // Drops spaces, tabs, newlines, form feeds and carriage returns so that Base64
                // wrapped over several lines decodes as one block; for example, 'ab\ncd' becomes
                // 'abcd'.
                String text = StringsKt.trim(normalized).toString();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char cCharAt = text.charAt(i);
                    if (!StringsKt.contains(" \t\n\f\r", cCharAt, false)) {
                        sb.append(cCharAt);
                    }
                }
                String compact = sb.toString();
                try {
                    // When the compact text decodes as Base64 into valid UTF-8, the decoded and
                    // re-normalized text replaces it. Otherwise text keeps the trimmed original
                    // with its line breaks intact.
                    String strDecodeUtf8OrNull = TextParseUtils.decodeUtf8OrNull(TextParseUtils.decodeBase64Url(compact));
                    if (strDecodeUtf8OrNull != null) {
                        SubscriptionParser subscriptionParser3 = SubscriptionParser.INSTANCE;
                        String strNormalizeText = SubscriptionParser.normalizeText(strDecodeUtf8OrNull);
                        if (strNormalizeText != null) {
                            text = strNormalizeText;
                        }
                    }
                } catch (LinkParseException ignored) {
                    // not Base64: the lines are read as they are
                }
                ArrayList linkNodes = new ArrayList();
                Iterable lines;
                // An empty text gives no lines, so this branch yields an empty list and the fetch
                // fails at the emptiness check.
                if (text.length() == 0) {
                    lines = CollectionsKt.emptyList();
                } else {
                    // Splits on '\n' only. A final newline would leave an empty last piece, which
                    // is dropped: 'a\nb\n' gives ['a', 'b'], not ['a', 'b', ''].
                    List split = StringsKt.split(text, new char[]{'\n'}, false, 0);
                    if (StringsKt.endsWith(text, '\n', false)) {
                        int size = split.size() - 1;
                        if (size < 0) {
                            size = 0;
                        }
                        split = CollectionsKt.take(split, size);
                    }
                    ArrayList withoutCarriageReturn = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
                    for (Object line : split) {
                        // Removes one trailing '\r' per line so that CRLF bodies split like LF
                        // ones.
                        withoutCarriageReturn.add(StringsKt.removeSuffix((String) line, "\r"));
                    }
                    lines = withoutCarriageReturn;
                }
                int index = 0;
                for (Object rawLine : lines) {
                    // lineNumber is 1-based for log messages. index is set to it at the end of
                    // every pass, so blank and comment lines still advance the count.
                    int lineNumber = index + 1;
                    // Guards the running index against int overflow on a list of more than
                    // Integer.MAX_VALUE lines.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String line = StringsKt.trim((String) rawLine).toString();
                    // Blank lines, '#' lines and lines without a known prefix are all dropped
                    // silently; only lines that fail to parse are logged.
                    if (!(line.length() == 0 || StringsKt.startsWith(line, '#', false))) {
                        // only lines that start with a known link prefix are parsed
                        boolean noPrefixMatch = true;
                        Iterator it = ShareLinkParser.linkPrefixes.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (StringsKt.startsWith(line, (String) it.next(), false)) {
                                noPrefixMatch = false;
                                break;
                            }
                        }
                        if (!noPrefixMatch) {
                            try {
                                // lets the checked ConfigException of the link parser be caught here
                                if (false) {
                                    throw (ConfigException) null;
                                }
                                // Each accepted line yields one Node; a ConfigException drops only
                                // that line, and the loop goes on.
                                linkNodes.add(ShareLinkParser.parseUrl(line));
                            } catch (ConfigException configException) {
                                String lineNo = String.valueOf(lineNumber);
                                String msg = "skipping malformed line " + lineNo + " (" + configException.getClass().getSimpleName() + ")";
                                recordSyncer.getClass();
                                Log.w("SubscriptionManager", msg);
                            }
                        }
                    }
                    index = lineNumber;
                }
                arrayList = linkNodes;
            }
            // Checked before filtering, so an unusable body and a filter that removes every node
            // raise different exceptions.
            if (arrayList.isEmpty()) {
                throw new DecodeException("no usable nodes in the subscription; the old nodes were kept", null);
            }
            // The owner's context maps the URL to a NodeFilter, and filterAndPrefix returns the
            // nodes that make up the result.
            List<Node> listFilterAndPrefix = ((NodeFilter) recordSyncer.context.invoke(this.$url)).filterAndPrefix(arrayList);
            if (listFilterAndPrefix.isEmpty()) {
                throw new FetchException("the node filter leaves no node; the old nodes were kept", null);
            }
            // This list is the coroutine's result.
            return listFilterAndPrefix;
        } catch (Throwable thrown) {
            // Every throwable leaves with its own type, including the exceptions thrown above,
            // rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked subscription exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
