package app.subscription;

import android.util.Log;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.proxy.ConvertException;
import convert.ConvertersKt;
import convert.ProxyDecodeException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import model.ProxyNode;
import model.YamlDocument;
import app.geo.places.CursorUtil;
import parsing.JsonScanner;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Coroutine body that decodes fetched subscription content, picks its format, parses it into nodes
 * and applies this subscription's node filter. An empty outcome is reported by throwing, never by
 * returning an empty list.
 */
public final class SubscriptionParser extends SuspendLambda implements Function2 {
    public final FetchResult fetchResult;
    public final SubscriptionFetcher fetcher;
    public final String subscriptionId;

    public SubscriptionParser(FetchResult fetchResult, SubscriptionFetcher fetcher, String subscriptionId, Continuation continuation) {
        super(2, continuation);
        this.fetchResult = fetchResult;
        this.fetcher = fetcher;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance via create, so one run's suspend state never leaks
        // into another.
        return ((SubscriptionParser) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionParser(this.fetchResult, this.fetcher, this.subscriptionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ArrayList schemes = ClashProxyParser.DEFAULT_LIST;
            String content = this.fetchResult.content;
            ProxyDecoder proxyDecoder = ProxyDecoder.INSTANCE;
            String decoded = ProxyDecoder.decodeContent(content);
            String trimmed = StringsKt.trim(decoded).toString();
            ProxyFormat proxyFormat;
            // Only text opening with a brace or bracket can be JSON. It counts as JSON only if it
            // parses completely. Otherwise it falls back to the keyword test, which is
            // case-sensitive.
            if (StringsKt.startsWith(trimmed, '{', false) || StringsKt.startsWith(trimmed, '[', false)) {
                Object json;
                try {
                    JsonScanner jsonScanner = new JsonScanner(trimmed);
                    jsonScanner.parseValue();
                    jsonScanner.expectEnd();
                    // JSONTokener.nextValue reads one value and ignores what follows, so the
                    // scanner must reach the very end first. Text like "{}x" is therefore not
                    // JSON.
                    if (jsonScanner.position != trimmed.length()) {
                        json = null;
                    } else {
                        try {
                            json = new JSONTokener(trimmed).nextValue();
                        } catch (JSONException ignored) {
                            json = null;
                        }
                    }
                } catch (ScanException ignored) {
                    json = null;
                }
                if (json != null) {
                    proxyFormat = ProxyFormat.RalsaVoJson;
                } else {
                    proxyFormat = (StringsKt.contains(trimmed, "proxies:", false) || StringsKt.contains(trimmed, "Proxy:", false)) ? ProxyFormat.ClashYaml : ProxyFormat.Base64List;
                }
            } else {
                proxyFormat = (StringsKt.contains(trimmed, "proxies:", false) || StringsKt.contains(trimmed, "Proxy:", false)) ? ProxyFormat.ClashYaml : ProxyFormat.Base64List;
            }
            // Dispatch is by declaration order: 0 is the line list, 1 Clash YAML, 2 sing-box JSON.
            // Reordering ProxyFormat's constants would misroute content.
            int ordinal = proxyFormat.ordinal();
            SubscriptionFetcher subscriptionFetcher = this.fetcher;
            ArrayList nodes;
            if (ordinal == 0) {
                String text = StringsKt.trim(decoded).toString();
                StringBuilder compact = new StringBuilder();
                // Whitespace is dropped so a base64 body wrapped over several lines decodes as one
                // run.
                for (int i = 0; i < text.length(); i++) {
                    char character = text.charAt(i);
                    if (!StringsKt.contains(" \t\n\f\r", character, false)) {
                        compact.append(character);
                    }
                }
                String compactText = compact.toString();
                // If the compacted text is not base64, or decoding yields null, the trimmed text
                // is used as a plain line list.
                try {
                    String base64Decoded = CursorUtil.asString(CursorUtil.decode(compactText));
                    if (base64Decoded != null) {
                        ProxyDecoder innerDecoder = ProxyDecoder.INSTANCE;
                        String redecoded = ProxyDecoder.decodeContent(base64Decoded);
                        if (redecoded != null) {
                            text = redecoded;
                        }
                    }
                } catch (ProxyDecodeException ignored) {
                }
                nodes = new ArrayList();
                Iterable lines;
                if (text.length() == 0) {
                    lines = EmptyList.INSTANCE;
                } else {
                    List split = StringsKt.split(text, new char[]{'\n'}, false, 0);
                    // A trailing newline would leave an extra empty element. For example, "a\nb\n"
                    // splits into three parts and only the first two are kept.
                    if (StringsKt.endsWith(text, '\n', false)) {
                        int keep = split.size() - 1;
                        split = l4.n_2.O0(keep < 0 ? 0 : keep, split);
                    }
                    ArrayList lineList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
                    lines = lineList;
                    Iterator it = split.iterator();
                    while (it.hasNext()) {
                        // Removes the carriage return left by CRLF line endings.
                        lineList.add(StringsKt.removeSuffix((String) it.next(), "\r"));
                    }
                }
                int index = 0;
                for (Object rawLine : lines) {
                    // Numbers are 1-based and also count blank and comment lines, so logged
                    // numbers match the source text.
                    int lineNumber = index + 1;
                    String line = StringsKt.trim((String) rawLine).toString();
                    if (line.length() != 0 && !StringsKt.startsWith(line, '#', false)) {
                        ArrayList prefixes = ClashProxyParser.DEFAULT_LIST;
                        // An empty prefix list means no line is parsed. Lines with an unlisted
                        // scheme are dropped without a log entry.
                        if (!prefixes.isEmpty()) {
                            boolean supported = false;
                            Iterator prefixIterator = prefixes.iterator();
                            while (prefixIterator.hasNext()) {
                                if (StringsKt.startsWith(line, (String) prefixIterator.next(), false)) {
                                    supported = true;
                                    break;
                                }
                            }
                            if (supported) {
                                try {
                                    // parseLine does not declare the checked ConvertException it throws
                                    if (false) {
                                        throw (ConvertException) null;
                                    }
                                    nodes.add(ConvertersKt.parseLine(line));
                                } catch (ConvertException e) {
                                    // Only the line number and exception type are logged, never
                                    // the line's text.
                                    Log.w("SubscriptionManager", "skipping malformed line " + lineNumber + " (" + e.getClass().getSimpleName() + ")");
                                }
                            }
                        }
                    }
                    index = lineNumber;
                }
            } else if (ordinal == 1) {
                YamlDocument document;
                try {
                    BigInteger bound = ScalarResolver.BOUND;
                    document = ScalarResolver.parseYaml(decoded);
                } catch (YamlException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        // A YAML error without a message still gives "yaml parse: ".
                        message = "";
                    }
                    throw new InvalidYamlException("yaml parse: ".concat(message), null);
                }
                // The "proxies" key wins. The legacy key is read only when it is absent.
                YamlNode yamlNode = (YamlNode) document.proxies;
                if (yamlNode == null) {
                    yamlNode = (YamlNode) document.legacyProxies;
                }
                List entries = yamlNode != null ? l4.o_2.s(yamlNode) : null;
                if (entries == null) {
                    throw new MissingProxiesException("no proxies key", null);
                }
                ProxyDecoder yamlDecoder = ProxyDecoder.INSTANCE;
                ArrayList items = ProxyDecoder.buildProxies(entries, (LinkedHashSet) document.names);
                nodes = new ArrayList();
                for (ProxyItem proxyItem : (ArrayList<ProxyItem>) items) {
                    ProxyNode node;
                    if (proxyItem instanceof ParsedProxy) {
                        node = ((ParsedProxy) proxyItem).node;
                    } else {
                        // Items are either parsed or unsupported. Any other subtype throws.
                        if (!(proxyItem instanceof UnsupportedProxy)) {
                            throw new J4.u_2(0);
                        }
                        String reason = ((UnsupportedProxy) proxyItem).reason;
                        Log.w("SubscriptionManager", "skipping clash proxy: ".concat(reason));
                        node = null;
                    }
                    if (node != null) {
                        nodes.add(node);
                    }
                }
            } else if (ordinal == 2) {
                // Validation is repeated here because the detection step keeps no parsed value.
                String jsonText = StringsKt.trim(decoded).toString();
                Object json;
                try {
                    JsonScanner jsonScanner = new JsonScanner(jsonText);
                    jsonScanner.parseValue();
                    jsonScanner.expectEnd();
                    if (jsonScanner.position != jsonText.length()) {
                        json = null;
                    } else {
                        try {
                            json = new JSONTokener(jsonText).nextValue();
                        } catch (JSONException ignored) {
                            json = null;
                        }
                    }
                } catch (ScanException ignored) {
                    json = null;
                }
                if (json == null) {
                    throw new InvalidJsonException("json parse: not valid JSON", null);
                }
                Iterable items = JsonNodeMapper.toNodes(json);
                nodes = new ArrayList();
                for (ProxyItem proxyItem : (Iterable<ProxyItem>) items) {
                    ProxyNode node;
                    if (proxyItem instanceof ParsedProxy) {
                        node = ((ParsedProxy) proxyItem).node;
                    } else {
                        if (!(proxyItem instanceof UnsupportedProxy)) {
                            throw new J4.u_2(0);
                        }
                        UnsupportedProxy unsupportedProxy = (UnsupportedProxy) proxyItem;
                        String skipped = unsupportedProxy.name + ": " + unsupportedProxy.reason;
                        Log.w("SubscriptionManager", "skipping clash proxy: ".concat(skipped));
                        node = null;
                    }
                    if (node != null) {
                        nodes.add(node);
                    }
                }
            } else {
                throw new J4.u_2(0);
            }
            // Checked before filtering, so "nothing parsed" and "everything filtered out" throw
            // different exceptions.
            if (nodes.isEmpty()) {
                throw new ProxyPositionUpdate("no usable nodes in the subscription; the old nodes were kept", null);
            }
            // The filter is built from the subscription id on every run.
            ArrayList filtered = ((NodeFilter) subscriptionFetcher.filterFactory.invoke(this.subscriptionId)).apply(nodes);
            if (filtered.isEmpty()) {
                throw new FilteredOutException("the node filter leaves no node; the old nodes were kept", null);
            }
            return filtered;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from an override that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception object reaches the caller. The declared
        // return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
