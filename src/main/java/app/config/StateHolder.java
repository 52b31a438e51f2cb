/*
 * Holds three untyped slots that several unrelated groups of methods reuse, each group casting
 * first, second and third to its own types. The constructor kind seeds the slots for one group:
 * kind 10 a lock for the locale-list cache, kind 11 three weak maps, and any other kind the
 * per-thread value store. The other methods cover span deletion at the cursor, future completion,
 * consumer linking, emoji detection and segmentation, constraint measuring, lifecycle event
 * posting and text-style accessors. An instance must only be used with the methods that match how
 * its slots were filled.
 */
package app.config;

import app.ui.BinaryRuleSet;
import app.support.AppHelpers;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.compose.ui.text.intl.PlatformLocaleDelegate;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Pools;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class StateHolder implements CallbackToFutureAdapter.Resolver, PlatformLocaleDelegate {
    public Object first;
    public Object second;
    public Object third;

    // The kind decides which fields are set up for the group of methods that uses this instance.
    public StateHolder(int kind) {
        switch (kind) {
            case 10:
                // Only third is set, as the lock getCurrent takes; first and second stay null, so
                // the first getCurrent call builds the list.
                this.third = new Pools.SynchronizedPool(14);
                return;
            case 11:
                this.first = new WeakHashMap<>();
                this.second = new WeakHashMap<>();
                this.third = new WeakHashMap<>();
                return;
            default:
                // For the per-thread store, first holds the current thread map, which is replaced
                // as a whole when a thread is added, and second is the lock that writers share.
                this.first = new AtomicReference<>(D0.d_2.b);
                this.second = new Object();
                return;
        }
    }

    /**
     * Removes a whole o2.w_2 span at a collapsed cursor: forward deletion takes a span starting at
     * the cursor, backward deletion one ending there, and either direction one the cursor sits
     * strictly inside. With a span over 3..7 and the cursor at 7, a backward press deletes 3..7
     * and returns true. Returns false when any modifier is held, when a range is selected, or when
     * no span qualifies; only the first qualifying span is removed.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            o2.w_2[] spanArr = editable.getSpans(selectionStart, selectionEnd, o2.w_2.class);
            if (spanArr != null && spanArr.length > 0) {
                for (o2.w_2 span : spanArr) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    if ((forward && spanStart == selectionStart) || (!forward && spanEnd == selectionStart)
                            || (selectionStart > spanStart && selectionStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The cancellation listener is registered before the completer is stored in third's P; the
        // returned string only labels the future, using second's toString.
        completer.addCancellationListener(new BinaryRuleSet(this, 1), AppHelpers.getDirectExecutor());
        ((F.d_2) this.third).P.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) this.second).toString();
    }

    /**
     * Builds the spec from the input's size and from the entry key's rect and fields, passing
     * second as the camera only when input.c is set. It then marks the consumer as linked and
     * chains its settable future on the main executor, with a callback bound to this holder.
     */
    public void linkConsumer(M.l_2 input, Map.Entry entry) {
        M.l_2 consumer = (M.l_2) entry.getValue();
        Size size = input.g.a;
        Rect rect = ((O.b_2) entry.getKey()).d;
        D.w_2 camera;
        if (input.c) {
            camera = (D.w_2) this.second;
        } else {
            camera = null;
        }
        B.h_2 spec = new B.h_2(size, rect, camera, ((O.b_2) entry.getKey()).f, ((O.b_2) entry.getKey()).g);
        int format = ((O.b_2) entry.getKey()).c;
        consumer.getClass();
        a.a_2.o();
        consumer.a();
        // j is set only after this check on !j, so it records that the consumer has already been
        // linked.
        F.i.w("Consumer can only be linked once.", !consumer.j);
        consumer.j = true;
        M.k_2 settable = consumer.l;
        G.d_2 future = G.i.f(settable.c(), new M.g_2(consumer, settable, format, spec, null), AppHelpers.getMainExecutor());
        i3.e_2 callback = new i3.e_2(this, consumer, 3);
        F.e_2 mainExecutor = AppHelpers.getMainExecutor();
        future.a(new G.h_2(future, 0, callback), mainExecutor);
    }

    @Override
    public androidx.compose.ui.text.intl.LocaleList getCurrent() {
        LocaleList localeList = LocaleList.getDefault();
        androidx.compose.ui.text.intl.LocaleList current;
        // The pool in third serves only as a lock here, keeping the platform list in first and the
        // converted list in second in step.
        synchronized ((Pools.SynchronizedPool) this.third) {
            current = (androidx.compose.ui.text.intl.LocaleList) this.second;
            if (current == null || localeList != (LocaleList) this.first) {
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new androidx.compose.ui.text.intl.Locale(localeList.get(i)));
                }
                androidx.compose.ui.text.intl.LocaleList updated = new androidx.compose.ui.text.intl.LocaleList(arrayList);
                this.first = localeList;
                this.second = updated;
                return updated;
            }
        }
        return current;
    }

    public Object getValueForThread() {
        long threadId = Thread.currentThread().getId();
        Object value;
        // The thread whose id equals v0.b_2.a uses third directly, with no map lookup or lock.
        if (threadId == v0.b_2.a) {
            value = this.third;
        } else {
            // Other threads read whichever map first holds at this moment, without locking; a
            // negative index means this thread stored nothing, giving null.
            D0.h_2 threadMap = (D0.h_2) ((AtomicReference) this.first).get();
            int index = threadMap.a(threadId);
            value = index >= 0 ? threadMap.c[index] : null;
        }
        return value;
    }

    @Override
    public Locale parseLanguageTag(String str) {
        // A tag that resolves to 'und' is logged as an error, but the undetermined Locale is still
        // returned rather than an exception being thrown.
        Locale localeForLanguageTag = Locale.forLanguageTag(str);
        if (Intrinsics.areEqual(localeForLanguageTag.toLanguageTag(), "und")) {
            Log.e("Locale", "The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }
        return localeForLanguageTag;
    }

    /**
     * The style, direction, alignment and duration accessors all go through third's P, so third
     * must hold a Q0.b_2; only the provider lives in second.
     */
    public O0.s_2 getTextStyle() {
        return (O0.s_2) ((Q0.b_2) this.third).P.c;
    }

    public B1.b_2 getTextDirection() {
        return (B1.b_2) ((Q0.b_2) this.third).P.a;
    }

    public R0.c_2 getProvider() {
        return (R0.c_2) this.second;
    }

    public B1.k_2 getTextAlignment() {
        return (B1.k_2) ((Q0.b_2) this.third).P.b;
    }

    public long getDuration() {
        // P.d must already hold a Long, because the unboxing cast has no default.
        return (Long) ((Q0.b_2) this.third).P.d;
    }

    /**
     * Tests whether the font draws start..end as one emoji and caches the answer in the low two
     * bits of metadata.c. Measuring runs only while those bits are 0; after that, the cached bits
     * decide.
     */
    public boolean isEmojiRenderable(CharSequence charSequence, int start, int end, o2.v_2 metadata) {
        if ((metadata.c & 3) == 0) {
            o2.d_2 emojiRenderer = (o2.d_2) this.third;
            c2.v_2 item = metadata.c();
            int offset = item.a(8);
            // A zero field offset means the value is absent from the metadata item, so compatAdded
            // falls back to 0.
            short compatAdded = offset != 0 ? ((ByteBuffer) item.S).getShort(offset + item.P) : (short) 0;
            emojiRenderer.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            boolean zIsSupported;
            check: {
                // Below API 23, an emoji whose compatAdded level is above the running SDK is
                // reported unrenderable without any measuring.
                if (sdkInt >= 23 || compatAdded <= sdkInt) {
                    ThreadLocal builderLocal = o2.d_2.b;
                    if (builderLocal.get() == null) {
                        builderLocal.set(new StringBuilder());
                    }
                    // A per-thread StringBuilder is reused: it is cleared, then filled with the
                    // characters of the range.
                    StringBuilder sb = (StringBuilder) builderLocal.get();
                    sb.setLength(0);
                    while (start < end) {
                        sb.append(charSequence.charAt(start));
                        start++;
                    }
                    TextPaint textPaint = emojiRenderer.a;
                    String string = sb.toString();
                    ThreadLocal threadLocal = U1.c_2.a;
                    if (Build.VERSION.SDK_INT >= 23) {
                        // From API 23 on, the test is left to I.a_2.r with the paint and the text.
                        zIsSupported = I.a_2.r(textPaint, string);
                    } else {
                        int length = string.length();
                        if (length == 1 && Character.isWhitespace(string.charAt(0))) {
                            zIsSupported = true;
                        } else {
                            float fMeasureText = textPaint.measureText("\uDB3F\uDFFD");
                            float fMeasureText2 = textPaint.measureText("m");
                            float fMeasureText3 = textPaint.measureText(string);
                            float f = 0.0f;
                            if (fMeasureText3 == 0.0f) {
                                zIsSupported = false;
                            } else {
                                if (string.codePointCount(0, string.length()) > 1) {
                                    // A sequence of several code points that is wider than two 'm'
                                    // widths is not one glyph; with 'm' at 10, a width of 25 fails
                                    // and a width of 18 goes on.
                                    if (fMeasureText3 > fMeasureText2 * 2.0f) {
                                        zIsSupported = false;
                                        break check;
                                    }
                                    int next;
                                    for (int index = 0; index < length; index = next) {
                                        next = Character.charCount(string.codePointAt(index)) + index;
                                        f += textPaint.measureText(string, index, next);
                                    }
                                    // Wider as a whole than its parts means the sequence is not drawn as one glyph.
                                    if (fMeasureText3 >= f) {
                                        zIsSupported = false;
                                        break check;
                                    }
                                }
                                // Bounds are compared only when the width matches the reference
                                // string, and differing bounds mean the text is drawn with its own
                                // glyph.
                                if (fMeasureText3 == fMeasureText) {
                                    ThreadLocal threadLocal2 = U1.c_2.a;
                                    androidx.core.util.Pair rectPair = (androidx.core.util.Pair) threadLocal2.get();
                                    if (rectPair == null) {
                                        rectPair = new androidx.core.util.Pair(new Rect(), new Rect());
                                        threadLocal2.set(rectPair);
                                    } else {
                                        ((Rect) rectPair.first).setEmpty();
                                        ((Rect) rectPair.second).setEmpty();
                                    }
                                    Rect rect = (Rect) rectPair.first;
                                    textPaint.getTextBounds("\uDB3F\uDFFD", 0, 2, rect);
                                    Rect rect2 = (Rect) rectPair.second;
                                    textPaint.getTextBounds(string, 0, length, rect2);
                                    zIsSupported = !rect.equals(rect2);
                                } else {
                                    zIsSupported = true;
                                }
                            }
                        }
                    }
                } else {
                    zIsSupported = false;
                }
            }
            // Low two bits cache the result: 2 renderable, 1 not renderable.
            int keptBits = metadata.c & 4;
            // Bit 4 is kept: with c = 4 and a renderable result, c becomes 6, and 6 & 3 == 2
            // returns true below.
            metadata.c = zIsSupported ? keptBits | 2 : keptBits | 1;
        }
        if ((metadata.c & 3) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Loads the shared measure object in second from the widget's two dimension behaviours and
     * size, then lets the measurer fill in the results. It copies e, f, h and g back to the widget
     * through O, L, E and I, and returns the measure's i flag.
     */
    public boolean measureWidget(int measureStrategy, J1.d_2 widget, M1.f_2 measurer) {
        K1.b_2 measure = (K1.b_2) this.second;
        measure.a = widget.p0[0];
        measure.b = widget.p0[1];
        measure.c = widget.q();
        measure.d = widget.k();
        measure.i = false;
        measure.j = measureStrategy;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        boolean horizontalRatio = horizontalMatch && widget.W > 0.0f;
        boolean verticalRatio = verticalMatch && widget.W > 0.0f;
        int[] iArr = widget.t;
        // A side with behaviour 3, a ratio W above 0 and a t entry of 4 is measured with behaviour
        // 1 instead.
        if (horizontalRatio && iArr[0] == 4) {
            measure.a = 1;
        }
        if (verticalRatio && iArr[1] == 4) {
            measure.b = 1;
        }
        measurer.b(widget, measure);
        widget.O(measure.e);
        widget.L(measure.f);
        widget.E = measure.h;
        widget.I(measure.g);
        // j is reset because every call reuses the same measure object.
        measure.j = 0;
        return measure.i;
    }

    public void postLifecycleEvent(androidx.lifecycle.n_2 event) {
        // A dispatch still held in third is run here before the new one replaces it, so the
        // earlier event is handled before the new one is posted.
        androidx.lifecycle.b0_2 previous = (androidx.lifecycle.b0_2) this.third;
        if (previous != null) {
            previous.run();
        }
        androidx.lifecycle.b0_2 dispatch = new androidx.lifecycle.b0_2((androidx.lifecycle.x_2) this.first, event);
        // The new dispatch is posted at the front of the handler's queue, ahead of messages
        // already waiting there.
        this.third = dispatch;
        ((Handler) this.second).postAtFrontOfQueue(dispatch);
    }

    /**
     * Walks the trie rooted at second's R over the code points from start. It reports each
     * complete match to callback.e until it reaches end or maxCount matches, or the callback
     * returns false; the result is callback.d().
     */
    public Object segmentGraphemes(CharSequence charSequence, int start, int end, int maxCount, boolean replaceAll, o2.n_2 callback) {
        o2.p_2 state = new o2.p_2((o2.s_2) ((i3.i) this.second).R);
        int codePoint = Character.codePointAt(charSequence, start);
        int count = 0;
        boolean keepGoing = true;
        int current = start;
        while (current < end && count < maxCount && keepGoing) {
            SparseArray children = state.c.a;
            o2.s_2 node;
            if (children == null) {
                node = null;
            } else {
                node = (o2.s_2) children.get(codePoint);
            }
            // 1: no match, 2: keep reading, 3: a complete match ends here
            int action;
            if (state.a != 2) {
                if (node == null) {
                    state.a();
                    action = 1;
                } else {
                    state.a = 2;
                    state.c = node;
                    state.f = 1;
                    action = 2;
                }
            } else if (node != null) {
                state.c = node;
                state.f++;
                action = 2;
            } else if (codePoint == 65038) {
                // For U+FE0E (65038) with no child node, the attempt ends with no match; U+FE0F
                // (65039) falls to the last branch and is read past without moving in the trie.
                state.a();
                action = 1;
            } else if (codePoint != 65039) {
                // Otherwise a match ends here only if the current node carries metadata, and a
                // single code point also needs state.b() to hold.
                o2.s_2 currentNode = state.c;
                if (currentNode.b != null) {
                    if (state.f == 1) {
                        if (!state.b()) {
                            state.a();
                            action = 1;
                        } else {
                            state.d = state.c;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.d = currentNode;
                        state.a();
                        action = 3;
                    }
                } else {
                    state.a();
                    action = 1;
                }
            } else {
                action = 2;
            }
            state.e = codePoint;
            if (action != 1) {
                if (action == 2) {
                    current = Character.charCount(codePoint) + current;
                    if (current < end) {
                        codePoint = Character.codePointAt(charSequence, current);
                    }
                    continue;
                }
                if (action != 3) {
                    continue;
                }
                // Unless replaceAll is set, only matches that isEmojiRenderable rejects reach the
                // callback, whose return value decides whether to go on.
                if (replaceAll || !isEmojiRenderable(charSequence, start, current, state.d.b)) {
                    keepGoing = callback.e(charSequence, start, current, state.d.b);
                    count++;
                }
            } else {
                // When nothing matches, the scan restarts one code point after start, not at
                // current, so a longer failed prefix is retried from its second code point.
                current = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                if (current < end) {
                    codePoint = Character.codePointAt(charSequence, current);
                }
            }
            start = current;
        }
        // A match still open when the input runs out is reported under the same rules as a match
        // that ends inside the loop.
        if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && count < maxCount && keepGoing
                && (replaceAll || !isEmojiRenderable(charSequence, start, current, state.c.b))) {
            callback.e(charSequence, start, current, state.c.b);
        }
        return callback.d();
    }

    /**
     * Mirrors getValueForThread: the special thread writes third directly, while other threads
     * update the map under the lock in second.
     */
    public void setValueForThread(Object obj) {
        long threadId = Thread.currentThread().getId();
        if (threadId == v0.b_2.a) {
            this.third = obj;
            return;
        }
        synchronized (this.second) {
            D0.h_2 threadMap = (D0.h_2) ((AtomicReference) this.first).get();
            int index = threadMap.a(threadId);
            // An existing slot is overwritten in place; otherwise b yields a map with the thread
            // added, and first is switched to that map.
            if (index >= 0) {
                threadMap.c[index] = obj;
                return;
            }
            ((AtomicReference) this.first).set(threadMap.b(threadId, obj));
        }
    }

    public void setTextStyle(O0.s_2 textStyle) {
        ((Q0.b_2) this.third).P.c = textStyle;
    }

    public void setTextDirection(B1.b_2 textDirection) {
        ((Q0.b_2) this.third).P.a = textDirection;
    }

    public void setProvider(R0.c_2 provider) {
        this.second = provider;
    }

    public void setTextAlignment(B1.k_2 textAlignment) {
        ((Q0.b_2) this.third).P.b = textAlignment;
    }

    public void setDuration(long duration) {
        ((Q0.b_2) this.third).P.d = duration;
    }

    /**
     * Sets the container's size with b0 and c0 zeroed, then restores them with negatives clamped
     * to 0, so b0 = -5 comes back as 0. Finally it runs the root in third with t0 set to the pass.
     */
    public void solveWithSize(J1.e_2 container, int pass, int width, int height) {
        container.getClass();
        int savedMinWidth = container.b0;
        int savedMinHeight = container.c0;
        container.b0 = 0;
        container.c0 = 0;
        container.O(width);
        container.L(height);
        if (savedMinWidth < 0) {
            container.b0 = 0;
        } else {
            container.b0 = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            container.c0 = 0;
        } else {
            container.c0 = savedMinHeight;
        }
        J1.e_2 root = (J1.e_2) this.third;
        root.t0 = pass;
        root.U();
    }

    /**
     * Rebuilds the list in first from the children that have behaviour 3 on either side, the same
     * value measureWidget tests, then sets s0.b on the container.
     */
    public void updateMatchConstraintWidgets(J1.e_2 container) {
        ((ArrayList) this.first).clear();
        int size = container.q0.size();
        for (int i = 0; i < size; i++) {
            J1.d_2 widget = (J1.d_2) container.q0.get(i);
            int[] iArr = widget.p0;
            if (iArr[0] == 3 || iArr[1] == 3) {
                ((ArrayList) this.first).add(widget);
            }
        }
        container.s0.b = true;
    }

    public StateHolder() {
    }
}
