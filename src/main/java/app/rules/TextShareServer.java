/*
 * Runs a one-shot HTTP exchange through which a visitor hands a single piece of text to the app.
 * handle routes each parsed request. On /pair it checks a pairing code from a header and, on a
 * match, accepts the text. On /t/ followed by the random token it serves a localized form on GET
 * and accepts the text on POST. Both routes end in readSubmission, whose compareAndSet on the
 * shared used flag lets only the first accepted submission reach textSink. isExpired combines that
 * flag with a time window, and stop closes serverSocket and the worker pool.
 */
package app.rules;

import app.dispatch.HttpRequest;
import app.settings.SettingsDefaults;
import app.widget.AppUtils;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TextShareServer {
    /** Ten minutes to hand over the text. */
    private static final long EXPIRY_MILLIS = 10 * 60 * 1000L;

    public final InetAddress bindAddress;
    public final B4.c_2 texts;
    public final B4.c_2 textSink;
    public final String token;
    public final B4.c_2 tokenListener;
    public final B4.c_2 lanFilter;
    public final long expiryMillis;
    public final kotlin.jvm.functions.Function0 clock;
    public final kotlin.jvm.functions.Function0 codeFactory;
    public final B4.c_2 logger;

    /**
     * Set by the first accepted submission; compareAndSet in readSubmission lets exactly one
     * request win even when workers run concurrently, and isExpired reports true from then on.
     */
    public final AtomicBoolean used = new AtomicBoolean(false);

    /**
     * No core threads, at most six, and a SynchronousQueue: each task goes straight to a thread,
     * idle threads end after ten seconds, and a seventh concurrent task is rejected because
     * nothing can wait in the queue.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0, 6, 10L, TimeUnit.SECONDS, new SynchronousQueue());

    public volatile ServerSocket serverSocket;

    /** Current pairing code; null once too many wrong codes have locked pairing. */
    public volatile String pairingCode;
    /** Wrong pairing codes so far. */
    public int failedAttempts;
    /**
     * Starting point for the expiry window in isExpired, in the same units as the value clock
     * returns.
     */
    public long lastActivity;

    /**
     * @param texts consulted per request with the visitor's preferred language
     */
    public TextShareServer(InetAddress bindAddress, B4.c_2 texts, B4.c_2 textSink,
                           B4.c_2 tokenListener, B4.c_2 logger) {
        SecureRandom random = new SecureRandom();
        byte[] seed = new byte[16];
        random.nextBytes(seed);
        // Sixteen random bytes read as a non-negative integer give at most 25 base-36 digits,
        // since 36^25 exceeds 2^128; padding with leading zeros fixes the token at exactly 25
        // characters.
        String token = kotlin.text.StringsKt.padStart(new BigInteger(1, seed).toString(36), 25, '0');
        String code = HttpProtocol.randomDigits();
        B4.c_2 lanFilter = new app.ui.ActionDispatcher(1, AddressFilter.INSTANCE, AddressFilter.class, "isLanSource",
                "isLanSource(Ljava/net/InetAddress;)Z", 0, 16);
        this.bindAddress = bindAddress;
        this.texts = texts;
        this.textSink = textSink;
        this.token = token;
        this.tokenListener = tokenListener;
        this.lanFilter = lanFilter;
        this.expiryMillis = EXPIRY_MILLIS;
        this.clock = new SettingsDefaults(27);
        this.codeFactory = new SettingsDefaults(28);
        this.logger = logger;
        this.pairingCode = code;
    }

    /** @param ok whether the message reports success */
    public static HttpResponse statusPage(UiText s, int status, String message,
                                          boolean ok) {
        // The HTML-escaped message goes into a paragraph whose class is ok or err, inside the
        // localized page shell.
        String cls = ok ? "ok" : "err";
        return new HttpResponse(status, AppUtils.buildHtmlPage(s,
                "<p class=\"" + cls + "\">" + AppUtils.escapeHtml(message) + "</p>"));
    }

    /** Gone once the time window closes or once the text has been delivered. */
    public boolean isExpired() {
        // Expired when the time since lastActivity exceeds expiryMillis, or once a text was taken;
        // with the default of 600000 ms, 600001 ms elapsed counts as expired but 600000 does not.
        return ((Number) clock.invoke()).longValue() - lastActivity > expiryMillis || used.get();
    }

    public HttpResponse handle(HttpRequest request, InetAddress remote) throws UnsupportedEncodingException {
        // The query string is dropped before routing, so /pair?x=1 is handled as /pair.
        String path = kotlin.text.StringsKt.substringBefore(request.path, '?', request.path);
        if (path.equals("/pair")) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(request.method, "POST")) return new HttpResponse(405, null);
            // Expiry is checked before the lock and the code, so a closed session never counts
            // wrong codes.
            if (isExpired()) return new HttpResponse(410, null);
            // One lock covers reading the code, counting failures and replacing the code, so
            // concurrent wrong codes cannot act on the same count.
            synchronized (this) {
                String current = pairingCode;
                if (current == null) return new HttpResponse(423, null);
                // A missing header is compared as an empty string; MessageDigest.isEqual compares
                // the whole byte arrays instead of stopping at the first difference.
                String given = (String) ((HashMap) request.headers).get("x-valrilin-code");
                if (!MessageDigest.isEqual(
                        (given == null ? "" : given).getBytes(kotlin.text.Charsets.UTF_8),
                        current.getBytes(kotlin.text.Charsets.UTF_8))) {
                    failedAttempts++;
                    logger.j("a wrong pairing code (" + failedAttempts + ")");
                    // Checked before the multiple-of-five rule, so the twentieth wrong code locks
                    // pairing instead of rotating it: attempts 1 to 4 get 403, the 5th, 10th and
                    // 15th issue a fresh code with 429, and the 20th clears the code and passes
                    // null to tokenListener.
                    if (failedAttempts >= 20) {
                        pairingCode = null;
                        tokenListener.j(null);
                        return new HttpResponse(423, null);
                    }
                    if (failedAttempts % 5 == 0) {
                        String fresh = (String) codeFactory.invoke();
                        pairingCode = fresh;
                        tokenListener.j(fresh);
                        return new HttpResponse(429, null);
                    }
                    return new HttpResponse(403, null);
                }
            }
            // Reached only with a correct code; the outcome maps to bare status codes without a
            // page body.
            switch (readSubmission(request, remote)) {
                case Yes: return new HttpResponse(200, null);
                case Empty: return new HttpResponse(400, null);
                case Used: return new HttpResponse(410, null);
                case NotText: return new HttpResponse(415, null);
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // The first Accept-Language entry picks the page language: for "fr-CH, fr;q=0.9" the text
        // before the comma and before any ';' is "fr-CH", which becomes the locale.
        String acceptLanguage = (String) ((HashMap) request.headers).get("accept-language");
        Locale locale = Locale.getDefault();
        String tag;
        if (acceptLanguage != null) {
            String first = kotlin.text.StringsKt.substringBefore(acceptLanguage, ',', acceptLanguage);
            tag = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(first, ';', first)).toString();
        } else {
            tag = null;
        }
        if (tag == null) {
            tag = "";
        }
        // An empty tag, "*", or a tag whose parsed language is empty keeps the default locale.
        if (tag.length() != 0 && !tag.equals("*")) {
            Locale requested = Locale.forLanguageTag(tag);
            String language = requested.getLanguage();
            if (language.length() <= 0) {
                requested = null;
            }
            if (requested != null) {
                locale = requested;
            }
        }
        UiText s = (UiText) texts.j(locale);

        // Any path other than /t/ followed by exactly the token, a wrong token included, falls
        // through to the 404 page.
        if (kotlin.text.StringsKt.startsWith(path, "/t/", false)) {
            String given = kotlin.text.StringsKt.removePrefix(path, "/t/");
            if (MessageDigest.isEqual(given.getBytes(kotlin.text.Charsets.UTF_8), token.getBytes(kotlin.text.Charsets.UTF_8))) {
                // The token is matched first and expiry second, so only requests with the token
                // can get the 410 gone page.
                if (isExpired()) return statusPage(s, 410, s.gone, false);
                String method = request.method;
                if (kotlin.jvm.internal.Intrinsics.areEqual(method, "GET")) {
                    // The form carries its localized messages in data attributes; its script
                    // rejects blank text and bodies over 262144 bytes, posts the raw text as UTF-8
                    // text/plain to the same path, and maps 413, then 410 or 404, then 400 to the
                    // too-big, gone and empty messages.
                    return new HttpResponse(200, AppUtils.buildHtmlPage(s, kotlin.text.StringsKt.trimIndent("\n        <p>" + AppUtils.escapeHtml(s.intro) + "</p>\n        <form method=\"post\" id=\"f\" data-max=\"262144\" data-empty=\""
                                + AppUtils.escapeHtml(s.empty) + "\" data-big=\"" + AppUtils.escapeHtml(s.tooBig) + "\" data-sending=\""
                                + AppUtils.escapeHtml(s.sending) + "\" data-sent=\"" + AppUtils.escapeHtml(s.sent)
                                + "\" data-gone=\"" + AppUtils.escapeHtml(s.gone)
                                + "\" data-failed=\"" + AppUtils.escapeHtml(s.failed) + "\">\n        <textarea name=\"text\" id=\"t\" rows=\"8\" placeholder=\""
                                + AppUtils.escapeHtml(s.placeholder) + "\" autocapitalize=\"off\" autocomplete=\""
                                + "off\" autocorrect=\"off\" spellcheck=\"false\"></textarea>\n        <button type=\"submit\" id=\"b\">"
                                + AppUtils.escapeHtml(s.send) + "</button>\n        <p id=\"s\" role=\"status\"></p>\n        </form>\n        <script>(function(){var f=document.getElementById('f'),t=document.getElementById('t'),b=document.getElementById('b'),s=document.getElementById('s'),d=f.dataset;function say(m,ok){s.textContent=m;s.className=ok?'ok':'err'}f.addEventListener('submit',function(e){e.preventDefault();var v=t.value;if(!v.trim()){say(d.empty);return}if(new Blob([v]).size>+d.max){say(d.big);return}b.disabled=true;s.className='';s.textContent=d.sending;fetch(location.pathname,{method:'POST',headers:{'Content-Type':'text/plain;charset=utf-8'},body:v}).then(function(r){if(r.ok){t.disabled=true;b.hidden=true;say(d.sent,true)}else{b.disabled=false;say(r.status==413?d.big:r.status==410||r.status==404?d.gone:r.status==400?d.empty:d.failed)}}).catch(function(){b.disabled=false;say(d.failed)})})})();</script>\n        "))
                    );
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(method, "POST")) {
                    // The same outcomes as /pair, shown as localized pages, except an unaccepted
                    // content type, which stays a bare 415.
                    switch (readSubmission(request, remote)) {
                        case Yes: return statusPage(s, 200, s.sent, true);
                        case Empty: return statusPage(s, 400, s.empty, false);
                        case Used: return statusPage(s, 410, s.gone, false);
                        case NotText: return new HttpResponse(415, null);
                    }
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    return new HttpResponse(405, null);
                }
            }
        }

        return statusPage(s, 404, s.gone, false);
    }

    public void stop() {
        // A failure to close the socket is caught and dropped so that the executor is still shut
        // down, which interrupts running workers.
        try {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) serverSocket.close();
        } catch (Throwable th) {
            new kotlin.Result.Failure(th);
        }
        executor.shutdownNow();
    }

    /**
     * Sorts a body into Yes, Empty, Used or NotText; only Yes hands a ReceivedMessage to textSink.
     */
    public TextPresence readSubmission(HttpRequest request, InetAddress remote) throws UnsupportedEncodingException {
        byte[] body = request.body;
        String content = new String(body, kotlin.text.Charsets.UTF_8);
        String header = (String) ((HashMap) request.headers).get("content-type");
        // Parameters after ';' are cut and the type is lowercased, so "Text/Plain; charset=utf-8"
        // counts as text/plain; a missing header becomes an empty type and leads to NotText.
        String type = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore((header == null ? "" : header), ';', (header == null ? "" : header))).toString();
        Locale locale = Locale.ROOT;
        String mediaType = type.toLowerCase(locale);
        if (!mediaType.equals("text/plain")) {
            if (mediaType.equals("application/x-www-form-urlencoded")) {
                try {
                    // Take the first form field named "text".
                    Iterator it = kotlin.text.StringsKt.split(content, new char[]{'&'}, false, 0).iterator();
                    // For "a=1&text=hi%21" the pairs are scanned in order and the first whose
                    // decoded name is text yields "hi!"; no such field gives null.
                    while (true) {
                        if (!it.hasNext()) {
                            content = null;
                            break;
                        }
                        String item = (String) it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(URLDecoder.decode(kotlin.text.StringsKt.substringBefore(item, '=', item), "UTF-8"), "text")) {
                            content = URLDecoder.decode(kotlin.text.StringsKt.substringAfter(item, '=', ""), "UTF-8");
                            break;
                        }
                    }
                } catch (IllegalArgumentException malformed) {
                    // URLDecoder throws IllegalArgumentException on a malformed escape such as
                    // "%zz", which is reported as NotText.
                    content = null;
                }
            } else {
                content = null;
            }
        }
        // Both rejections come before compareAndSet, so a wrong type or blank text never uses up
        // the single delivery.
        if (content == null) return TextPresence.NotText;
        if (kotlin.text.StringsKt.isBlank(content)) return TextPresence.Empty;
        if (!used.compareAndSet(false, true)) return TextPresence.Used;
        // Only the byte count of the raw body is logged, not the text itself.
        B4.c_2 log = logger;
        StringBuilder sb = new StringBuilder();
        sb.append("received ");
        sb.append(body.length);
        sb.append(" bytes");
        log.j(sb.toString());
        String address = remote.getHostAddress();
        // The sender's address travels with the text; an absent host address becomes an empty
        // string.
        if (address == null) address = "";
        ReceivedMessage submission = new ReceivedMessage(content, address);
        textSink.j(submission);
        return TextPresence.Yes;
    }
}
