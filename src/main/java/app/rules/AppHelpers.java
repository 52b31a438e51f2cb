/*
 * Collects static helpers that other classes call directly, and the only shared state it keeps for
 * them is the checkIcon cache. Text helpers do binary searches over segment lists, build
 * per-character edge arrays, split lines into bidi runs and pick selection anchors. Platform
 * helpers branch on the API level and fall back to older calls on earlier releases. Network
 * helpers read ConnectivityManager, WifiManager and PackageManager through Application's deferred
 * providers and fill libbox types. Most composable functions work the same way: they work out
 * change bits from changed and defaults, skip when nothing changed, keep state in composer slots
 * and end by registering a restart lambda on composer.t().
 */
package app.rules;

import android.app.AppOpsManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ImageWriter;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.valrilin.android.Application;

import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.WIFIState;

import java.util.Objects;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import s0.d3_2;

/**
 * Static helpers grouped in one class: text layout and selection math, resource and platform
 * compatibility shims, network and connection lookups for soldaren, and Compose screens. The
 * abstract onStop and onRelease at the end are the only members a subclass must supply.
 */
public abstract class AppHelpers {
    public static boolean methodFetched;
    public static Method cachedMethod;
    /**
     * Cache for getCheckIcon. It is null until the first call builds the vector, and later calls
     * return the stored value.
     */
    public static U0.f_2 checkIcon;

    /**
     * Returns the index of the element whose [f, g) range holds position. A position at or below 0
     * maps to index 0. A position at or past the g bound of the element from kotlin.collections.CollectionsKt.last maps to
     * kotlin.collections.CollectionsKt.getLastIndex(list). Otherwise it binary-searches and returns -(insertionPoint + 1) when no
     * range matches.
     */
    public static final int findSegmentIndex(ArrayList list, float position) {
        // A position at or below zero returns index 0 even when the first element's f is above
        // zero, so the search never reports an insertion point before the start.
        if (position <= 0.0F) {
            return 0;
        }
        // A position at or past the last element's g is clamped to the last index. An empty list
        // gets past the check above only for a positive position, and CollectionsKt.last then
        // throws NoSuchElementException.
        if (position >= ((p1.p_2) kotlin.collections.CollectionsKt.last(list)).g) {
            return kotlin.collections.CollectionsKt.getLastIndex(list);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            mid = low + high >>> 1;
            p1.p_2 segment = (p1.p_2) list.get(mid);
            int comparison;
            // Ranges are half-open, with f inclusive and g exclusive. Example with [0,10),
            // [10,20), [20,30) and position 15: mid is 1, and 10 ≤ 15 < 20, so 1 is returned.
            if (segment.f > position) {
                comparison = 1;
            } else if (segment.g <= position) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // This is reached only when no range holds position, for example in a gap between ranges.
        // The insertion point is encoded as -(low + 1), so a gap just before index 2 returns -3.
        mid = -(low + 1);
        return mid;
    }

    /**
     * Calls action for each segment, starting at the one that holds p1.J_2.e(range), found by
     * binarySearchByStart, and stopping at the first segment whose b is at or beyond
     * p1.J_2.d(range). A segment whose b equals c is passed over without a call. The early break
     * relies on the list being ordered by b.
     */
    public static final void forEachSegmentInRange(ArrayList list, long range, B4.c_2 action) {
        int index = binarySearchByStart(p1.J_2.e(range), list);
        int size = list.size();
        for (; index < size; index++) {
            p1.p_2 segment = (p1.p_2) list.get(index);
            if (segment.b >= p1.J_2.d(range)) {
                break;
            }
            if (segment.b != segment.c) {
                action.j(segment);
            }
        }
    }

    /**
     * Formats a byte count with the unit labels in TrafficMeter.units. Values under 1024, negatives included,
     * print as a whole number with " B". Larger values are divided by 1024 until they drop below
     * 1024 or reach the last label. Examples: 1536 becomes "1.5" plus the label at index 1, and
     * 153600 becomes "150" plus the same label.
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return i3.f_2.n(bytes, 0L) + " B";
        }
        double value = bytes;
        int unitIndex = 0;
        // Scale down to the largest unit that keeps the value at least 1.
        for (; value >= 1024.0 && unitIndex < kotlin.collections.CollectionsKt.getLastIndex(TrafficMeter.units); value /= (double) 1024, unitIndex++) {}
        // Locale.ROOT fixes the decimal separator to a period whatever the device locale is, so
        // 1536 prints 1.5 and never 1,5.
        Locale locale = Locale.ROOT;
        Double boxed = value;
        Object[] args = new Object[1];
        String formatted;
        // Values under 100 keep one decimal and larger values keep none. 10240 bytes is 10.0 and
        // prints 10.0, while 102400 is 100.0 and prints 100. Rounding happens in format, so
        // 1048575 bytes stays at unit 1 as 1023.999 and prints 1024.
        if (value < 100.0) {
            args[0] = boxed;
            formatted = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
        } else {
            args[0] = boxed;
            formatted = String.format(locale, "%.0f", Arrays.copyOf(args, 1));
        }
        return formatted + " " + TrafficMeter.units.get(unitIndex);
    }

    /**
     * Reads the right edge of the character at offset from bounds, which holds one left,right pair
     * per character of the line that starts at lineStart. Example: offset 5 on a line starting at
     * 3 reads bounds[5]. An offset outside the line throws ArrayIndexOutOfBoundsException.
     */
    public static final float getCharPosition(int offset, int lineStart, float[] bounds) {
        return bounds[(offset - lineStart) * 2 + 1];
    }

    /**
     * Returns the 24 by 24 Filled.Check vector. It is built on the first call and stored in
     * checkIcon.
     */
    public static final U0.f_2 getCheckIcon() {
        U0.f_2 cached = checkIcon;
        if (cached != null) {
            return cached;
        }
        U0.e_2 builder = new U0.e_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = U0.G_2.a;
        O0.W_2 fill = new O0.W_2(O0.v_2.b);
        // Path elements with coordinates in the 24-unit viewport given to the builder. U0.j_2.c is
        // added as the last element.
        ArrayList path = new ArrayList<>(32);
        path.add(new U0.n_2(9.0F, 16.17F));
        path.add(new U0.m_2(4.83F, 12.0F));
        path.add(new U0.u_2(-1.42F, 1.41F));
        path.add(new U0.m_2(9.0F, 19.0F));
        path.add(new U0.m_2(21.0F, 7.0F));
        path.add(new U0.u_2(-1.41F, -1.41F));
        path.add(U0.j_2.c);
        U0.e_2.a(builder, path, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        // The assignment stores the built icon, so the next call returns it at the early return.
        return checkIcon = builder.b();
    }

    /**
     * Resolves a color resource. API 23 and up use I.a_2.g. Older releases use
     * Resources.getColor(int), which does not apply the theme.
     */
    public static int getColor2(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return I.a_2.g(context, id);
        }
        return context.getResources().getColor(id);
    }

    /**
     * Looks up a color state list first in a process-wide cache keyed by resources and theme, then
     * by inflating its XML, then through the framework. Only results inflated from XML are stored
     * back into the cache.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        T1.k_2 cacheKey = new T1.k_2(resources, theme);
        Object lock;
        // Every cache read, and the removal of a stale entry, happens while holding the lock
        // T1.m_2.c.
        lock = T1.m_2.c;
        ColorStateList inflated;
        ColorStateList result;
        cached: {
            synchronized (lock) {
                SparseArray entries = (SparseArray) T1.m_2.b.get(cacheKey);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    T1.j_2 entry = (T1.j_2) entries.get(id);
                    if (entry != null) {
                        // An entry counts only if it was made under an equal Configuration and the
                        // same theme hash, where 0 stands for no theme. Any other entry is
                        // removed, so the slot can be filled again.
                        if (entry.b.equals(resources.getConfiguration())
                                && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                            result = entry.a;
                            break cached;
                        }
                        entries.remove(id);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            // T1.m_2.a holds one TypedValue per thread, so repeated lookups on a thread reuse it.
            ThreadLocal typedValueHolder = T1.m_2.a;
            TypedValue value = (TypedValue) typedValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                typedValueHolder.set(value);
            }
            resources.getValue(id, value, true);
            int type = value.type;
            // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT through TYPE_LAST_COLOR_INT.
            // These are plain colors with no XML to parse, so only other types try the compat
            // inflater.
            if (type < 28 || type > 31) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    // A parse failure is logged and inflated stays null, which sends the lookup to
                    // the framework branch below.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                T1.m_2.a(cacheKey, id, inflated, theme);
                result = inflated;
            } else if (Build.VERSION.SDK_INT >= 23) {
                result = T1.i.a(resources, id, theme);
            } else {
                result = resources.getColorStateList(id);
            }
        }
        return result;
    }

    /**
     * Finds a cursor column for name and returns -1 when nothing matches. It tries the exact name
     * first, then the name in backquotes. On API 25 and lower it also looks for a column whose
     * name ends in .name, with or without backquotes.
     */
    public static final int findColumnIndex(Cursor cursor, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // The backquoted form `name` matches columns that kept their quotes in the result set.
        int quotedIndex = cursor.getColumnIndex("`" + name + "`");
        if (quotedIndex < 0) {
            int sdk = Build.VERSION.SDK_INT;
            quotedIndex = -1;
            // The suffix scan runs only on API 25 and below, and only for a non-empty name.
            // Example: name id matches user.id, and matches `user.id` through the backquote test.
            // A column named .id is too short, because the length test needs at least one
            // character before the dot.
            if (sdk <= 25 && name.length() != 0) {
                String[] columnNames = cursor.getColumnNames();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
                String suffix = ".".concat(name);
                String quotedSuffix = "." + name + "`";
                int index = 0;
                // The first matching column wins, and later columns with the same suffix are never
                // looked at.
                for (String columnName : columnNames) {
                    int next = index + 1;
                    if (columnName.length() >= name.length() + 2 && (kotlin.text.StringsKt.endsWith(columnName, suffix, false)
                            || columnName.charAt(0) == '`' && kotlin.text.StringsKt.endsWith(columnName, quotedSuffix, false))) {
                        quotedIndex = index;
                        break;
                    }
                    index = next;
                }
                return quotedIndex;
            }
            quotedIndex = -1;
        }
        return quotedIndex;
    }

    /**
     * Works like findColumnIndex but throws IllegalArgumentException when the column is missing.
     * The message names the column and lists the cursor's column names joined by comma and space.
     * If listing them fails, the message says unknown instead.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "c");
        int index = findColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        String availableColumns;
        try {
            String[] columnNames = cursor.getColumnNames();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int length = columnNames.length;
            int count = 0;
            for (int i = 0; i < length; i++) {
                String columnName = columnNames[i];
                if (++count > 1) {
                    builder.append(", ");
                }
                Z2.I_2.m(builder, columnName, null);
            }
            builder.append("");
            availableColumns = builder.toString();
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }


    /**
     * Returns the line of paragraph that holds position, or -1. The line comes from paragraph.c
     * applied to N0.c_2.e(position). The result is -1 when that coordinate lies outside
     * paragraph.d(line) to paragraph.b(line), or when N0.c_2.d(position) lies outside 0 to the
     * field paragraph.d. Each bound is widened by the tolerance.
     */
    public static final int hitTestLine(p1.n_2 paragraph, long position, h1.T0_2 viewConfiguration) {
        float tolerance;
        // A null viewConfiguration means zero tolerance, so the bounds are exact.
        if (viewConfiguration != null) {
            tolerance = viewConfiguration.c();
        } else {
            tolerance = 0.0F;
        }
        int line = paragraph.c(N0.c_2.e(position));
        // All four tests are negated strict comparisons, so a coordinate exactly on a widened
        // bound still counts as inside. Example with tolerance 8: a coordinate 5 past
        // paragraph.b(line) is accepted, and one 9 past it returns -1.
        if (!(N0.c_2.e(position) < paragraph.d(line) - tolerance) && !(N0.c_2.e(position) > paragraph.b(line) + tolerance)
                && !(N0.c_2.d(position) < -tolerance) && !(N0.c_2.d(position) > paragraph.d + tolerance)) {
            return line;
        }
        return -1;
    }

    /**
     * On API 28 and up returns Q1.h_2.e(context). Below that it builds an F.g_2 over a Handler on
     * the context's main looper, and does so again on every call.
     */
    public static Executor getMainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Q1.h_2.e(context);
        }
        Handler handler = new Handler(context.getMainLooper());
        return new F.g_2(handler, 1);
    }

    /**
     * Searches the node chain that starts at layoutNode.l0.f for the first g1.p0 whose P() returns
     * true. Returns null when there is none.
     */
    public static final g1.p0 findModifierNode(g1.E_2 layoutNode) {
        H0.p_2 node = (H0.p_2) layoutNode.l0.f;
        // If the first node's S lacks bit 8, the walk never starts. The same test after each node
        // ends the walk once a node's S no longer has the bit.
        int aggregate = node.S & 8;
        H0.p_2 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.U) {
                // Only chain nodes whose own R has bit 8 are examined. Each one is searched depth
                // first, descending into g1.n_2 delegates that also carry bit 8 in R.
                if ((node.R & 8) != 0) {
                    H0.p_2 current = node;
                    x0.d_2 stack = null;
                    while (current != null) {
                        if (current instanceof g1.p0) {
                            if (((g1.p0) current).P()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.R & 8) != 0 && current instanceof g1.n_2) {
                            H0.p_2 child = ((g1.n_2) current).d0;
                            int count = 0;
                            // With exactly one matching child, the loop continues straight into it
                            // without using a stack. From the second match on, the child held in
                            // current and every further match are pushed onto a 16-slot x0.d_2,
                            // which is created on first need.
                            for (; child != null; child = child.U) {
                                if ((child.R & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new x0.d_2(new H0.p_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // After a leaf, a node that is not searched further, or several children,
                        // the next node comes from g1.f_2.f(stack). The inner loop ends when that
                        // yields null.
                        current = g1.f_2.f(stack);
                    }
                }
                if ((node.S & 8) == 0) {
                    break;
                }
            }
        }
        return (g1.p0) found;
    }

    /**
     * Asks the paragraph of the current layout result for the offset range covering rect, with the
     * given granularity and inclusion rule p1.E_2.b. The rect is first moved by coordinates.o(0L).
     * Returns p1.J_2.b when state has no layout result or no coordinates yet.
     */
    public static final long getSelectionOffset(k0.Z_2 state, N0.d_2 rect, int granularity) {
        k0.C0_2 layoutResult = state.d();
        p1.n_2 paragraph;
        if (layoutResult != null) {
            paragraph = layoutResult.a.b;
        } else {
            paragraph = null;
        }
        e1.p_2 coordinates = state.c();
        B2.L_2 inclusion = p1.E_2.b;
        return paragraph != null && coordinates != null ? paragraph.f(rect.i(coordinates.o(0L)), granularity, inclusion) : p1.J_2.b;
    }


    /**
     * Returns the system service for serviceClass. API 23 and up use I.a_2.n. Older releases look
     * up the service name in R1.a_2.a and return null when the class is not listed there.
     */
    public static Object getSystemServiceCompat(Context context, Class serviceClass) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            return I.a_2.n(context, serviceClass);
        }
        String serviceName;
        if (sdk >= 23) {
            serviceName = I.a_2.o(context, serviceClass);
        } else {
            serviceName = (String) R1.a_2.a.get(serviceClass);
        }
        return serviceName != null ? context.getSystemService(serviceName) : null;
    }

    /**
     * Builds an a2.c_2 for textView. API 28 and up take it from Q1.h_2.o. Older releases assemble
     * it from a copy of the view's paint, a direction heuristic, and the view's break strategy and
     * hyphenation frequency.
     */
    public static a2.c_2 createTextLayoutCompat(o.I_2 textView) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new a2.c_2(Q1.h_2.o(textView));
        }
        // The TextPaint copy keeps later changes to the view's own paint out of the result.
        TextPaint paint = new TextPaint(textView.getPaint());
        int rtlLayout = 0;
        int breakStrategy;
        int hyphenationFrequency;
        if (sdk >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // From API 23 the view's own values replace the 1 and 1 set just above.
        if (sdk >= 23) {
            breakStrategy = I.a_2.e(textView);
            hyphenationFrequency = I.a_2.i(textView);
        }
        // Password fields always use a left-to-right direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(Q1.h_2.c(Q1.f_2.c(textView.getTextLocale()))[0].codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            if (textView.getLayoutDirection() == 1) {
                rtlLayout = 1;
            }
            // Values 2 to 7 are View.TEXT_DIRECTION_ANY_RTL, LTR, RTL, LOCALE, FIRST_STRONG_LTR
            // and FIRST_STRONG_RTL. Value 6 keeps the FIRSTSTRONG_LTR default. Any other value,
            // such as inherit, uses FIRSTSTRONG_RTL only when the layout direction is 1, which is
            // View.LAYOUT_DIRECTION_RTL.
            switch (textView.getTextDirection()) {
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (rtlLayout != 0) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new a2.c_2(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Returns the intercepted form of continuation. For a u4.c_2, the wrapper is built once and
     * stored in impl.R: an R4.h_2 around the interceptor found under key s4.d_2.P, or the
     * continuation itself when there is no interceptor. Later calls return the stored value.
     * Continuations of any other type are returned unchanged.
     */
    public static s4.c_2 interceptContinuation(s4.c_2 continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "<this>");
        u4.c_2 impl;
        if (continuation instanceof u4.c_2) {
            impl = (u4.c_2) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.R;
            if (continuation == null) {
                s4.e_2 interceptor = (s4.e_2) impl.l().s(s4.d_2.P);
                s4.c_2 intercepted;
                if (interceptor != null) {
                    // The interceptor must be an M4.y_2; any other type fails with
                    // ClassCastException.
                    M4.y_2 dispatcher = (M4.y_2) interceptor;
                    intercepted = new R4.h_2(dispatcher, impl);
                } else {
                    intercepted = impl;
                }
                impl.R = intercepted;
                continuation = intercepted;
            }
        }
        return continuation;
    }

    /**
     * True for Character types 20 to 24, 29 and 30: dash, start, end, connector and other
     * punctuation, plus initial and final quote punctuation. Math symbols and currency signs
     * return false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * True only when topLeft's N0.a_2.b and N0.a_2.c values are equal, and every other corner has
     * those same two values. The first corner that differs ends the check with false.
     */
    public static final boolean isCornerRadiusUniform(N0.e_2 roundRect) {
        float topLeftX = N0.a_2.b(roundRect.e);
        long topLeft = roundRect.e;
        if (topLeftX == N0.a_2.c(topLeft)) {
            float radius = N0.a_2.b(topLeft);
            long topRight = roundRect.f;
            if (radius == N0.a_2.b(topRight) && N0.a_2.b(topLeft) == N0.a_2.c(topRight)) {
                float radius2 = N0.a_2.b(topLeft);
                long bottomRight = roundRect.g;
                if (radius2 == N0.a_2.b(bottomRight) && N0.a_2.b(topLeft) == N0.a_2.c(bottomRight)) {
                    float radius3 = N0.a_2.b(topLeft);
                    long bottomLeft = roundRect.h;
                    if (radius3 == N0.a_2.b(bottomLeft) && N0.a_2.b(topLeft) == N0.a_2.c(bottomLeft)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adds code point 160, the no-break space, which Character.isWhitespace rejects.
     */
    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * True for whitespace or no-break space, except line separators (type 13), paragraph
     * separators (type 14) and line feed (10). Example: space, tab and 160 return true, and 10
     * returns false. Carriage return, code point 13, is not excluded and returns true.
     */
    public static final boolean isBreakingSpace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds parts from left to right through string resource 2131755903, which is given the text
     * so far and the next part. Example: a, b, c gives format(format(a, b), c). An empty list
     * gives an empty string, and a single part is returned unchanged.
     */
    public static final String joinSummaryParts(ArrayList parts, v0.o_2 composer) {
        composer.W(-448528010);
        Iterable rest = o4.m_2.q0(1, parts);
        String result = (String) kotlin.collections.CollectionsKt.firstOrNull(parts);
        if (result == null) {
            result = "";
        }
        Iterator iterator = rest.iterator();
        while (iterator.hasNext()) {
            result = i3.f_2.g0(2131755903, new Object[]{result, (String) iterator.next()}, composer);
        }
        composer.p(false);
        return result;
    }

    /**
     * On API 31 and up, returns typeface with the configuration's font weight adjustment added to
     * its weight, passed through Z2.I_2.q with bounds 1 and 1000, and with italic kept. Example:
     * weight 400 with adjustment 300 asks for 700. Returns null below API 31, for a null typeface,
     * or for adjustment 0 or Integer.MAX_VALUE (Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED).
     */
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            return Typeface.create(typeface, Z2.I_2.q(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    /**
     * Creates an ImageWriter for surface holding maxImages images. Below API 23 it throws
     * RuntimeException with the running API level in the message.
     */
    public static ImageWriter newImageWriter(int maxImages, Surface surface) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 23) {
            throw new RuntimeException(u.s_2.c(sdk, "Unable to call newInstance(Surface, int) on API ",
                    ". Version 23 or higher required."));
        }
        return I.a_2.s(maxImages, surface);
    }

    /**
     * Makes one group per subscription, in the order of subscriptions. A group holds the nodes
     * whose subscriptionId equals that subscription's. Nodes with a null subscriptionId go into a final group with a null
     * subscription. Empty groups are dropped. A node whose subscriptionId names no listed subscription appears
     * in no group.
     */
    public static final ArrayList groupNodesBySubscription(List nodes, List subscriptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        ArrayList groups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
        // Nodes are scanned once per subscription, so the cost grows with nodes times
        // subscriptions. If two subscriptions share an id, each gets the same matching nodes.
        for (app.config.Subscription subscription : (List<app.config.Subscription>) subscriptions) {
            ArrayList members = new ArrayList<>();
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                Object node = iterator.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((app.config.Node) node).subscriptionId, subscription.subscriptionId)) {
                    members.add(node);
                }
            }
            groups.add(new app.ui.NodeGroup(subscription, members));
        }
        ArrayList ungrouped = new ArrayList<>();
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            Object node = iterator.next();
            if (((app.config.Node) node).subscriptionId == null) {
                ungrouped.add(node);
            }
        }
        // The null-subscription group is appended after all subscription groups, so it is always
        // last when it survives the empty filter.
        ArrayList allGroups = o4.m_2.C0(groups, new app.ui.NodeGroup(null, ungrouped));
        ArrayList nonEmptyGroups = new ArrayList<>();
        for (Object group : allGroups) {
            if (!((app.ui.NodeGroup) group).nodes.isEmpty()) {
                nonEmptyGroups.add(group);
            }
        }
        return nonEmptyGroups;
    }

    /**
     * Composes content only when state.a holds a b0.l_2. It then passes onClick and contentPadding
     * to b0.r_2.c along with a b0.g_2 built from that value. For any other value nothing is drawn,
     * but a restart lambda is still registered, so the function runs again when invalidated.
     */
    public static final void RenderStateContent(b0.n_2 state, kotlin.jvm.functions.Function0 onClick, H0.q_2 modifier, Z.n0_2 contentPadding,
            v0.o_2 composer, int changed) {
        composer.Y(645832757);
        int dirty;
        // Change bits: when a parameter's three-bit slot in changed is 0, the composer compares
        // the argument and ors in 4 if it differs or 2 if not. A nonzero slot is taken from the
        // caller as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is filled with 0x180 without comparing the modifier.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.h(contentPadding) ? 2048 : 1024;
        }
        H0.q_2 usedModifier;
        // Mask 0x493 covers bit 0 and the unchanged bit (2, 16, 128, 1024) of each of the four
        // slots. 1170 means bit 0 is clear and all four slots report unchanged. When composer.B()
        // also returns true, P() is called and the body is skipped.
        if ((dirty1 & 0x493) == 1170 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            // The passed modifier is not used in this path. H0.n_2.a is used instead and is also
            // handed to the restart lambda.
            H0.n_2 defaultModifier = H0.n_2.a;
            b0.m_2 value = (b0.m_2) state.a.getValue();
            if (!(value instanceof b0.l_2)) {
                v0.i0_2 earlyScope = composer.t();
                if (earlyScope != null) {
                    // This registration is needed because the early return skips the one at the
                    // end. The final argument is 0 here and 1 below.
                    earlyScope.d = new b0.a_2(state, onClick, defaultModifier, contentPadding, changed, 0);
                }
                return;
            }
            boolean valueChanged = composer.f(value);
            Object remembered = composer.K();
            // A new b0.g_2 is built and stored through composer.g0 when value changed, or when
            // composer.K() returns the marker v0.l_2.a, as on the first pass. Otherwise the stored
            // one is reused.
            if (valueChanged || remembered == v0.l_2.a) {
                remembered = new b0.g_2(i3.f_2.X(((b0.l_2) value).a));
                composer.g0(remembered);
            }
            b0.r_2.c((b0.g_2) remembered, onClick, defaultModifier, contentPadding, composer, dirty1 & 0x1ff0);
            usedModifier = defaultModifier;
        }
        // The restart lambda captures the original changed value, not the computed dirty bits.
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new b0.a_2(state, onClick, usedModifier, contentPadding, changed, 1);
        }
    }

    /**
     * Checks that the app holds its own <package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION and
     * returns that permission name. Otherwise it throws RuntimeException asking for the permission
     * in the manifest. Example: package a.b checks a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
     */
    public static String checkDynamicReceiverPermission(Service service) {
        String permission = service.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = service.getPackageName();
        int checkPermission = service.checkPermission(permission, myPid, myUid);
        // result starts at -1. A denied checkPermission (-1, PERMISSION_DENIED) skips the whole
        // block and leads to the throw.
        int result = -1;
        check: {
            if (checkPermission != -1) {
                int sdk = Build.VERSION.SDK_INT;
                String op;
                if (sdk >= 23) {
                    op = I.a_2.u(permission);
                } else {
                    op = null;
                }
                // When no app op is tied to the permission, or below API 23 where op stays null,
                // holding the permission is enough and result becomes 0.
                if (op != null) {
                    // A null package name is replaced by the first package of the uid. If the uid
                    // has no packages, the block is left with result -1.
                    if (packageName == null) {
                        String[] packagesForUid = service.getPackageManager().getPackagesForUid(myUid);
                        if (packagesForUid == null || packagesForUid.length <= 0) {
                            break check;
                        }
                        packageName = packagesForUid[0];
                    }
                    int currentUid = android.os.Process.myUid();
                    String currentPackage = service.getPackageName();
                    int fallbackMode = 1;
                    int mode;
                    // On API 29 and up, when uid and package are the app's own, the op is checked
                    // for the calling uid. If that is allowed, it is checked again for the app's
                    // uid with its op package name. A missing AppOpsManager counts as mode 1.
                    // Other cases take the mode from I.a_2.t.
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        if (sdk >= 29) {
                            AppOpsManager manager = Q1.a_2.b(service);
                            int callingUid = Binder.getCallingUid();
                            if (manager == null) {
                                mode = 1;
                            } else {
                                mode = manager.checkOpNoThrow(op, callingUid, packageName);
                            }
                            if (mode == 0) {
                                String opPackageName = Q1.a_2.a(service);
                                if (manager != null) {
                                    fallbackMode = manager.checkOpNoThrow(op, myUid, opPackageName);
                                }
                                mode = fallbackMode;
                            }
                        } else {
                            if (sdk >= 23) {
                                fallbackMode = I.a_2.t((AppOpsManager) I.a_2.m(service), op, packageName);
                            }
                            mode = fallbackMode;
                        }
                    } else {
                        if (sdk >= 23) {
                            fallbackMode = I.a_2.t((AppOpsManager) I.a_2.m(service), op, packageName);
                        }
                        mode = fallbackMode;
                    }
                    // Only mode 0 (AppOpsManager.MODE_ALLOWED) passes. Any other mode sets -2,
                    // which also leads to the throw.
                    if (mode != 0) {
                        result = -2;
                    } else {
                        result = 0;
                    }
                } else {
                    result = 0;
                }
            }
        }
        if (result != 0) {
            throw new RuntimeException(A1.l_2.R("Permission ", permission,
                    " is required by your application to receive broadcasts, please add it to your manifest"));
        }
        return permission;
    }

    /**
     * Lays out a box that runs content and then RenderStateContent with the same state, onClick
     * and contentPadding. When handleGestures is true, the box modifier is wrapped by a1.x_2.a
     * with key b0.f_2.a and a b0.d_2 built from state.
     */
    public static final void RenderSubscriptionContent(b0.n_2 state, kotlin.jvm.functions.Function0 onClick, Z.n0_2 contentPadding, H0.q_2 modifier,
            boolean handleGestures, D0.c_2 content, v0.o_2 composer, int changed) {
        composer.Y(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The modifier slot is fixed at 0xc00 without comparing the modifier.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.h(contentPadding) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.g(handleGestures) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.h(content) ? 131072 : 65536;
        }
        H0.q_2 usedModifier;
        if ((0x12493 & dirty1) == 74898 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            H0.n_2 defaultModifier = H0.n_2.a;
            H0.q_2 boxModifier = handleGestures ? a1.x_2.a(defaultModifier, b0.f_2.a, new b0.d_2(state, null)) : defaultModifier;
            e1.F_2 measurePolicy = e0.o_2.e(H0.b_2.P, true);
            int compositeKey = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 materialized = H0.a_2.d(boxModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            // composer.O chooses between creating a new layout node through nodeFactory and
            // reusing the current one through j0. Measure policy, locals, composite key and
            // modifier are then set on the node, and the key is written only when it is new or
            // differs.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            // content receives its own change bits, shifted down from bit 15 of dirty1 into the
            // first slot.
            content.i(composer, dirty1 >> 15 & 0xe);
            // The state and onClick bits pass through unchanged. contentPadding's bits move from
            // the 0x180 slot to 0xc00, and null is passed as the modifier.
            RenderStateContent(state, onClick, null, contentPadding, composer, dirty1 & 0x7e | dirty1 << 3 & 0x1c00);
            composer.p(true);
            usedModifier = defaultModifier;
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new Y.h_2(state, onClick, contentPadding, usedModifier, handleGestures, content, changed);
        }
    }


    /**
     * Shows a list item through WidgetSection.showListItem with name and summary. When
     * showSelection is true it also passes a selection description, taken from one of two string
     * resources depending on selected. The trailing content is a LatencyTrailing built from
     * latencyMs and the actions.
     */
    public static final void ClickablePreference(String name, String summary, Integer latencyMs, boolean showSelection,
            boolean selected, kotlin.jvm.functions.Function0 onSelect, app.main.ItemPosition position, app.main.MenuItem2[] actions, boolean compact, v0.o_2 composer,
            int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.Y(-1239062219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(latencyMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showSelection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(selected) ? 16384 : 8192;
        }
        // The position slot is fixed at 0x180000 without comparing position.
        int dirty1 = ((0x30000 & changed) == 0 ? dirty | (composer.h(onSelect) ? 131072 : 65536) : dirty) | 0x180000;
        app.main.MenuItem2[] usedActions;
        if ((0xc00000 & changed) == 0) {
            int actionsBits;
            // Bit 0x80 of defaults marks actions as omitted. The slot then reads as unchanged
            // (4194304), and an empty array replaces the actions below.
            if ((defaults & 0x80) == 0) {
                usedActions = actions;
                if (composer.h(actions)) {
                    actionsBits = 8388608;
                } else {
                    actionsBits = 4194304;
                }
            } else {
                usedActions = actions;
                actionsBits = 4194304;
            }
            dirty1 |= actionsBits;
        } else {
            usedActions = actions;
        }
        // Bit 0x100 of defaults marks compact as omitted, and compact then reads as false.
        int compactDefault = defaults & 0x100;
        if (compactDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty1 |= composer.g(compact) ? 67108864 : 33554432;
        }
        app.main.ItemPosition usedPosition;
        if ((0x2492493 & dirty1) == 38347922 && composer.B()) {
            composer.P();
            usedPosition = position;
        } else {
            composer.R();
            // Bit 0 of changed, together with composer.z() returning false, keeps the caller's
            // values. Otherwise defaults are applied, and position is always replaced by
            // ItemPosition.Middle whatever was passed.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears the actions slot, bits 22 to 24.
                    dirty1 &= 0xfe3fffff;
                }
                usedPosition = position;
            } else {
                usedPosition = app.main.ItemPosition.Middle;
                if ((defaults & 0x80) != 0) {
                    usedActions = new app.main.MenuItem2[0];
                    dirty1 &= 0xfe3fffff;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
            }
            composer.q();
            composer.W(-420846674);
            String selectionDescription = !showSelection ? null : i3.f_2.f0(selected ? 2131755393 : 2131755394, composer);
            composer.p(false);
            D0.c_2 iconContent = D0.d_2.d(-1342899348, new LatencyTrailing(latencyMs, usedActions), composer);
            int shifted = dirty1 << 3;
            // Regroups dirty1 into showListItem's slot order. Name and summary keep slots 0 and 1.
            // Position moves down 12 bits into slot 2. showSelection keeps slot 3. Selected and
            // onSelect each move up one slot. Compact moves from slot 8 to slot 9.
            app.main.WidgetSection.showListItem(name, summary, usedPosition, showSelection, selectionDescription, selected, onSelect, false, null, compact,
                    iconContent, (ui.runtime.Composer) composer,
                    dirty1 & 0x7e | dirty1 >> 12 & 0x380 | dirty1 & 0x1c00 | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x70000000, 6, 384);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ui.TextFieldContent(name, summary, latencyMs, showSelection, selected, onSelect, usedPosition, usedActions, compact,
                    changed, defaults);
        }
    }

    /**
     * Maps node ids to warning messages and is remembered until nodes, groups or the context
     * changes. Problems from ProxyChecks.mapNodeFronts come first. A node with no such problem gets a message naming the
     * node or group it refers to, but only when that name is found. If no node has a reference,
     * the empty kotlin.collections.MapsKt.emptyMap() is returned without calling mapNodeFronts.
     */
    public static final Map rememberNodeProblems(List nodes, List groups, v0.o_2 composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groups, "groups");
        composer.W(-804222353);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        composer.W(-1191773155);
        boolean invalid = composer.f(nodes) | composer.f(groups) | composer.f(context);
        Object remembered = composer.K();
        if (invalid || remembered == v0.l_2.a) {
            ArrayList references = new ArrayList<>();
            Iterator iterator = nodes.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                kotlin.Pair entry = null;
                if (!hasNext) {
                    break;
                }
                app.config.Node node = (app.config.Node) iterator.next();
                // NoChain.INSTANCE counts as no reference, and such nodes are left out of
                // references.
                FrontChain reference = ProxyChecks.chainOfNode(node);
                if (reference.equals(NoChain.INSTANCE)) {
                    reference = null;
                }
                if (reference != null) {
                    entry = new kotlin.Pair(node.id, reference);
                }
                if (entry != null) {
                    references.add(entry);
                }
            }
            if (references.isEmpty()) {
                remembered = kotlin.collections.MapsKt.emptyMap();
            } else {
                Map problems = ProxyChecks.mapNodeFronts(nodes, groups);
                int nodeCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10));
                int minCapacity = 16;
                // Both name maps start with at least 16 slots, whatever kotlin.collections.MapsKt.mapCapacity returns for
                // small lists.
                int nodeMapSize = nodeCapacity < 16 ? 16 : nodeCapacity;
                LinkedHashMap nodeNames = new LinkedHashMap<>(nodeMapSize);
                // If two nodes share an id, the later name replaces the earlier one.
                for (app.config.Node node : (List<app.config.Node>) nodes) {
                    nodeNames.put(node.id, node.name);
                }
                int groupCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
                int groupMapSize = groupCapacity >= 16 ? groupCapacity : minCapacity;
                LinkedHashMap groupNames = new LinkedHashMap<>(groupMapSize);
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    app.config.ProxyGroup group = ((app.config.GroupWithMembers) groupIterator.next()).group;
                    groupNames.put(group.id, group.name);
                }
                HashMap messages = new HashMap<>();
                for (Map.Entry problemEntry : (Set<Map.Entry>) problems.entrySet()) {
                    String key = (String) problemEntry.getKey();
                    ProxyProblemKind problem = (ProxyProblemKind) problemEntry.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(problem, "problem");
                    // Problem ordinals 0, 1 and 2 select three string resources. Any other ordinal
                    // throws NoWhenBranchMatchedException.
                    int ordinal = problem.ordinal();
                    int messageRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            messageRes = 2131755681;
                        } else {
                            messageRes = 2131755682;
                        }
                    } else {
                        messageRes = 2131755683;
                    }
                    messages.put(key, context.getString(messageRes));
                }
                // Only a ThroughTarget reference yields a name; for any other chain the target is
                // null and the node gets no message. A PlainNode target is looked up among node
                // names and a GroupNode target among group names. A missing id adds nothing.
                // Example: node n1 pointing through group g1 named Auto gets resource 2131755684
                // formatted with Auto.
                for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) references) {
                    String nodeId = (String) pair.getFirst();
                    FrontChain reference = (FrontChain) pair.getSecond();
                    if (!messages.containsKey(nodeId)) {
                        ThroughTarget direct;
                        if (reference instanceof ThroughTarget) {
                            direct = (ThroughTarget) reference;
                        } else {
                            direct = null;
                        }
                        LocationKey target;
                        if (direct != null) {
                            target = direct.target;
                        } else {
                            target = null;
                        }
                        String targetName;
                        if (target instanceof PlainNode) {
                            targetName = (String) nodeNames.get(((PlainNode) target).id);
                        } else if (target instanceof GroupNode) {
                            targetName = (String) groupNames.get(((GroupNode) target).id);
                        } else {
                            if (target != null) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            targetName = null;
                        }
                        if (targetName == null) {
                            continue;
                        }
                        messages.put(nodeId, context.getString(2131755684, targetName));
                    }
                }
                remembered = messages;
            }
            composer.g0(remembered);
        }
        Map result = (Map) remembered;
        composer.p(false);
        composer.p(false);
        return result;
    }

    /**
     * Unpacks offset and size, each with x in the high 32 bits and y in the low 32 bits, and spans
     * from offset to offset plus size. Example: offset 10,20 and size 30,40 give 10, 20, 40, 60.
     * The int casts keep negative halves signed.
     */
    public static final B1.i createIntRect(long offset, long size) {
        int left;
        int top;
        return new B1.i(left = (int) (offset >> 32), top = (int) (offset & 0xffffffffL), (int) (size >> 32) + left,
                (int) (size & 0xffffffffL) + top);
    }

    /**
     * Delegates to SubscriptionFilter.Screen and does not use composer or changed. Only viewModel
     * and onBack are null-checked, so subscription may be null.
     */
    public static final void SubscriptionScreen(app.config.Subscription subscription, app.main.MainViewModel viewModel,
            kotlin.jvm.functions.Function0 onBack, v0.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        SubscriptionFilter.Screen(subscription, viewModel, onBack);
    }

    /**
     * Rounds each of rect's four edges with Math.round, which rounds halves upward: 1.5 becomes 2
     * and -1.5 becomes -1.
     */
    public static final B1.i roundToIntRect(N0.d_2 rect) {
        return new B1.i(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * Shows a node as a list item. Its summary joins the protocol labels, two conditional badges,
     * extraTag, host and port when showServer is set, and then a status label or a delay. Omitted
     * arguments are flagged in defaults: 0x20 showServer, 0x80 showAction, 0x100 onAction, 0x200
     * status, 0x400 delay, 0x800 compact, 0x2000 trailing.
     */
    public static final void SubscriptionItem(app.config.Node node, boolean showSelection, boolean selected, kotlin.jvm.functions.Function0 onSelect,
            app.main.ItemPosition position, boolean showServer, app.main.MenuItem2[] actions, boolean showAction, kotlin.jvm.functions.Function0 onAction, FailReason status,
            Integer delay, boolean compact, String extraTag, B4.f_2 trailing, v0.o_2 composer, int changed,
            int changed1, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.Y(1582355055);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showSelection) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        // Position's slot is fixed at 0x6000, and further down actions' slot at 0x80000, without
        // comparing either value.
        int dirtyAll = dirty | 0x6000;
        int showServerDefault = defaults & 0x20;
        if (showServerDefault != 0) {
            dirtyAll = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.g(showServer) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyAll |= 0x80000;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= (defaults & 0x80) == 0 && composer.g(showAction) ? 8388608 : 4194304;
        }
        int onActionDefault = defaults & 0x100;
        if (onActionDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.h(onAction) ? 67108864 : 33554432;
        }
        int statusDefault = defaults & 0x200;
        if (statusDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.f(status) ? 536870912 : 268435456;
        }
        int delayDefault = defaults & 0x400;
        int dirty1;
        if (delayDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(delay) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int compactDefault = defaults & 0x800;
        if (compactDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(compact) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.f(extraTag) ? 256 : 128) : dirty1;
        int trailingDefault = defaults & 0x2000;
        if (trailingDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.h(trailing) ? 2048 : 1024;
        }
        app.main.ItemPosition usedPosition;
        app.main.MenuItem2[] usedActions;
        kotlin.jvm.functions.Function0 usedOnAction;
        FailReason usedStatus;
        Integer usedDelay;
        B4.f_2 usedTrailing;
        // The body is skipped only when both dirtyAll and dirty2 report every slot unchanged and
        // composer.B() returns true.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.B()) {
            composer.P();
            usedPosition = position;
            usedActions = actions;
            usedOnAction = onAction;
            usedStatus = status;
            usedDelay = delay;
            usedTrailing = trailing;
        } else {
            composer.R();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                // ~0x380000 clears the actions slot. With showAction defaulted, 0xfe07ffff clears
                // both the actions and showAction slots.
                finalDirty = dirtyAll & ~0x380000;
                if ((0x80 & defaults) != 0) {
                    finalDirty = dirtyAll & 0xfe07ffff;
                }
                usedPosition = position;
                usedActions = actions;
                usedOnAction = onAction;
                usedStatus = status;
                usedDelay = delay;
                usedTrailing = trailing;
            } else {
                // Defaults path. Position becomes Middle and actions an empty array even when the
                // caller passed them. Other arguments are replaced only when their defaults bit is
                // set: showAction becomes true, onAction, status and delay become null, compact
                // becomes false, and trailing becomes NO_TRAILING.
                usedPosition = app.main.ItemPosition.Middle;
                if (showServerDefault != 0) {
                    showServer = false;
                }
                usedActions = new app.main.MenuItem2[0];
                finalDirty = dirtyAll & ~0x380000;
                if ((0x80 & defaults) != 0) {
                    finalDirty = dirtyAll & 0xfe07ffff;
                    showAction = true;
                }
                if (onActionDefault != 0) {
                    usedOnAction = null;
                } else {
                    usedOnAction = onAction;
                }
                if (statusDefault != 0) {
                    usedStatus = null;
                } else {
                    usedStatus = status;
                }
                if (delayDefault != 0) {
                    usedDelay = null;
                } else {
                    usedDelay = delay;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
                if (trailingDefault != 0) {
                    usedTrailing = NO_TRAILING;
                } else {
                    usedTrailing = trailing;
                }
            }
            composer.q();
            composer.W(-147803628);
            String protocol = node.protocol;
            boolean protocolChanged = composer.f(protocol);
            String params = node.params;
            boolean paramsChanged = protocolChanged | composer.f(params);
            Object rememberedFirstBadge = composer.K();
            v0.O_2 empty = v0.l_2.a;
            // The first badge is remembered per protocol and params. A JSONException from params
            // that are not a JSON object leaves the badge false.
            if (paramsChanged || rememberedFirstBadge == empty) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
                boolean badge = false;
                try {
                    badge = app.proxy.ProxyUrlUtils.isTlsInsecureAllowed(protocol, new JSONObject(params));
                } catch (JSONException e) {}
                rememberedFirstBadge = badge;
                composer.g0(rememberedFirstBadge);
            }
            boolean showFirstBadge = (Boolean) rememberedFirstBadge;
            composer.p(false);
            composer.W(-147800122);
            boolean inputsChanged = composer.f(protocol) | composer.f(params);
            String address = node.server;
            boolean addressChanged = inputsChanged | composer.f(address);
            Object rememberedSecondBadge = composer.K();
            // The second badge is remembered per protocol, params and server address. It is shown
            // when ProtocolLabels.isConfigValid returns true.
            if (addressChanged || rememberedSecondBadge == empty) {
                rememberedSecondBadge = app.proxy2.ProtocolLabels.isConfigValid(protocol, params, address);
                composer.g0(rememberedSecondBadge);
            }
            boolean showSecondBadge = (Boolean) rememberedSecondBadge;
            composer.p(false);
            List tags = app.proxy2.ProtocolLabels.buildLabels(protocol, params);
            composer.W(-147794553);
            List suffix = kotlin.collections.EmptyList.INSTANCE;
            List firstBadge = showFirstBadge ? F.i.L(i3.f_2.f0(2131755692, composer)) : suffix;
            composer.p(false);
            ArrayList withFirstBadge = o4.m_2.B0(tags, firstBadge);
            composer.W(-147791668);
            List secondBadge = showSecondBadge ? F.i.L(i3.f_2.f0(2131755688, composer)) : suffix;
            composer.p(false);
            // Summary order: protocol labels, first badge, second badge, extraTag, then host and
            // port when showServer is set, then the suffix. Example with labels A and B, only the
            // second badge, extraTag X and showServer: A, B, badge, X, host:port, then the status
            // or delay text.
            ArrayList parts = o4.m_2.B0(o4.m_2.B0(withFirstBadge, secondBadge), extraTag != null ? F.i.L(extraTag) : suffix);
            // A status takes priority over a delay, and with neither the suffix stays empty. The
            // delay text formats resource 2131755348 with the number.
            if (usedStatus != null) {
                composer.W(-147781398);
                suffix = F.i.L(i3.f_2.f0(app.tvqr.ui.ComposeHelpersKt.getStatusLabelRes(usedStatus), composer));
                composer.p(false);
            } else if (usedDelay != null) {
                composer.W(-147778989);
                suffix = F.i.L(i3.f_2.g0(2131755348, new Object[]{usedDelay}, composer));
                composer.p(false);
            } else {
                composer.W(-147776667);
                composer.p(false);
            }
            String summary = joinSummaryParts(o4.m_2.B0(showServer ? o4.m_2.C0(parts, app.proxy.ProxyUrlUtils.formatHostPort(node.port, address)) : parts, suffix), composer);
            composer.W(-420846674);
            String selectionDescription = !showSelection ? null : i3.f_2.f0(selected ? 2131755393 : 2131755394, composer);
            composer.p(false);
            D0.c_2 iconContent = D0.d_2.d(3885286, new app.ui.ContentLambda2(node, usedActions, usedTrailing, 4), composer);
            // Regroups finalDirty into showListItem's slots. Position moves from slot 4 to slot 2,
            // showSelection from 1 to 3, selected from 2 to 5 and onSelect from 3 to 6. showAction
            // and onAction keep slots 7 and 8. Compact comes from dirty2's slot 1 into slot 9.
            int shifted = finalDirty << 9;
            app.main.WidgetSection.showListItem(node.name, summary, usedPosition, showSelection, selectionDescription, selected, onSelect, showAction,
                    usedOnAction, compact, iconContent, (ui.runtime.Composer) composer,
                    finalDirty & 0xe000000
                    | (finalDirty >> 6 & 0x380 | finalDirty << 6 & 0x1c00 | 0x70000 & shifted | shifted & 0x380000
                    | 0x1c00000 & finalDirty)
                    | dirty2 << 24 & 0x70000000, 6, 0);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ui.ActionChipContent(node, showSelection, selected, onSelect, usedPosition, showServer, usedActions, showAction,
                    usedOnAction, usedStatus, usedDelay, compact, extraTag, usedTrailing, changed, changed1, defaults);
        }
    }

    /** The default trailing content of SubscriptionItem: nothing. */
    private static final B4.f_2 NO_TRAILING = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    /**
     * Builds a scrollable modifier: a0.A_2.c for vertical or a0.A_2.b otherwise, then the
     * overscroll effect's own modifier, then androidx.compose.foundation.gestures.a_2.b. The
     * effect is an a0.n_2 remembered per context and configuration when composer.k(a0.r0_2.a)
     * supplies a configuration, and a0.p0.R otherwise.
     */
    public static final H0.q_2 createScrollableModifier(H0.q_2 modifier, c0.v0_2 state, c0.X_2 orientation, boolean enabled,
            boolean reverseDirection, c0.m_2 flingBehavior, d0.k_2 interactionSource, v0.o_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        a0.q0 overscrollConfig = (a0.q0) composer.k(a0.r0_2.a);
        a0.s0_2 overscrollEffect;
        if (overscrollConfig != null) {
            composer.W(1586021609);
            boolean invalid = composer.f(context) | composer.f(overscrollConfig);
            Object remembered = composer.K();
            if (invalid || remembered == v0.l_2.a) {
                remembered = new a0.n_2(context, overscrollConfig);
                composer.g0(remembered);
            }
            overscrollEffect = (a0.n_2) remembered;
            composer.p(false);
        } else {
            composer.W(1586120933);
            composer.p(false);
            overscrollEffect = a0.p0.R;
        }
        c0.X_2 vertical = c0.X_2.Vertical;
        // For horizontal scrolling in an Rtl layout, reverseDirection is passed as given. In every
        // other case it is inverted, so vertical with reverseDirection false passes true.
        return androidx.compose.foundation.gestures.a_2.b(
                modifier.i(orientation == vertical ? a0.A_2.c : a0.A_2.b).i(overscrollEffect.b()), state, orientation,
                overscrollEffect, enabled,
                (B1.k_2) composer.k(h1.j0_2.l) == B1.k_2.Rtl && orientation != vertical ? reverseDirection : !reverseDirection,
                flingBehavior, interactionSource, null);
    }

    /**
     * Emits one node made by A2.q_2.X with t2.k_2.a as its modifier, the alignment wrapped in
     * A2.b_2 and A2.a_2(0) under A2.e_2.Y. It then runs content with scope A2.r_2.a.
     */
    public static final void ContainerContent(t2.m_2 modifier, int spacing, int alignment, D0.c_2 content, v0.o_2 composer,
            int changed) {
        composer.Y(-1618370649);
        // The first two slots are fixed at 0x36 without comparing modifier or spacing.
        int dirty = changed | 0x36;
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(alignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(content) ? 2048 : 1024;
        }
        t2.m_2 usedModifier;
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            t2.k_2 defaultModifier = t2.k_2.a;
            A2.q_2 nodeFactory = A2.q_2.X;
            composer.X(578571862);
            composer.X(-548224868);
            // Emitting needs composer.a to be a t2.b_2. Otherwise v0.d_2.J() is called and the
            // throw null ends the call.
            if (!(composer.a instanceof t2.b_2)) {
                v0.d_2.J();
                throw null;
            }
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(A2.e_2.W, defaultModifier, composer);
            A2.b_2 alignmentValue = new A2.b_2(alignment);
            v0.d_2.X(A2.e_2.X, alignmentValue, composer);
            A2.a_2 spacingValue = new A2.a_2(0);
            v0.d_2.X(A2.e_2.Y, spacingValue, composer);
            content.h(A2.r_2.a, composer, dirty >> 6 & 0x70 | 6);
            composer.p(true);
            composer.p(false);
            composer.p(false);
            spacing = 0;
            usedModifier = defaultModifier;
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new A2.h_2(usedModifier, spacing, alignment, content, changed, 1);
        }
    }

    /**
     * Below API 28, sets the top padding to the requested height plus the font's top or ascent,
     * both negative, chosen by includeFontPadding. Example: 40 with ascent -30 gives padding 10. A
     * height not larger than that extent leaves the padding untouched. API 28 and up delegate to
     * Q1.h_2.s.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        F.i.u(firstBaselineToTopHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            Q1.h_2.s(view, firstBaselineToTopHeight);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        if (firstBaselineToTopHeight > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), firstBaselineToTopHeight + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Does the same walk as findModifierNode but takes the first g1.p0 without calling P().
     * checkNotNull throws NullPointerException when none is found or when layoutNode.o() returns
     * null. The result wraps the found node's P field, mergingEnabled, layoutNode and that
     * configuration.
     */
    public static final n1.o_2 findSemanticsNode(g1.E_2 layoutNode, boolean mergingEnabled) {
        H0.p_2 node = (H0.p_2) layoutNode.l0.f;
        int aggregate = node.S & 8;
        H0.p_2 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.U) {
                if ((node.R & 8) != 0) {
                    H0.p_2 current = node;
                    x0.d_2 stack = null;
                    while (current != null) {
                        if (current instanceof g1.p0) {
                            found = current;
                            break search;
                        }
                        if ((current.R & 8) != 0 && current instanceof g1.n_2) {
                            H0.p_2 child = ((g1.n_2) current).d0;
                            int count = 0;
                            for (; child != null; child = child.U) {
                                if ((child.R & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new x0.d_2(new H0.p_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = g1.f_2.f(stack);
                    }
                }
                if ((node.S & 8) == 0) {
                    break;
                }
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(found);
        H0.p_2 outerNode = ((H0.p_2) (g1.p0) found).P;
        n1.j_2 config = layoutNode.o();
        kotlin.jvm.internal.Intrinsics.checkNotNull(config);
        return new n1.o_2(outerNode, mergingEnabled, layoutNode, config);
    }

    /**
     * Sets the bottom padding to the requested height minus the font's bottom or descent, both
     * positive, chosen by includeFontPadding. Example: 20 with descent 8 gives 12. A height not
     * larger than that extent leaves the padding untouched. Unlike the top setter, there is no API
     * 28 branch.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int lastBaselineToBottomHeight) {
        F.i.u(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }


    /**
     * Adds lineHeight minus the font's line height as extra spacing, with multiplier 1. Example:
     * font height 19 and lineHeight 24 add 5. A smaller lineHeight adds a negative amount, and an
     * equal one keeps the current spacing.
     */
    public static void setLineHeightCompat(TextView view, int lineHeight) {
        F.i.u(lineHeight);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    /**
     * Sets refreshing to true, adds one to refreshCount, and launches FlagSetterSuspend(2, null)
     * on the IO dispatcher in scope.
     */
    public static final void startRefresh(R4.e_2 scope, v0.U_2 refreshing, v0.Y_2 refreshCount) {
        refreshing.setValue(Boolean.TRUE);
        refreshCount.h(refreshCount.g() + 1);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.session.FlagSetterSuspend(2, null));
    }

    /**
     * setTextAppearance(int) exists from API 23. Older releases need the overload that also takes
     * a Context.
     */
    public static void setTextAppearanceCompat(TextView view, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            view.setTextAppearance(resId);
        } else {
            view.setTextAppearance(view.getContext(), resId);
        }
    }

    /**
     * Shows a titled header, the items as chips, a text field whose add button and keyboard done
     * action both call addInputToList, and an optional hint below. onChange receives each new
     * list.
     */
    public static final void TitledSection(int titleRes, Integer hintRes, List items, boolean highlighted, B4.c_2 onChange,
            v0.o_2 composer, int changed) {
        composer.Y(850292489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(hintRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(onChange) ? 16384 : 8192) : dirty;
        if ((dirty1 & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            Object[] noInputs = new Object[0];
            composer.W(-727558682);
            Object inputInit = composer.K();
            v0.O_2 empty = v0.l_2.a;
            if (inputInit == empty) {
                inputInit = new app.settings.SettingsDefaults(7);
                composer.g0(inputInit);
            }
            kotlin.jvm.functions.Function0 inputFactory = (kotlin.jvm.functions.Function0) inputInit;
            composer.p(false);
            // The field text lives in a state from a3.u_2.a0, created by the SettingsDefaults(7)
            // factory.
            v0.U_2 inputState = (v0.U_2) a3.u_2.a0(noInputs, null, inputFactory, composer, 3072, 6);
            long chipColor;
            // Chips use the switch accent color when highlighted and the color scheme's error
            // color otherwise.
            if (highlighted) {
                composer.W(-727552551);
                chipColor = app.ticker.SwitchKt.getSwitchColors(composer).accent;
            } else {
                composer.W(-727551626);
                chipColor = app.ticker.SwitchKt.getColorScheme(composer).error;
            }
            composer.p(false);
            app.main.WidgetSection.showExpandableItem(i3.f_2.f0(titleRes, composer), app.main.ItemPosition.Top, false, null, false, null,
                    (ui.runtime.Composer) composer, 48, 60);
            H0.n_2 defaultModifier = H0.n_2.a;
            H0.q_2 background = (H0.q_2) (Object) app.main.WidgetSection.backgroundModifier(app.main.ItemPosition.Bottom, app.ticker.SwitchKt.getSwitchColors(composer));
            float horizontalPadding = 16;
            H0.q_2 padded = androidx.compose.foundation.layout.a_2.m(background, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int compositeKey = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 materialized = H0.a_2.d(padded, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, columnPolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            float chipSpacing = 6;
            e0.K_2.a(null, new e0.h_2(chipSpacing), new e0.h_2(chipSpacing), 0, 0, null,
                    D0.d_2.d(1207573412, (B4.Invoke3) (row, chips, chipsChanged) -> {
                        TitledSectionChips(items, chipColor, onChange, (v0.o_2) chips);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 1573296, 57);
            String value = (String) inputState.getValue();
            k0.Y_2 keyboardOptions = new k0.Y_2(0, 7, 119);
            composer.W(32185400);
            // (dirty1 & 0xe000) == 16384 holds when onChange's slot reports a change, so the done
            // action is rebuilt for a new onChange.
            boolean actionChanged = composer.f(inputState) | composer.h(items) | (dirty1 & 0xe000) == 16384;
            Object rememberedAction = composer.K();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new app.settings.DrawingContent(items, onChange, inputState, 2);
                composer.g0(rememberedAction);
            }
            B4.c_2 onDone = (B4.c_2) rememberedAction;
            composer.p(false);
            k0.X_2 keyboardActions = new k0.X_2(onDone, null, 62);
            H0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(defaultModifier, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            composer.W(32177245);
            boolean inputChanged = composer.f(inputState);
            Object rememberedOnValue = composer.K();
            if (inputChanged || rememberedOnValue == empty) {
                rememberedOnValue = new app.ui.StateSetterLambda(inputState, 20);
                composer.g0(rememberedOnValue);
            }
            B4.c_2 onValueChange = (B4.c_2) rememberedOnValue;
            composer.p(false);
            // The field's placeholder (a lambda of this file that the tree does not hold) is left out.
            s0.M1_2.a(value, onValueChange, fieldModifier, false, false, null, null, null, null,
                    D0.d_2.d(506757046, (B4.Invoke2) (button, buttonChanged) -> {
                        // The add button: the same as the keyboard's done action.
                        s0.P0_2.e((kotlin.jvm.functions.Function0) () -> {
                            addInputToList(items, onChange, inputState);
                            return kotlin.Unit.INSTANCE;
                        }, null, true, null, null, D0.d_2.d(-1797415412, (B4.Invoke2) (icon, iconChanged) -> {
                            s0.E0_2.a(new U0.f_2("Filled.Add"), null, null, 0L, (v0.o_2) icon, 48, 12);
                            return kotlin.Unit.INSTANCE;
                        }, (v0.o_2) button), (v0.o_2) button, 196608, 30);
                        return kotlin.Unit.INSTANCE;
                    }, composer), null, null, null, false, null,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 817889664, 12779520, 0, 8158584);
            composer.W(32194288);
            // The hint is shown only when hintRes is not null, in the outline color at font size
            // 11.5 from E.e_2.y.
            if (hintRes != null) {
                String hint = i3.f_2.f0(hintRes.intValue(), composer);
                long hintColor = app.ticker.SwitchKt.getColorScheme(composer).outline;
                long fontSize = E.e_2.y(11.5);
                d3_2.b(hint, androidx.compose.foundation.layout.a_2.m(defaultModifier, 0.0F, 4, 0.0F, 0.0F, 13), hintColor, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.p(false);
            composer.p(true);
            e0.e_2.b(androidx.compose.foundation.layout.c_2.e(defaultModifier, 14), composer);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (B4.e_2) (c, f) -> {
                // The restart lambda recomposes with changed plus bit 0, passed through v0.d_2.b0.
                TitledSection(titleRes, hintRes, items, highlighted, onChange, (v0.o_2) c, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The words of a TitledSection as chips in the section's colour; a tap on one removes it
     * (ViewActions kind 11).
     */
    static void TitledSectionChips(List items, long chipColor, B4.c_2 onChange, v0.o_2 composer) {
        for (Object word : items) {
            composer.W(-1283920457);
            // The remove action is remembered per word and rebuilt when onChange, items or the
            // word changes. A word that appears twice in items gets one chip per occurrence.
            boolean removeChanged = composer.f(onChange) | composer.h(items) | composer.f(word);
            Object rememberedRemove = composer.K();
            if (removeChanged || rememberedRemove == v0.l_2.a) {
                rememberedRemove = new app.ui.ViewActions(onChange, items, word, 11);
                composer.g0(rememberedRemove);
            }
            composer.p(false);
            s0.S_2.c(false, rememberedRemove, D0.d_2.d(-1283919112, (B4.Invoke2) (label, labelChanged) -> {
                d3_2.b((String) word, null, chipColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (v0.o_2) label, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            }, composer), null, true, null, null, null, null, null, null, null, composer, 384, 0, 4090);
        }
    }

    /**
     * When elevation is above 0, adds a ShadowGraphicsLayerElement with elevation, shape, clip
     * true and O0.E_2.a as both shadow colors. Zero or negative elevation returns modifier
     * unchanged.
     */
    public static H0.q_2 shadowModifier(H0.q_2 modifier, float elevation, j0.d_2 shape) {
        boolean clip;
        if (Float.compare(elevation, 0) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        long shadowColor = O0.E_2.a;
        return Float.compare(elevation, 0) > 0 || clip
                ? modifier.i(new ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor)) : modifier;
    }

    /**
     * Appends the text from StringsKt.trim when it is non-empty and not already in list. The input is
     * cleared even when the text was rejected.
     */
    public static final void addInputToList(List list, B4.c_2 onChange, v0.U_2 input) {
        // Example: input "  abc " adds abc unless it is already present. Input made only of spaces
        // trims to empty and adds nothing.
        String value = kotlin.text.StringsKt.trim((String) input.getValue()).toString();
        if (value.length() > 0 && !list.contains(value)) {
            onChange.j(o4.m_2.C0(list, value));
        }
        input.setValue("");
    }

    /**
     * Builds a selection from two anchors that getSelectionAnchor computes from layout.S, one for
     * the start and one for the end. crossed is true when layout.j() returns 1, and it is passed
     * to both anchors and stored in the result.
     */
    public static final o0.m_2 buildSelection(B.c_2 layout, o0.i adjustment) {
        boolean crossed;
        if (layout.j() == 1) {
            crossed = true;
        } else {
            crossed = false;
        }
        androidx.datastore.preferences.protobuf.h_2 info;
        return new o0.m_2(getSelectionAnchor(info = (androidx.datastore.preferences.protobuf.h_2) layout.S, crossed, true, adjustment),
                getSelectionAnchor(info, crossed, false, adjustment), crossed);
    }

    /**
     * Merges the ranges found for startRect and endRect into one range, from the first range's
     * start (high 32 bits) to the second range's end (low 32 bits). Example: 3..7 and 10..14 give
     * 3..14. If p1.J_2.b(...) is true for either range, the result is p1.J_2.b.
     */
    public static final long getRangeForRects(k0.Z_2 state, N0.d_2 startRect, N0.d_2 endRect, int granularity) {
        long startRange = getSelectionOffset(state, startRect, granularity);
        long range;
        if (p1.J_2.b(startRange)) {
            range = p1.J_2.b;
        } else {
            long endRange = getSelectionOffset(state, endRect, granularity);
            if (p1.J_2.b(endRange)) {
                range = p1.J_2.b;
            } else {
                int start = (int) (startRange >> 32);
                int min = Math.min(start, start);
                int end = (int) (endRange & 0xffffffffL);
                range = F.i.n(min, Math.max(end, end));
            }
        }
        return range;
    }

    /**
     * Returns a 96 by 96 bitmap of drawable and throws IllegalArgumentException for a
     * BitmapDrawable with no bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            // A bitmap that is already 96 by 96 is returned itself. Any other size is scaled with
            // filtering to 96 by 96, without keeping the aspect ratio.
            bitmap = 96 == bitmapDrawable.getBitmap().getWidth() && 96 == bitmapDrawable.getBitmap().getHeight()
                    ? bitmapDrawable.getBitmap() : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 96, 96, true);
        } else {
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            // Other drawables are drawn into a new 96 by 96 ARGB_8888 bitmap. Their bounds are set
            // to that square for the draw and restored afterwards, so the drawable's bounds end as
            // they began.
            bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, 96, 96);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
        }
        return bitmap;
    }

    /**
     * Inside a line, true when layout.a differs between offset and the character before it. At the
     * line start layout.i(line), or at layout.e(line, false), it compares layout.j(offset) with
     * layout.a(offset) instead.
     */
    public static final boolean isAtBidiBoundary(p1.G_2 layout, int offset) {
        int line = layout.f(offset);
        return offset != layout.i(line) && offset != layout.e(line, false) ? layout.a(offset) != layout.a(offset - 1)
                : layout.j(offset) != layout.a(offset);
    }

    /**
     * On API 26 and up, returns the callback held in f2.m_2.a for wrappers made by
     * wrapActionModeCallback. Other callbacks are returned unchanged.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return callback instanceof f2.m_2 && Build.VERSION.SDK_INT >= 26 ? ((f2.m_2) callback).a : callback;
    }

    /**
     * Chooses the anchor for the moving end of a selection: start when layout.Q is true, end
     * otherwise. currentLine and anchorForOffset are lazy, so each is computed only on the
     * branches that read it.
     */
    public static final o0.l_2 updateSelectionState(B.c_2 layout, androidx.datastore.preferences.protobuf.h_2 info, o0.l_2 previous) {
        boolean crossed = layout.Q;
        int end = info.c;
        int start = info.b;
        int offset;
        if (crossed) {
            offset = start;
        } else {
            offset = end;
        }
        kotlin.Lazy currentLine = E.e_2.I(new o0.p_2(info, offset));
        int otherOffset = crossed ? end : start;
        kotlin.Lazy anchorForOffset = E.e_2.I(new o0.o_2(info, offset, otherOffset, layout, currentLine));
        // When previous.c is not 1, the fresh anchor is always used.
        if (1L != previous.c) {
            previous = (o0.l_2) anchorForOffset.getValue();
        } else {
            int previousOffset = info.d;
            // An unchanged offset keeps previous as it is. An offset on a line other than info.d's
            // line takes the fresh anchor.
            if (offset != previousOffset) {
                p1.G_2 textLayout = (p1.G_2) info.e;
                int previousLine = textLayout.f(previousOffset);
                if (((Number) currentLine.getValue()).intValue() != previousLine) {
                    previous = (o0.l_2) anchorForOffset.getValue();
                } else {
                    int previousAnchorOffset = previous.b;
                    long wordBoundary = textLayout.l(previousAnchorOffset);
                    // On the same line, offset is compared with info.d in a direction set by
                    // crossed and by start being past end. A move that way, or a previous offset
                    // of -1, uses info.a(offset) when previous's offset is at neither end of
                    // textLayout.l's range, and the fresh anchor when it is at either end. A move
                    // the other way uses info.a(offset).
                    if (previousOffset == -1 || offset != previousOffset
                            && (crossed ^ (start >= end && start > end) ? offset < previousOffset : offset > previousOffset)) {
                        int rangeCompanion = p1.J_2.c;
                        if (previousAnchorOffset != (int) (wordBoundary >> 32)
                                && previousAnchorOffset != (int) (0xffffffffL & wordBoundary)) {
                            previous = info.a(offset);
                        } else {
                            previous = (o0.l_2) anchorForOffset.getValue();
                        }
                    } else {
                        previous = info.a(offset);
                    }
                }
            }
        }
        return previous;
    }

    /**
     * Wraps callback in an f2.m_2 bound to view only on API 26 and 27. It never wraps an f2.m_2 a
     * second time and never wraps null.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof f2.m_2) && callback != null) {
            return new f2.m_2(callback, view);
        }
        return callback;
    }

    /**
     * Asks adjustment for a packed range around the start or end offset. It takes the high half
     * when exactly one of crossed and isStart is true, and the low half otherwise. Example:
     * isStart true with crossed false takes the high half, and crossed true flips this.
     */
    public static final o0.l_2 getSelectionAnchor(androidx.datastore.preferences.protobuf.h_2 info, boolean crossed, boolean isStart,
            o0.i adjustment) {
        long range = adjustment.a(info, isStart ? info.b : info.c);
        long offset;
        if (crossed ^ isStart) {
            int rangeCompanion = p1.J_2.c;
            offset = range >> 32;
        } else {
            int rangeCompanion = p1.J_2.c;
            offset = 0xffffffffL & range;
        }
        return info.a((int) offset);
    }

    /**
     * Runs block with receiver and a continuation wrapping completion. That continuation is a
     * t4.d_2 when completion's context is s4.i.P, and a t4.e_2 holding that context otherwise. The
     * arity check fails with ClassCastException unless block takes two arguments.
     */
    public static Object runSuspendBlock(B4.e_2 block, Object receiver, s4.c_2 completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "<this>");
        s4.h_2 context = completion.l();
        u4.a_2 wrapped = context == s4.i.P ? new t4.d_2(completion) : new t4.e_2(completion, context);
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.i(receiver, wrapped);
    }

    /**
     * Makes a new anchor at offset, with the direction info.e reports for that offset, keeping
     * anchor's selectable id c.
     */
    public static final o0.l_2 copyAnchorWithOffset(o0.l_2 anchor, androidx.datastore.preferences.protobuf.h_2 info, int offset) {
        A1.h_2 direction = ((p1.G_2) info.e).a(offset);
        long selectableId = anchor.c;
        return new o0.l_2(direction, offset, selectableId);
    }

    /**
     * Below API 33 notification permission is not a runtime permission, so it is answered by
     * NotificationManagerCompat.areNotificationsEnabled(): 0 when true and -1 otherwise.
     */
    public static int checkSelfPermissionCompat(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
        }
        // Other permissions, and notifications on API 33 and up, are checked for this process's
        // pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Builds a coroutine that runs block with receiver and reports to completion. A u4.a_2 block
     * builds it itself through a. Any other lambda is wrapped in t4.b_2, or in t4.c_2 when
     * completion's context is not s4.i.P.
     */
    public static s4.c_2 createCoroutineUnintercepted(B4.e_2 block, s4.c_2 receiver, s4.c_2 completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "<this>");
        s4.c_2 created;
        if (block instanceof u4.a_2) {
            created = ((u4.a_2) block).a(receiver, completion);
        } else {
            s4.h_2 context = completion.l();
            created = context == s4.i.P ? new t4.b_2(block, completion, receiver) : new t4.c_2(completion, context, block, receiver);
        }
        return created;
    }

    /**
     * Below API 28, looks for a view captured for the event's key code, in a tracker stored under
     * view tag 2131231296. It returns true when such a reference exists. On API 28 and up it
     * always returns false.
     */
    public static boolean handleKeyEventTracking(View view, KeyEvent event) {
        Field unhandledField = c2.G_2.a;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdk < 28) {
            ArrayList trackedViews = c2.F_2.d;
            c2.F_2 tracker = (c2.F_2) view.getTag(2131231296);
            Reference reference = null;
            if (tracker == null) {
                tracker = new c2.F_2();
                tracker.a = null;
                tracker.b = null;
                tracker.c = null;
                view.setTag(2131231296, tracker);
            }
            Reference lastEvent = tracker.c;
            // Each KeyEvent is handled once. A repeat call with the same event, held in a weak
            // reference, returns false.
            if (lastEvent == null || lastEvent.get() != event) {
                tracker.c = new WeakReference<>(event);
                if (tracker.b == null) {
                    tracker.b = new SparseArray<>();
                }
                SparseArray capturedKeys = tracker.b;
                // Action 1 is KeyEvent.ACTION_UP. The captured entry for that key is removed,
                // while its reference is still used for this event.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(2131231297);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // Returns true whenever a reference exists, even if its view has been
                    // collected or is detached.
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Joins list with separator between elements. CharSequence and null elements are appended as
     * CharSequence, so a null prints as null. A Character is appended as a single char, and
     * anything else through String.valueOf. Example: a, 'b', 3 with ", " gives a, b, 3.
     */
    public static String joinToStringWithSeparator(String separator, List list) {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
                builder.append(separator);
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(String.valueOf(element));
            }
        }
        builder.append("");
        return builder.toString();
    }


    /**
     * Binary search for the segment whose half-open range b to c holds offset. Returns its index,
     * or -(insertionPoint + 1) when none does. Example: ranges 0-4 and 4-9 return 1 for offset 4
     * and -3 for offset 12.
     */
    public static final int binarySearchByStart(int offset, List list) {
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            p1.p_2 segment = (p1.p_2) list.get(mid);
            int comparison;
            if (segment.b > offset) {
                comparison = 1;
            } else if (segment.c <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    /**
     * Same search over each segment's half-open d to e range. Returns the segment holding line, or
     * -(insertionPoint + 1) when none does.
     */
    public static final int binarySearchByLineStart(int line, List list) {
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            p1.p_2 segment = (p1.p_2) list.get(mid);
            int comparison;
            if (segment.d > line) {
                comparison = 1;
            } else if (segment.e <= line) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onReset() {}

    /**
     * Reports false unless a subclass overrides it.
     */
    public boolean isActive() {
        return false;
    }

    public abstract void onStop();

    public abstract void onRelease();

    /**
     * Glance's Row(modifier, verticalAlignment, horizontalAlignment, content) as R8 merged it here
     * (c2_2.g, called by the status widget's statusui/ColumnContent): runs the row's content with
     * the Glance scope.
     */
    public static void g(t2.m_2 modifier, int verticalAlignment, int horizontalAlignment, D0.c_2 content, v0.o_2 composer,
            int changed) {
        composer.W(-1102290932);
        content.h(A2.r_2.a, composer, 0);
        composer.p(false);
    }

    /**
     * Builds the soldaren interface list from every Android Network. A network is skipped when it
     * has no LinkProperties, no NetworkCapabilities, or no java.net.NetworkInterface whose name
     * equals the link's interface name.
     */
    public static io.nekohasekai.libbox.NetworkInterfaceIterator getNetworkInterfaces() throws SocketException, UnknownHostException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        Iterable systemInterfaces;
        if (networkInterfaces != null) {
            systemInterfaces = Collections.list(networkInterfaces);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(systemInterfaces, "list(...)");
        } else {
            systemInterfaces = null;
        }
        // When NetworkInterface.getNetworkInterfaces returns null, the empty kotlin.collections.EmptyList.INSTANCE is used, so
        // every network is then skipped by the name match.
        Iterable interfaces = systemInterfaces == null ? kotlin.collections.EmptyList.INSTANCE : systemInterfaces;
        ArrayList result = new ArrayList<>();
        Application application = Application.instance;
        // Each Network from ConnectivityManager.getAllNetworks is matched by interface name
        // against the java.net list. The ConnectivityManager comes from
        // Application.deferredProvider21.
        for (Network network : ((android.net.ConnectivityManager) Application.deferredProvider21.getValue()).getAllNetworks()) {
            Application currentApplication = Application.instance;
            LinkProperties linkProperties = ((android.net.ConnectivityManager) Application.deferredProvider21.getValue()).getLinkProperties(network);
            if (linkProperties != null) {
                NetworkCapabilities networkCapabilities = ((android.net.ConnectivityManager) Application.deferredProvider21.getValue()).getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    Iterator iterator = interfaces.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((NetworkInterface) candidate).getName(), linkProperties.getInterfaceName()));
                    NetworkInterface systemInterface = (NetworkInterface) candidate;
                    if (systemInterface != null) {
                        io.nekohasekai.libbox.NetworkInterface boxInterface = new io.nekohasekai.libbox.NetworkInterface();
                        boxInterface.setName(linkProperties.getInterfaceName());
                        boxInterface.setIndex(systemInterface.getIndex());
                        try {
                            // An exception from getMTU is caught before setMTU runs, so this
                            // interface keeps no MTU.
                            boxInterface.setMTU(systemInterface.getMTU());
                        } catch (Throwable e) {
                            new kotlin.Result.Failure(e);
                        }
                        Iterable interfaceAddresses = systemInterface.getInterfaceAddresses();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(interfaceAddresses, "getInterfaceAddresses(...)");
                        ArrayList addresses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(interfaceAddresses, 10));
                        for (InterfaceAddress address : (Iterable<InterfaceAddress>) interfaceAddresses) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(address);
                            addresses.add(address.getAddress() instanceof Inet6Address
                                    ? InetAddress.getByAddress(address.getAddress().getAddress()).getHostAddress() + "/"
                                    + (int) address.getNetworkPrefixLength()
                                    : address.getAddress().getHostAddress() + "/"
                                    + (int) address.getNetworkPrefixLength());
                        }
                        boxInterface.setAddresses(new app.boxservice.CoreIterator(addresses.iterator(), 1));
                        Iterable dnsServers = linkProperties.getDnsServers();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dnsServers, "getDnsServers(...)");
                        ArrayList dnsAddresses = new ArrayList<>();
                        // DNS servers that have no host address are skipped.
                        for (InetAddress address : (Iterable<InetAddress>) dnsServers) {
                            String hostAddress = address.getHostAddress();
                            if (hostAddress != null) {
                                dnsAddresses.add(hostAddress);
                            }
                        }
                        boxInterface.setDNSServer(new app.boxservice.CoreIterator(dnsAddresses.iterator(), 1));
                        Iterable routes = linkProperties.getRoutes();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routes, "getRoutes(...)");
                        ArrayList defaultRoutes = new ArrayList<>();
                        for (Object route : routes) {
                            if (((RouteInfo) route).getDestination().getPrefixLength() == 0) {
                                defaultRoutes.add(route);
                            }
                        }
                        ArrayList gateways = new ArrayList<>();
                        for (RouteInfo info : (ArrayList<RouteInfo>) defaultRoutes) {
                            InetAddress gateway = info.getGateway();
                            if (gateway != null) {
                                gateways.add(gateway);
                            }
                        }
                        ArrayList specificGateways = new ArrayList<>();
                        for (Object gateway : gateways) {
                            if (!((InetAddress) gateway).isAnyLocalAddress()) {
                                specificGateways.add(gateway);
                            }
                        }
                        ArrayList gatewayAddresses = new ArrayList<>();
                        for (InetAddress address : (ArrayList<InetAddress>) specificGateways) {
                            String hostAddress = address.getHostAddress();
                            if (hostAddress != null) {
                                gatewayAddresses.add(hostAddress);
                            }
                        }
                        boxInterface.setGateway(new app.boxservice.CoreIterator(gatewayAddresses.iterator(), 1));
                        int type;
                        // Transport 1 (TRANSPORT_WIFI) gives type 0, transport 0
                        // (TRANSPORT_CELLULAR) gives 1, transport 3 (TRANSPORT_ETHERNET) gives 2,
                        // and anything else gives 3. Wi-Fi is checked first when a network has
                        // several transports.
                        if (networkCapabilities.hasTransport(1)) {
                            type = 0;
                        } else if (networkCapabilities.hasTransport(0)) {
                            type = 1;
                        } else {
                            type = 3;
                            if (networkCapabilities.hasTransport(3)) {
                                type = 2;
                            }
                        }
                        boxInterface.setType(type);
                        // An interface that is up starts with 65, bits 0x1 and 0x40. A broadcast
                        // address adds 0x2, loopback 0x8, point-to-point 0x10 and multicast
                        // 0x1000. Example: an up interface with broadcast and multicast gives
                        // 0x1043. Any exception leaves the flags unset.
                        try {
                            boolean up = systemInterface.isUp();
                            List<InterfaceAddress> currentAddresses = systemInterface.getInterfaceAddresses();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentAddresses, "getInterfaceAddresses(...)");
                            boolean hasBroadcast = false;
                            for (InterfaceAddress address : currentAddresses) {
                                if (address.getBroadcast() != null) {
                                    hasBroadcast = true;
                                    break;
                                }
                            }
                            boolean loopback = systemInterface.isLoopback();
                            boolean pointToPoint = systemInterface.isPointToPoint();
                            boolean supportsMulticast = systemInterface.supportsMulticast();
                            int flags;
                            if (up) {
                                flags = 65;
                            } else {
                                flags = 0;
                            }
                            if (hasBroadcast) {
                                flags |= 2;
                            }
                            if (loopback) {
                                flags |= 8;
                            }
                            if (pointToPoint) {
                                flags |= 0x10;
                            }
                            if (supportsMulticast) {
                                flags |= 0x1000;
                            }
                            boxInterface.setFlags(flags);
                        } catch (Throwable e) {
                            new kotlin.Result.Failure(e);
                        }
                        // Capability 11 is NET_CAPABILITY_NOT_METERED, so an interface without it
                        // is reported as metered.
                        boxInterface.setMetered(!networkCapabilities.hasCapability(11));
                        result.add(boxInterface);
                    }
                }
            }
        }
        return new app.boxservice.CoreIterator.Interfaces(result.iterator());
    }

    /**
     * Reads the current Wi-Fi connection from the WifiManager in Application.deferredProvider25,
     * and returns null when there is no connection info.
     */
    public static WIFIState getWifiState() {
        WifiInfo connectionInfo = ((WifiManager) Application.deferredProvider25.getValue()).getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        String ssid = connectionInfo.getSSID();
        // The platform placeholder <unknown ssid> gives an empty SSID and an empty BSSID.
        if (kotlin.jvm.internal.Intrinsics.areEqual(ssid, "<unknown ssid>")) {
            return new WIFIState("", "");
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(ssid);
        // A quoted SSID such as "home" loses its surrounding quotes. An unquoted SSID is kept as
        // given.
        if (kotlin.text.StringsKt.startsWith(ssid, "\"", false) && kotlin.text.StringsKt.endsWith(ssid, "\"", false)) {
            ssid = ssid.substring(1, ssid.length() - 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ssid, "substring(...)");
        }
        return new WIFIState(ssid, connectionInfo.getBSSID());
    }

    /**
     * Fills a libbox ConnectionOwner with the owning uid, the first package name (empty when there
     * is none) and all package names. API 29 and up ask ConnectivityManager.getConnectionOwnerUid
     * and throw IllegalStateException when it returns -1. Older releases call
     * Libbox.findConnectionOwner.
     */
    public static ConnectionOwner findConnectionOwnerInfo(int protocol, String sourceAddress, int sourcePort,
            String destinationAddress, int destinationPort) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceAddress, "sourceAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationAddress, "destinationAddress");
        ConnectionOwner owner;
        if (Build.VERSION.SDK_INT >= 29) {
            Application application = Application.instance;
            int connectionOwnerUid = ((android.net.ConnectivityManager) Application.deferredProvider21.getValue())
                    .getConnectionOwnerUid(protocol, new InetSocketAddress(sourceAddress, sourcePort),
                    new InetSocketAddress(destinationAddress, destinationPort));
            if (connectionOwnerUid == -1) {
                throw new IllegalStateException("android: connection owner not found");
            }
            owner = new ConnectionOwner();
            owner.setUserId(connectionOwnerUid);
        } else {
            owner = Libbox.findConnectionOwner(protocol, sourceAddress, sourcePort, destinationAddress, destinationPort);
        }
        // A uid with no packages gives an empty list, an empty user name and an empty package
        // iterator.
        String[] packagesForUid = ((PackageManager) Application.deferredProvider22.getValue()).getPackagesForUid(owner.getUserId());
        List packageNames;
        if (packagesForUid != null) {
            packageNames = kotlin.collections.ArraysKt.toList(packagesForUid);
        } else {
            packageNames = null;
        }
        if (packageNames == null) {
            packageNames = kotlin.collections.EmptyList.INSTANCE;
        }
        String firstPackage = (String) kotlin.collections.CollectionsKt.firstOrNull(packageNames);
        owner.setUserName(firstPackage == null ? "" : firstPackage);
        owner.setAndroidPackageNames(new app.boxservice.CoreIterator(packageNames.iterator(), 1));
        return owner;
    }

    /**
     * On one line, finds the first offset (fromStart) or the last one whose segment from
     * segmentFinder passes inclusionTest against rect, and returns -1 when none does. It records
     * each character's left and right edges, splits the line into bidi runs and scans the runs
     * forward or backward.
     */
    public static final int getOffsetForBounds(q1.z layoutInfo, Layout layout, r3.a0_2 layoutHelper, int line, RectF rect,
            r1.e_2 segmentFinder, E0.a_2 inclusionTest, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test.
        if (lineStart == lineEnd) {
            return -1;
        }
        int size = (lineEnd - lineStart) * 2;
        float[] bounds = new float[size];
        Layout textLayout = layoutInfo.f;
        int offset = textLayout.getLineStart(line);
        int endOffset = layoutInfo.f(line);
        // layoutInfo.f's line, up to layoutInfo.f(line), must fit into bounds, which was sized
        // from layout's line. A longer line fails here, before any write.
        if (size < (endOffset - offset) * 2) {
            throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        m1.j_2 horizontalPositions = new m1.j_2(layoutInfo);
        int ltrParagraph;
        if (textLayout.getParagraphDirection(line) == 1) {
            ltrParagraph = 1;
        } else {
            ltrParagraph = 0;
        }
        // Collect the left and right edge of every character on the line.
        int index = 0;
        for (; offset < endOffset; offset++) {
            boolean rtl = textLayout.isRtlCharAt(offset);
            float left;
            float right;
            // Four cases, by paragraph and character direction, decide which queried position is
            // the left edge, which is the right, and the last flag passed to
            // horizontalPositions.a. For a left-to-right character in a left-to-right paragraph,
            // left is at offset and right at offset + 1.
            if (ltrParagraph != 0 && !rtl) {
                left = horizontalPositions.a(offset, false, false, true);
                right = horizontalPositions.a(offset + 1, true, true, true);
            } else if (ltrParagraph != 0 && rtl) {
                right = horizontalPositions.a(offset, false, false, false);
                left = horizontalPositions.a(offset + 1, true, true, false);
            } else if (rtl) {
                right = horizontalPositions.a(offset, false, false, true);
                left = horizontalPositions.a(offset + 1, true, true, true);
            } else {
                left = horizontalPositions.a(offset, false, false, false);
                right = horizontalPositions.a(offset + 1, true, true, false);
            }
            bounds[index] = left;
            bounds[index + 1] = right;
            index += 2;
        }
        Layout helperLayout = (Layout) layoutHelper.a_3;
        int runLineStart = helperLayout.getLineStart(line);
        int runLineEnd = helperLayout.getLineEnd(line);
        int paragraph = layoutHelper.j(runLineStart, false);
        int paragraphStart = layoutHelper.k(paragraph);
        Bidi bidi = layoutHelper.b(paragraph);
        Bidi lineBidi;
        q1.m_2[] runs;
        // Runs come from a line Bidi built from the paragraph's Bidi. Without one, the whole line
        // is one run whose direction is that of its first character. An odd run level means right
        // to left.
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new q1.m_2[runCount];
            for (int run = 0; run < runCount; run++) {
                runs[run] = new q1.m_2(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                        lineBidi.getRunLevel(run) % 2 == 1);
            }
        } else {
            runs = new q1.m_2[]{new q1.m_2(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
        }
        kotlin.ranges.IntProgression progression;
        if (fromStart) {
            progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, runs.length - 1, 1);
        } else {
            int lastIndex = runs.length - 1;
            progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(lastIndex, 0, -1);
        }
        int runIndex = progression.getFirst();
        int lastRun = progression.getLast();
        int step = progression.getStep();
        // With fromStart the runs are scanned first to last, otherwise last to first. The first
        // run that yields an offset ends the search.
        if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
            while (true) {
                q1.m_2 bidiRun = runs[runIndex];
                boolean runRtl = bidiRun.c;
                int start = bidiRun.a;
                int end = bidiRun.b;
                float runLeft;
                // A run's left edge is the left of its last character when it is right to left,
                // and of its first character when it is left to right. The right edge mirrors
                // this.
                if (runRtl) {
                    runLeft = bounds[(end - 1 - lineStart) * 2];
                } else {
                    runLeft = bounds[(start - lineStart) * 2];
                }
                float runRight;
                if (runRtl) {
                    runRight = getCharPosition(start, lineStart, bounds);
                } else {
                    runRight = getCharPosition(end - 1, lineStart, bounds);
                }
                boolean rtlRun = bidiRun.c;
                found: {
                    if (fromStart) {
                        float left = rect.left;
                        // A run that does not overlap rect horizontally yields nothing.
                        if (runRight >= left) {
                            float right = rect.right;
                            if (runLeft <= right) {
                                int candidate;
                                // If rect begins at or before the run's leading edge, the scan
                                // starts at the run's first character. Otherwise a binary search
                                // finds the character at rect's near side. Example: left-to-right
                                // characters with left edges 0, 10, 20, 30 and rect.left 15 narrow
                                // to low 1, the character starting at 10.
                                if (!rtlRun && left <= runLeft || rtlRun && right >= runRight) {
                                    candidate = start;
                                } else {
                                    int low = start;
                                    candidate = end;
                                    while (candidate - low > 1) {
                                        int mid = (candidate + low) / 2;
                                        float position = bounds[(mid - lineStart) * 2];
                                        if (!rtlRun && position > rect.left || rtlRun && position < rect.right) {
                                            candidate = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    if (!rtlRun) {
                                        candidate = low;
                                    }
                                }
                                // The segment around candidate, from segmentFinder.g and
                                // segmentFinder.e, is clipped to the run. Segments are then tested
                                // one after another, moving on with segmentFinder.j, until one
                                // passes inclusionTest, and that segment's start is returned.
                                int segmentEnd = segmentFinder.g(candidate);
                                if (segmentEnd != -1) {
                                    int segmentStart = segmentFinder.e(segmentEnd);
                                    if (segmentStart < end) {
                                        if (segmentStart >= start) {
                                            start = segmentStart;
                                        }
                                        if (segmentEnd > end) {
                                            segmentEnd = end;
                                        }
                                        // The test rectangle spans the full line height, from
                                        // lineTop to lineBottom, between the segment's horizontal
                                        // edges.
                                        RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentRect.left = rtlRun ? bounds[(segmentEnd - 1 - lineStart) * 2] : bounds[(start - lineStart) * 2];
                                            segmentRect.right = rtlRun ? getCharPosition(start, lineStart, bounds) : getCharPosition(segmentEnd - 1, lineStart, bounds);
                                            if ((Boolean) inclusionTest.i(segmentRect, rect)) {
                                                break found;
                                            }
                                            start = segmentFinder.j(start);
                                            if (start == -1 || start >= end) {
                                                break;
                                            }
                                            segmentEnd = segmentFinder.g(start);
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No segment in this run matched.
                        start = -1;
                    } else {
                        float left = rect.left;
                        if (runRight >= left) {
                            float right = rect.right;
                            if (runLeft <= right) {
                                int candidate;
                                if (!rtlRun && right >= runRight || rtlRun && left <= runLeft) {
                                    candidate = end - 1;
                                } else {
                                    int low = start;
                                    candidate = end;
                                    while (candidate - low > 1) {
                                        int mid = (candidate + low) / 2;
                                        float position = bounds[(mid - lineStart) * 2];
                                        if (!rtlRun && position > rect.right || rtlRun && position < rect.left) {
                                            candidate = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    if (!rtlRun) {
                                        candidate = low;
                                    }
                                }
                                // From the end, the search starts with the segment that ends after
                                // candidate and steps backward with segmentFinder.k. A passing
                                // segment returns its end offset.
                                int segmentStart = segmentFinder.e(candidate + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = segmentFinder.g(segmentStart);
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start;
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd;
                                        }
                                        RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentRect.left = rtlRun ? bounds[(end - 1 - lineStart) * 2] : bounds[(segmentStart - lineStart) * 2];
                                            segmentRect.right = rtlRun ? getCharPosition(segmentStart, lineStart, bounds) : getCharPosition(end - 1, lineStart, bounds);
                                            if ((Boolean) inclusionTest.i(segmentRect, rect)) {
                                                // start carries the result out of the block; here it
                                                // is the segment's end.
                                                start = end;
                                                break found;
                                            }
                                            end = segmentFinder.k(end);
                                            if (end == -1 || end <= start) {
                                                break;
                                            }
                                            segmentStart = segmentFinder.e(end);
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        start = -1;
                    }
                }
                if (start >= 0) {
                    return start;
                }
                // The last run in scan order found nothing, so the line has no match.
                if (runIndex == lastRun) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    /**
     * Keeps the current page, sheet visibility, titles, a refresh counter, a pending dialog and a
     * coroutine scope in composer slots, and collects the view model's flows. It shows one of four
     * pages chosen by the page ordinal, with the sheet, the title label and two dialogs above it.
     */
    public static final void MainScreen(app.main.MainViewModel viewModel, kotlin.jvm.functions.Function0 onConnect, kotlin.jvm.functions.Function0 onDisconnect, v0.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
        composer.Y(996565262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConnect) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.h(onDisconnect) ? 256 : 128) : dirty;
        if ((dirty1 & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Object[] noInputs = new Object[0];
            composer.W(-1637766603);
            Object pageInit = composer.K();
            v0.O_2 empty = v0.l_2.a;
            if (pageInit == empty) {
                pageInit = new app.settings.SettingsDefaults(13);
                composer.g0(pageInit);
            }
            kotlin.jvm.functions.Function0 pageFactory = (kotlin.jvm.functions.Function0) pageInit;
            composer.p(false);
            v0.U_2 currentPage = (v0.U_2) a3.u_2.a0(noInputs, null, pageFactory, composer, 3072, 6);
            Object[] noInputs1 = new Object[0];
            composer.W(-1637764435);
            Object sheetInit = composer.K();
            if (sheetInit == empty) {
                sheetInit = new app.settings.SettingsDefaults(14);
                composer.g0(sheetInit);
            }
            kotlin.jvm.functions.Function0 sheetFactory = (kotlin.jvm.functions.Function0) sheetInit;
            composer.p(false);
            v0.U_2 showSheet = (v0.U_2) a3.u_2.a0(noInputs1, null, sheetFactory, composer, 3072, 6);
            composer.W(-1637763042);
            Object rememberedTitle = composer.K();
            v0.O_2 policy = v0.O_2.U;
            if (rememberedTitle == empty) {
                // pendingTitle, refreshCount and pendingDialog are plain remembered states,
                // created once and never keyed.
                rememberedTitle = v0.d_2.P(null, policy);
                composer.g0(rememberedTitle);
            }
            v0.U_2 pendingTitle = (v0.U_2) rememberedTitle;
            Object rememberedCount = n.c_2.f(composer, false, -1637758123);
            if (rememberedCount == empty) {
                rememberedCount = v0.d_2.N(0);
                composer.g0(rememberedCount);
            }
            v0.Y_2 refreshCount = (v0.Y_2) rememberedCount;
            Object rememberedDialog = n.c_2.f(composer, false, -1637756411);
            if (rememberedDialog == empty) {
                rememberedDialog = v0.d_2.P(null, policy);
                composer.g0(rememberedDialog);
            }
            v0.U_2 pendingDialog = (v0.U_2) rememberedDialog;
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is created once and kept inside a v0.v_2 holder in the slot.
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                R4.e_2 newScope = v0.d_2.B(composer);
                v0.v_2 scopeHolder = new v0.v_2(newScope);
                composer.g0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            R4.e_2 coroutineScope = ((v0.v_2) rememberedScope).P;
            v0.L0_2 serviceStatus = v0.d_2.x(viewModel.vpnStatusFlow, composer);
            v0.L0_2 alertState = v0.d_2.x(viewModel.uiFlow, composer);
            v0.U_2 nodesState = v0.d_2.x(viewModel.nodesFlow, composer);
            v0.U_2 groupsState = v0.d_2.x(viewModel.groupsFlow, composer);
            v0.U_2 selectionState = v0.d_2.x(viewModel.selectedItemFlow, composer);
            composer.W(-1637737639);
            // StartLoadJob runs as an effect keyed on viewModel and receives pendingDialog,
            // pendingTitle and refreshCount. It is rebuilt when viewModel or context changes.
            boolean effectChanged = composer.h(viewModel) | composer.h(context);
            Object rememberedEffect = composer.K();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new app.session.StartLoadJob(viewModel, context, pendingDialog, pendingTitle, refreshCount);
                composer.g0(rememberedEffect);
            }
            kotlin.jvm.functions.Function2 eventEffect = (kotlin.jvm.functions.Function2) rememberedEffect;
            composer.p(false);
            int viewModelBits = dirty1 & 0xe;
            v0.d_2.f(eventEffect, viewModel, composer);
            composer.W(-1637715394);
            Object rememberedSheetTitle = composer.K();
            if (rememberedSheetTitle == empty) {
                rememberedSheetTitle = v0.d_2.P(null, policy);
                composer.g0(rememberedSheetTitle);
            }
            v0.U_2 sheetTitle = (v0.U_2) rememberedSheetTitle;
            composer.p(false);
            String sheetTitleValue = (String) sheetTitle.getValue();
            composer.W(-1637713031);
            Object rememberedClear = composer.K();
            if (rememberedClear == empty) {
                rememberedClear = new app.session.ClearAfterDelay(sheetTitle);
                composer.g0(rememberedClear);
            }
            kotlin.jvm.functions.Function2 clearEffect = (kotlin.jvm.functions.Function2) rememberedClear;
            composer.p(false);
            // ClearAfterDelay runs again each time the sheet title value changes.
            v0.d_2.f(clearEffect, sheetTitleValue, composer);
            v0.U_2 pendingImport = v0.d_2.x(viewModel.subscriptionFlow, composer);
            Object[] noInputs2 = new Object[0];
            composer.W(-1637695691);
            Object importInit = composer.K();
            if (importInit == empty) {
                importInit = new app.settings.SettingsDefaults(15);
                composer.g0(importInit);
            }
            kotlin.jvm.functions.Function0 importFactory = (kotlin.jvm.functions.Function0) importInit;
            composer.p(false);
            v0.U_2 importText = (v0.U_2) a3.u_2.a0(noInputs2, null, importFactory, composer, 3072, 6);
            // The import effect is keyed on whether an import is pending. It runs when that flag
            // flips, not on every new import state.
            Boolean hasImport = (app.main.ImportState) pendingImport.getValue() != null;
            composer.W(-1637693337);
            boolean importChanged = composer.f(pendingImport) | composer.f(currentPage) | composer.f(importText);
            Object rememberedImportEffect = composer.K();
            if (importChanged || rememberedImportEffect == empty) {
                rememberedImportEffect = new app.session.ImportStateUpdater((v0.MutableState) pendingImport, (v0.MutableState) currentPage, (v0.MutableState) importText, null);
                composer.g0(rememberedImportEffect);
            }
            kotlin.jvm.functions.Function2 importEffect = (kotlin.jvm.functions.Function2) rememberedImportEffect;
            composer.p(false);
            v0.d_2.f(importEffect, hasImport, composer);
            app.session.Destination page = (app.session.Destination) currentPage.getValue();
            app.session.Destination home = app.session.Destination.Home;
            // notHome and interceptHomeBack are the enabling flags passed to a.a_2.a with their
            // callbacks. The Home one is on only while the service is started and no sheet shows.
            boolean notHome = page != home;
            composer.W(-1637685158);
            boolean backChanged = composer.f(currentPage) | composer.h(viewModel);
            Object rememberedBack = composer.K();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new app.ui.NavigationCallback(2, currentPage, viewModel);
                composer.g0(rememberedBack);
            }
            kotlin.jvm.functions.Function0 onBackToHome = (kotlin.jvm.functions.Function0) rememberedBack;
            composer.p(false);
            a.a_2.a(notHome, onBackToHome, composer, 0, 0);
            app.session.Destination pageAgain = (app.session.Destination) currentPage.getValue();
            app.service.ServiceStatus started = app.service.ServiceStatus.Started;
            boolean interceptHomeBack = pageAgain == home && !(Boolean) showSheet.getValue() && (app.service.ServiceStatus) serviceStatus.getValue() == started;
            composer.W(-1637681625);
            boolean homeBackChanged = composer.f(selectionState) | composer.f(nodesState) | composer.f(groupsState) | composer.h(context);
            Object rememberedHomeBack = composer.K();
            if (homeBackChanged || rememberedHomeBack == empty) {
                rememberedHomeBack = new app.ui.ScreenTask(context, selectionState, nodesState, groupsState, 6);
                composer.g0(rememberedHomeBack);
            }
            kotlin.jvm.functions.Function0 onHomeBack = (kotlin.jvm.functions.Function0) rememberedHomeBack;
            composer.p(false);
            a.a_2.a(interceptHomeBack, onHomeBack, composer, 0, 0);
            composer.W(-1637664171);
            Object rememberedHint = composer.K();
            if (rememberedHint == empty) {
                // hintDismissed starts as true. The effect keyed on Unit runs once, and the hint
                // dialog stays hidden until hintDismissed becomes false.
                rememberedHint = v0.d_2.P(Boolean.TRUE, policy);
                composer.g0(rememberedHint);
            }
            v0.U_2 hintDismissed = (v0.U_2) rememberedHint;
            composer.p(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(-1637662245);
            Object rememberedHintEffect = composer.K();
            if (rememberedHintEffect == empty) {
                rememberedHintEffect = new app.session.BooleanLoader(hintDismissed);
                composer.g0(rememberedHintEffect);
            }
            kotlin.jvm.functions.Function2 hintEffect = (kotlin.jvm.functions.Function2) rememberedHintEffect;
            composer.p(false);
            v0.d_2.f(hintEffect, unit, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
            int compositeKey = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 materialized = H0.a_2.d(fillMaxSize, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, boxPolicy, composer);
            v0.d_2.X(g1.j_2.e, localMap, composer);
            g1.h_2 setCompositeKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                A1.l_2.X(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            // Ordinal 0 shows HomePage, 1 ImportPage, 2 SettingsPage and 3 PerAppPage. Any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = ((app.session.Destination) currentPage.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.W(832403536);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.W(832425350);
                        app.session.TvScreens.PerAppPage(viewModel);
                        composer.p(false);
                    } else {
                        composer.W(832423656);
                        app.session.TvScreens.SettingsPage(viewModel);
                        composer.p(false);
                    }
                } else {
                    composer.W(832419230);
                    String importValue = (String) importText.getValue();
                    composer.W(832420701);
                    boolean submitChanged = composer.f(importText) | composer.h(viewModel);
                    Object rememberedSubmit = composer.K();
                    if (submitChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new app.session.ReceivedCallback(1, (v0.MutableState) importText, viewModel);
                        composer.g0(rememberedSubmit);
                    }
                    Object onSubmit = rememberedSubmit;
                    composer.p(false);
                    Object onSubmitImport = onSubmit;
                    composer.W(832421413);
                    boolean textChanged = composer.f(importText);
                    Object rememberedClearImport = composer.K();
                    if (textChanged || rememberedClearImport == empty) {
                        rememberedClearImport = new app.session.SettingDefaultSetter((v0.MutableState) importText, 1);
                        composer.g0(rememberedClearImport);
                    }
                    kotlin.jvm.functions.Function0 onClearImport = (kotlin.jvm.functions.Function0) rememberedClearImport;
                    composer.p(false);
                    composer.W(832422329);
                    boolean closeChanged = composer.f(currentPage) | composer.h(viewModel);
                    Object rememberedClose = composer.K();
                    if (closeChanged || rememberedClose == empty) {
                        rememberedClose = new app.ui.NavigationCallback(3, currentPage, viewModel);
                        composer.g0(rememberedClose);
                    }
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                    composer.p(false);
                    app.session.TvScreens.ImportPage(viewModel, importValue, onSubmitImport, onClearImport, onClose);
                    composer.p(false);
                }
            } else {
                composer.W(832404676);
                composer.W(832408931);
                boolean sheetChanged = composer.f(showSheet);
                Object rememberedShowSheet = composer.K();
                if (sheetChanged || rememberedShowSheet == empty) {
                    rememberedShowSheet = new app.settings.StateSetter(showSheet, 27);
                    composer.g0(rememberedShowSheet);
                }
                kotlin.jvm.functions.Function0 onShowSheet = (kotlin.jvm.functions.Function0) rememberedShowSheet;
                composer.p(false);
                composer.W(832410383);
                boolean pageChanged = composer.f(currentPage);
                Object rememberedFirstPage = composer.K();
                if (pageChanged || rememberedFirstPage == empty) {
                    rememberedFirstPage = new app.settings.StateSetter(currentPage, 28);
                    composer.g0(rememberedFirstPage);
                }
                kotlin.jvm.functions.Function0 onOpenFirstPage = (kotlin.jvm.functions.Function0) rememberedFirstPage;
                composer.p(false);
                composer.W(832412273);
                boolean pageChanged1 = composer.f(currentPage);
                Object rememberedSecondPage = composer.K();
                if (pageChanged1 || rememberedSecondPage == empty) {
                    rememberedSecondPage = new app.settings.StateSetter(currentPage, 29);
                    composer.g0(rememberedSecondPage);
                }
                kotlin.jvm.functions.Function0 onOpenSecondPage = (kotlin.jvm.functions.Function0) rememberedSecondPage;
                composer.p(false);
                composer.W(832414159);
                boolean pageChanged2 = composer.f(currentPage);
                Object rememberedThirdPage = composer.K();
                if (pageChanged2 || rememberedThirdPage == empty) {
                    rememberedThirdPage = new app.session.SettingDefaultSetter((v0.MutableState) currentPage, 0);
                    composer.g0(rememberedThirdPage);
                }
                kotlin.jvm.functions.Function0 onOpenThirdPage = (kotlin.jvm.functions.Function0) rememberedThirdPage;
                composer.p(false);
                composer.W(832415997);
                boolean importActionChanged = composer.f(importText) | composer.h(viewModel);
                Object rememberedImportAction = composer.K();
                if (importActionChanged || rememberedImportAction == empty) {
                    rememberedImportAction = new app.session.ReceivedCallback(0, (v0.MutableState) importText, viewModel);
                    composer.g0(rememberedImportAction);
                }
                Object onImport = rememberedImportAction;
                composer.p(false);
                Object onImportAction = onImport;
                int refreshValue = refreshCount.g();
                app.session.TvScreens.HomePage(viewModel, onConnect, onDisconnect, onShowSheet, onOpenFirstPage, onOpenSecondPage, onOpenThirdPage,
                        onImportAction, refreshValue);
                composer.p(false);
            }
            composer.W(832426867);
            // The sheet is drawn only on Home. Leaving Home hides it but leaves showSheet as it
            // was.
            if ((Boolean) showSheet.getValue() && (app.session.Destination) currentPage.getValue() == home) {
                composer.W(832430408);
                boolean sheetChanged = composer.f(showSheet);
                Object rememberedDismiss = composer.K();
                if (sheetChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new app.ui.ActionTask(showSheet, 10, refreshCount);
                    composer.g0(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismissSheet = (kotlin.jvm.functions.Function0) rememberedDismiss;
                composer.p(false);
                composer.W(832434096);
                boolean contextChanged = composer.h(context);
                Object rememberedResult = composer.K();
                if (contextChanged || rememberedResult == empty) {
                    rememberedResult = new app.ui.ActionFunction(context, 5, sheetTitle);
                    composer.g0(rememberedResult);
                }
                B4.c_2 onSheetResult = ((kotlin.jvm.functions.Function1) rememberedResult)::invoke;
                composer.p(false);
                app.ui.compose.UiUtils.TunnelListScreen(viewModel, onDismissSheet, onSheetResult, composer, viewModelBits);
            }
            composer.p(false);
            String titleValue = (String) sheetTitle.getValue();
            // The label shows sheetTitle when it is set and pendingTitle otherwise. Its flag is
            // true only with the sheet open on Home.
            app.session.TvComponentsKt.Label(titleValue == null ? (String) pendingTitle.getValue() : titleValue,
                    (Boolean) showSheet.getValue() && (app.session.Destination) currentPage.getValue() == home, composer, 6);
            kotlin.Pair dialog = (kotlin.Pair) pendingDialog.getValue();
            composer.W(832440465);
            // A pending dialog is a pair of text and response. Confirm, cancel and dismiss pass
            // kinds 0, 1 and 2 through BooleanSetterAction to that response. The message must not
            // be null, because its text labels the confirm button.
            if (dialog != null) {
                app.main.ConfirmDialogState dialogText = (app.main.ConfirmDialogState) dialog.getFirst();
                M4.p_2 response = (M4.p_2) dialog.getSecond();
                String dialogTitle = dialogText.title.format(context);
                app.main.UiText confirmText = dialogText.message;
                kotlin.jvm.internal.Intrinsics.checkNotNull(confirmText);
                String confirmLabel = confirmText.format(context);
                composer.W(198652017);
                boolean responseChanged = composer.h(response);
                Object rememberedConfirm = composer.K();
                if (responseChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new app.session.BooleanSetterAction(response, 0);
                    composer.g0(rememberedConfirm);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
                composer.p(false);
                kotlin.Pair confirmButton = new kotlin.Pair(confirmLabel, onConfirm);
                String cancelLabel = i3.f_2.f0(2131755963, composer);
                composer.W(198654898);
                boolean responseChanged1 = composer.h(response);
                Object rememberedCancel = composer.K();
                if (responseChanged1 || rememberedCancel == empty) {
                    rememberedCancel = new app.session.BooleanSetterAction(response, 1);
                    composer.g0(rememberedCancel);
                }
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedCancel;
                composer.p(false);
                List buttons = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{confirmButton, new kotlin.Pair(cancelLabel, onCancel)});
                composer.W(198657484);
                boolean responseChanged2 = composer.h(response);
                Object rememberedDismiss = composer.K();
                if (responseChanged2 || rememberedDismiss == empty) {
                    rememberedDismiss = new app.session.BooleanSetterAction(response, 2);
                    composer.g0(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                composer.p(false);
                app.session.TvComponentsKt.Dialog(dialogTitle, null, buttons, onDismiss, false, null, composer, 48, 48);
            }
            composer.p(false);
            composer.W(832455191);
            // The hint dialog needs the service started, the hint not dismissed, autoConnect on
            // and no other dialog pending, so it never shows together with the confirm dialog.
            if ((app.service.ServiceStatus) serviceStatus.getValue() == started && !(Boolean) hintDismissed.getValue()
                    && ((app.main.Prefs) alertState.getValue()).autoConnect && (kotlin.Pair) pendingDialog.getValue() == null) {
                String hintTitle = i3.f_2.f0(2131755962, composer);
                String hintMessage = i3.f_2.f0(2131755961, composer);
                String firstLabel = i3.f_2.f0(2131755960, composer);
                composer.W(832465565);
                boolean scopeChanged = composer.h(coroutineScope);
                Object rememberedFirst = composer.K();
                if (scopeChanged || rememberedFirst == empty) {
                    // The first button and dismiss run the same ViewActions kind 14 with the same
                    // scope, flag and counter.
                    rememberedFirst = new app.ui.ViewActions(coroutineScope, hintDismissed, refreshCount, 14);
                    composer.g0(rememberedFirst);
                }
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) rememberedFirst;
                composer.p(false);
                kotlin.Pair firstButton = new kotlin.Pair(firstLabel, onFirst);
                String secondLabel = i3.f_2.f0(2131755959, composer);
                composer.W(832468193);
                boolean secondChanged = composer.h(viewModel) | composer.h(coroutineScope);
                Object rememberedSecond = composer.K();
                if (secondChanged || rememberedSecond == empty) {
                    app.ui.ScreenTask secondAction = new app.ui.ScreenTask(viewModel, coroutineScope, hintDismissed, refreshCount, 7);
                    composer.g0(secondAction);
                    rememberedSecond = secondAction;
                }
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) rememberedSecond;
                composer.p(false);
                List buttons = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{firstButton, new kotlin.Pair(secondLabel, onSecond)});
                composer.W(832473177);
                boolean scopeChanged1 = composer.h(coroutineScope);
                Object rememberedDismiss = composer.K();
                if (scopeChanged1 || rememberedDismiss == empty) {
                    rememberedDismiss = new app.ui.ViewActions(coroutineScope, hintDismissed, refreshCount, 14);
                    composer.g0(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                composer.p(false);
                app.session.TvComponentsKt.Dialog(hintTitle, hintMessage, buttons, onDismiss, false, null, composer, 0, 48);
            }
            composer.p(false);
            app.dispatch.DialogHost.viewModelDialog(viewModel, composer, viewModelBits);
            composer.p(true);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (B4.e_2) (c, f) -> {
                // The restart lambda recomposes with changed plus bit 0, passed through v0.d_2.b0.
                MainScreen(viewModel, onConnect, onDisconnect, (v0.o_2) c, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
