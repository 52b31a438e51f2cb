package app.ui.compose;

import app.ticker.SwitchKt;

import app.config.GroupWithMembers;
import app.config.Node;
import app.config.Subscription;

import subscription.ImportPlan;
import subscription.SubscriptionLink;
import subscription.SubscriptionUsage;

import app.main.Icons;
import app.main.ImportState;
import app.main.MainViewModel;
import app.main.OfNode;
import app.main.OfSubscription;
import app.main.TestProgress;

import app.model.ProxyLinks;

import app.proxy2.ProtocolLabels;

import app.rules.AppInfo;
import app.rules.GroupNode;
import app.rules.LocationKey;
import app.rules.PlaceLookup;
import app.rules.PlainNode;
import app.rules.SortComparator;

import app.session.TvComponentsKt;
import app.session.CountrySection;
import app.session.GroupItem;
import app.session.KeyEventHandler;
import app.session.HttpResponse;
import app.session.NodeItem;
import app.session.TvDefaults;
import app.session.NodeSearchJob;
import app.session.DisposeCoroutine;
import app.session.TvNodeHeader;
import app.session.NodeListContent;

import app.share.ShareCard;
import app.share.GradientTheme;
import app.share.ShareImageRenderer;



import app.ui.ImportSingletons;
import app.ui.ActionDispatcher;
import app.ui.ActionLambda;
import app.ui.ButtonTextSlot;
import app.ui.ComposableCallLambda;
import app.ui.ComposableDispatch;
import app.ui.ListSectionLambda;
import app.ui.ProxyScreenLambda;
import app.ui.ScreenLambda2;
import app.ui.SettingsScreenLambda2;
import app.ui.ViewActions;

import B1.b_2;

import B4.e_2;

import kotlin.jvm.internal.Intrinsics;

import F1.A_2;
import F1.x_2;

import H0.q_2;

import J4.g_2;

import M4.E_2;
import M4.y_2;


import U0.f_2;

import W2.w_2;

import Y0.d_2;

import Z2.I_2;
import Z2.J_2;
import Z2.i;
import Z2.z;

import a3.u_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import e0.g0_2;
import e0.h0_2;
import e0.m0_2;
import e0.o0_2;

import e1.F_2;
import e1.W_2;

import f0.t_2;

import g1.c0_2;

import h1.L_2;
import h1.j0_2;

import app.dispatch.p_2;

import java.text.Collator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import n1.h_2;


import o.t0_2;

import o4.m_2;
import o4.n_2;


import s0.M1_2;
import s0.P0_2;
import s0.d3_2;
import s0.r1_2;
import s0.r_2;

import v0.L0_2;
import v0.O_2;
import v0.U_2;
import v0.e0_2;
import v0.i0_2;
import v0.l_2;

public abstract class UiUtils {
    /**
     * Threshold shared by every log helper here: shouldLog passes any level at or above it without
     * asking Log.isLoggable. At 3 the debug, warning and error helpers all log unconditionally;
     * raising it to 7 makes each of them defer to Log.isLoggable for its tag.
     */
    public static int minLogLevel = 3;
    /**
     * Cleared by setSuppressLayout after the first NoSuchMethodError below API 29, so later calls
     * skip the attempt; it starts true and nothing in this class sets it back.
     */
    public static boolean fallbackAllowed = true;
    public static f_2 cachedIcon;

    /**
     * Resolves attr against the view's context through a.a_2.L, which also receives the view
     * class's canonical name. A result with a nonzero resourceId is read through
     * AppHelpers.getColor2; otherwise the raw data field is returned, so an inline color literal
     * comes back as it is.
     */
    public static int resolveThemeAttr(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = a.a_2.L(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        return resourceId != 0 ? app.rules.AppHelpers.getColor2(context, resourceId) : value.data;
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return t0_2.d().f(context, resId);
    }

    /** Joins the names of the use cases set in the given bit mask with "|". */
    public static String useCaseNames(int useCases) {
        ArrayList<String> names = new ArrayList<>();
        // Names come out in the fixed order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE whatever the bit
        // values: 7 gives IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE, 5 gives IMAGE_CAPTURE|PREVIEW, and
        // 0 or bits other than 1, 2 and 4 give an empty string.
        if ((useCases & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((useCases & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((useCases & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = names.iterator();
        // The separator only ever goes between names: the loop appends a name, breaks when none is
        // left, and only then adds the bar before the next one, so there is no trailing bar.
        if (iterator.hasNext()) {
            while (true) {
                builder.append(iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append("|");
            }
        }
        return builder.toString();
    }

    /**
     * Returns one dispatcher per database, cached in its backing field map under QueryDispatcher.
     * The first call builds it from the query executor with E_2.q and stores it; later calls
     * return the stored object without reading the executor again. A database whose query executor
     * is still null makes the first call throw an uninitialized-property error for
     * internalQueryExecutor.
     */
    public static final y_2 getQueryDispatcher(androidx.room.RoomDatabase database) {
        Map map = database.getBackingFieldMap();
        Object dispatcher = map.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor executor = database.getQueryExecutor();
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                // The throw null is never reached, because the call above always throws; it only
                // tells the compiler that this path ends.
                throw null;
            }
            dispatcher = E_2.q(executor);
            map.put("QueryDispatcher", dispatcher);
        }
        return (y_2) dispatcher;
    }

    /**
     * Checks the debug priority 3 after cutting the tag the same way logDebug does, so the answer
     * matches whether logDebug would print for that tag.
     */
    public static boolean isLoggable(String tag) {
        return shouldLog(3, truncateTag(tag));
    }

    /**
     * The level is an android.util.Log priority. The static threshold is checked first, so
     * Log.isLoggable is consulted only for levels below minLogLevel: with minLogLevel 3, a level 2
     * call asks Log.isLoggable while a level 5 call returns true at once.
     */
    public static boolean shouldLog(int level, String tag) {
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }

    /**
     * Creates the g_2 object first, then stores in its R field what
     * AppHelpers.createCoroutineUnintercepted builds from block, passing the new object in both
     * the second and the third position.
     */
    public static g_2 newCoroutine(e_2 block) {
        g_2 coroutine = new g_2();
        coroutine.R = app.rules.AppHelpers.createCoroutineUnintercepted(block, coroutine, coroutine);
        return coroutine;
    }

    /**
     * Its alpha is multiplied by ratio and rounded, then ColorUtils.compositeColors lays the
     * result over background. With ratio 0.5 and an opaque foreground, alpha 255 becomes
     * Math.round(127.5) = 128; ratio 1 keeps the foreground's own alpha. Ratio should stay within
     * 0 to 1 so the alpha stays within the 0 to 255 range setAlphaComponent accepts.
     */
    public static int blendColor(float ratio, int background, int foreground) {
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * ratio)), background);
    }

    /** Lists launchable apps without duplicates, leaving out the given package. */
    public static List launcherApps(PackageManager manager, String excludedPackage) {
        Collator collator = Collator.getInstance();
        // Both the LAUNCHER and the LEANBACK_LAUNCHER categories are queried, in that order, so an
        // app that offers both is first seen through the LAUNCHER query.
        Iterable categories = kotlin.collections.CollectionsKt.listOf(new String[]{"android.intent.category.LAUNCHER",
                "android.intent.category.LEANBACK_LAUNCHER"});
        ArrayList apps = new ArrayList<>();
        for (String category : (Iterable<String>) categories) {
            List<ResolveInfo> activities = manager.queryIntentActivities(
                    new Intent("android.intent.action.MAIN").addCategory(category), 0);
            ArrayList applications = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activities, 10));
            for (ResolveInfo info : activities) {
                applications.add(info.activityInfo.applicationInfo);
            }
            // Deduplicates by package within one category, keeping the first ApplicationInfo; an
            // app with two launcher activities in the same category would otherwise appear twice.
            HashSet seenPackages = new HashSet<>();
            ArrayList distinctApplications = new ArrayList<>();
            for (Object application : applications) {
                if (seenPackages.add(((ApplicationInfo) application).packageName)) {
                    distinctApplications.add(application);
                }
            }
            ArrayList categoryApps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinctApplications, 10));
            for (ApplicationInfo info : (ArrayList<ApplicationInfo>) distinctApplications) {
                String packageName = info.packageName;
                String label = info.loadLabel(manager).toString();
                // 0x81 tests ApplicationInfo.FLAG_SYSTEM (0x1) together with
                // FLAG_UPDATED_SYSTEM_APP (0x80), so a preinstalled app that was later updated
                // still counts as a system app.
                boolean system = (info.flags & 0x81) != 0;
                categoryApps.add(new AppInfo(packageName, label, system));
            }
            kotlin.collections.CollectionsKt.addAll(apps, categoryApps);
        }
        SortComparator byLabel = new SortComparator(collator, 0);
        // Second pass over the combined list: a package found in both categories keeps only its
        // LAUNCHER entry, because that query's results were added first.
        HashSet seenPackages = new HashSet<>();
        ArrayList distinctApps = new ArrayList<>();
        for (Object app : apps) {
            if (seenPackages.add(((AppInfo) app).packageName)) {
                distinctApps.add(app);
            }
        }
        ArrayList filteredApps = new ArrayList<>();
        for (Object app : distinctApps) {
            // The exclusion compares with equals on the package name; a null excludedPackage
            // matches nothing, so no app is removed.
            if (!((AppInfo) app).packageName.equals(excludedPackage)) {
                filteredApps.add(app);
            }
        }
        // ordering wraps byLabel, which holds the default-locale Collator. sortedWith returns a
        // new sorted list and leaves filteredApps as it was, with each comparator result converted
        // from a Number to an int.
        SortComparator ordering = new SortComparator(byLabel, 1);
        return kotlin.collections.CollectionsKt.sortedWith(filteredApps, (java.util.Comparator) (a, b) -> ((Number) ordering.invoke(a, b)).intValue());
    }

    /** Least-squares fit of a polynomial of degree up to two, written into coefficients. */
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // Zero samples are rejected: d_2.s0 receives the message, and the throw null after it
        // makes sure the method never continues past this point.
        if (sampleCount == 0) {
            d_2.s0("At least one point must be provided");
            throw null;
        }
        // The degree is capped at sampleCount - 1 so the system is never underdetermined: one
        // sample fits a constant, two a line, three or more a parabola. Only
        // coefficients[0..degree] are written, so with fewer than three samples the higher entries
        // keep whatever the caller left in them.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int terms = degree + 1;
        // powers is the Vandermonde matrix stored by rows, powers[k][s] = x[s]^k, built by
        // multiplying the previous row by x, so row 0 is all ones and row 2 holds the squares.
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[sampleCount];
        }
        for (int sample = 0; sample < sampleCount; sample++) {
            powers[0][sample] = 1.0F;
            for (int row = 1; row < terms; row++) {
                float value = powers[row - 1][sample] * x[sample];
                powers[row][sample] = value;
            }
        }
        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[terms][];
        for (int row = 0; row < terms; row++) {
            upper[row] = new float[terms];
        }
        // Modified Gram-Schmidt: each power row is copied, has its projection onto every earlier
        // orthonormal row removed one row at a time, and is normalized. upper collects the
        // triangular factor, with upper[row][column] = q_row · powers[column] for column at or
        // above row and 0 below it.
        for (int row = 0; row < terms; row++) {
            float[] vector = orthonormal[row];
            float[] source = powers[row];
            System.arraycopy(source, 0, vector, 0, sampleCount);
            for (int previous = 0; previous < row; previous++) {
                float[] basis = orthonormal[previous];
                float projection = dotProduct(vector, basis);
                for (int sample = 0; sample < sampleCount; sample++) {
                    vector[sample] -= basis[sample] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(vector, vector));
            // Clamping the norm at 1e-6 avoids a division by zero in the scaling step when a power
            // row is almost dependent on the earlier ones, for example when every x value is the
            // same.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float scale = 1.0F / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                vector[sample] *= scale;
            }
            float[] upperRow = upper[row];
            for (int column = 0; column < terms; column++) {
                upperRow[column] = column < row ? 0.0F : dotProduct(vector, powers[column]);
            }
        }
        // Back substitution from the highest coefficient down: each step takes q_row · y,
        // subtracts the already solved higher terms weighted by upper[row], and divides by the
        // diagonal. With x = {0, 1} and y = {1, 3}: degree 1, q0 = {1,1}/√2, upper[0] = {√2,
        // 1/√2}, q1 = {-1,1}/√2, upper[1][1] = 1/√2; coefficient 1 = √2 / (1/√2) = 2, coefficient
        // 0 = (2√2 - 2/√2) / √2 = 1, so y = 1 + 2x.
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(orthonormal[row], y);
            float[] upperRow = upper[row];
            int next = row + 1;
            // The inner loop runs from degree down to next: for row 0 with degree 2 it subtracts
            // the terms for columns 2 and then 1, and for row == degree the guard skips it.
            if (next <= degree) {
                int column = degree;
                while (true) {
                    value -= upperRow[column] * coefficients[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * Builds the colors with s0.s_2.a from the scheme's primary and background colors. W opens a
     * group and p(false) closes it before the return. Every caller in this file passes the result
     * as the colors of a P0_2.b button.
     */
    public static final r_2 primaryButtonColors(v0.o_2 composer) {
        composer.W(-1842528975);
        r_2 colors = s0.s_2.a(SwitchKt.getColorScheme(composer).primary, SwitchKt.getColorScheme(composer).background, composer);
        composer.p(false);
        return colors;
    }

    /**
     * NaN is rejected with IllegalArgumentException instead of letting Math.round turn it into 0.
     * Otherwise Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, and values beyond the
     * int range, infinities included, clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Runs only when drawable.P.b is present and its a_3 flag is set. After summing the ancestor
     * elevations it stores the total in the state field l and calls drawable.m() only when the
     * total differs, so a repeat call on an unchanged hierarchy makes no further call.
     */
    public static void updateScrollOffset(View view, a4.g_2 drawable) {
        U3.a_2 overlay = drawable.P.b;
        if (overlay != null && overlay.a_3) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // This sums ViewCompat.getElevation over every ancestor that is a View, stopping at the first parent
            // that is not.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                elevation += androidx.core.view.ViewCompat.getElevation(parentView);
            }
            a4.f_2 state = drawable.P;
            if (state.l != elevation) {
                state.l = elevation;
                drawable.m();
            }
        }
    }

    /**
     * Unpacks the two dimensions of size with N0.a_2.b and N0.a_2.c, reduces each by inset and
     * clamps it at zero before repacking with I_2.b. A 10 by 4 size with inset 6 gives 4 by 0; a
     * negative inset enlarges both dimensions.
     */
    public static final long shrinkSize(float inset, long size) {
        return I_2.b(Math.max(0.0F, N0.a_2.b(size) - inset), Math.max(0.0F, N0.a_2.c(size) - inset));
    }

    /**
     * On API 29 and above w_2.b is called directly. Below that it is still tried, but the first
     * NoSuchMethodError clears fallbackAllowed, and from then on this method does nothing on those
     * versions for the life of the process. Any other error from w_2.b passes through.
     */
    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            w_2.b(group, suppress);
        } else if (fallbackAllowed) {
            try {
                w_2.b(group, suppress);
            } catch (NoSuchMethodError e) {
                fallbackAllowed = false;
            }
        }
    }

    public static final void throwOnFailure(Object result) {
        try {
            // A failure rethrows its stored Throwable as is, checked or not. Any other value,
            // null included, returns normally.
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the stored exception leave even when it is checked, although this
            // method declares none; it never returns, and the throw in front of it is only there
            // for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Below API 26 a tag longer than 23 characters is cut to its first 23, so a 30-character tag
     * logs as its 23-character prefix on API 25 and in full on API 26. Every log helper here
     * applies this before shouldLog. On API 25 and below a null tag throws at the length check.
     */
    public static String truncateTag(String tag) {
        return Build.VERSION.SDK_INT <= 25 && 23 < tag.length() ? tag.substring(0, 23) : tag;
    }

    /**
     * Swaps the worker class for ConstraintTrackingWorker when the spec's constraints have the e
     * or the f flag set, moving the original class name into the input data under
     * ARGUMENT_CLASS_NAME. A spec already naming ConstraintTrackingWorker, or one with neither
     * flag, is returned as the same object, so a second call changes nothing.
     */
    public static final p_2 wrapInConstraintTracking(p_2 workSpec) {
        Z2.d_2 constraints = workSpec.j;
        String trackerName = ConstraintTrackingWorker.class.getName();
        String workerClassName = workSpec.c;
        if (!Intrinsics.areEqual(workerClassName, trackerName) && (constraints.e || constraints.f)) {
            // The builder is filled from the existing input data first, so earlier input keys
            // survive and only the class-name key is added or overwritten.
            z builder = new z();
            i data = workSpec.e;
            builder.c(data.a);
            ((LinkedHashMap) builder.a).put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
                    workerClassName);
            i newData = builder.a();
            return p_2.b(workSpec, null, null, ConstraintTrackingWorker.class.getName(), newData, 0, 0L, 0, 0, 0L, 0,
                    16777195);
        }
        return workSpec;
    }

    /**
     * Builds the rectangle from two mapped corners: W_2.e gives the bounds, and coordinates.e maps
     * the top-left and the bottom-right points separately, each packed with u_2.j. The points are
     * used as they come out, so a mapping that flips an axis gives a left edge greater than the
     * right one.
     */
    public static final N0.d_2 toRect(e1.p_2 coordinates) {
        N0.d_2 bounds = W_2.e(coordinates);
        long topLeft = coordinates.e(u_2.j(bounds.a_3, bounds.b));
        long bottomRight = coordinates.e(u_2.j(bounds.c, bounds.d));
        return new N0.d_2(N0.c_2.d(topLeft), N0.c_2.e(topLeft), N0.c_2.d(bottomRight), N0.c_2.e(bottomRight));
    }

    /**
     * Walks the node's semantics subtree with an explicit stack and reports scrollable descendants
     * to consumer. Children are appended and popped from the end, so the last child of a list is
     * visited first. A child is reported only if L_2.x accepts it, its configuration lacks the
     * n1.r_2.i key, its rounded bounds have positive width and height, it has the n1.i.e action,
     * and the function in the b field of its n1.r_2.p value returns more than zero.
     */
    public static final void collectSemantics(n1.o_2 node, int depth, m1.k_2 consumer) {
        x0.d_2 stack = new x0.d_2(new n1.o_2[16]);
        List children = node.g(false, false, false);
        outer: while (true) {
            // Each pass of the outer loop appends the current children to the stack, starting with
            // node's own; the continue outer below comes back here with one child's children.
            stack.c(stack.R, children);
            while (stack.m()) {
                n1.o_2 child = (n1.o_2) stack.o(stack.R - 1);
                // A child that L_2.x rejects, that carries the excluded key, or whose bounds are
                // empty is dropped together with its whole subtree, because its children are never
                // pushed.
                if (L_2.x(child)) {
                    n1.u_2 excludedKey = n1.r_2.i;
                    n1.j_2 config = child.d;
                    LinkedHashMap properties = config.P;
                    if (properties.containsKey(excludedKey)) {
                        continue;
                    }
                    c0_2 coordinator = child.c();
                    Object range = null;
                    if (coordinator == null) {
                        // A node that passes L_2.x but has no coordinator is an error: d_2.u0
                        // receives the message and the method does not go on.
                        d_2.u0("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    N0.d_2 rect = W_2.e(coordinator);
                    // Bounds are rounded to whole numbers before the emptiness check, so a node
                    // spanning 10.2 to 10.4 rounds to 10 and 10, has zero width, and is skipped.
                    B1.i bounds = new B1.i(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        n1.u_2 scrollKey = n1.i.e;
                        Object scrollAction = config.P.get(scrollKey);
                        if (scrollAction == null) {
                            scrollAction = null;
                        }
                        e_2 scrollBy = (e_2) scrollAction;
                        Object rangeValue = properties.get(n1.r_2.p);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        h_2 scrollRange = (h_2) range;
                        if (scrollBy != null && scrollRange != null
                                && ((Number) ((kotlin.jvm.functions.Function0) scrollRange.b).invoke()).floatValue() > 0.0F) {
                            // A reported node gets depth + 1 and its subtree is searched
                            // recursively with that depth, so nested scrollables get 2, 3 and so
                            // on, while non-scrollable nodes in between add no depth. Its children
                            // are not pushed here, since the recursive call covers them.
                            int childDepth = depth + 1;
                            consumer.j(new m1.m_2(child, childDepth, bounds, coordinator));
                            collectSemantics(child, childDepth, consumer);
                            continue;
                        }
                        // A visible non-scrollable node is looked through: its children become the
                        // list to push and control jumps back to the outer loop, keeping the
                        // current depth.
                        children = child.g(false, false, false);
                        continue outer;
                    }
                }
            }
            // Reached only once the stack has been emptied.
            return;
        }
    }

    /**
     * Warnings use priority 5; the tag is truncated once and that same string goes to both the
     * level check and Log.w.
     */
    public static void logWarning(String tag, String message) {
        String truncatedTag = truncateTag(tag);
        if (shouldLog(5, truncatedTag)) {
            Log.w(truncatedTag, message);
        }
    }

    /**
     * Same as the two-argument form, with error passed on to Log.w so its stack trace is logged.
     */
    public static void logWarning(String tag, String message, Throwable error) {
        String truncatedTag = truncateTag(tag);
        if (shouldLog(5, truncatedTag)) {
            Log.w(truncatedTag, message, error);
        }
    }

    /**
     * A spec carrying the remote package and class arguments but no delegate name is pointed at
     * RemoteListenableDelegatingWorker, with the original worker class stored as the delegate
     * name. After that, API 23 to 25 always goes through wrapInConstraintTracking, API 22 and
     * below does so only when the GcmScheduler class loads and one of schedulers is an instance of
     * it, and API 26 and above returns the spec as it stands.
     */
    public static final p_2 applyDelegation(List schedulers, p_2 workSpec) {
        p_2 result = workSpec;
        boolean hasDelegateName = workSpec.e.b(
                "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
        boolean hasPackageName = workSpec.e.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME");
        boolean hasClassName = workSpec.e.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME");
        // All three checks must hold: the delegate-name key absent and both remote keys present. A
        // rewritten spec carries the delegate name, so running it through here again leaves it
        // alone.
        if (!hasDelegateName && hasPackageName && hasClassName) {
            z builder = new z();
            i data = workSpec.e;
            builder.c(data.a);
            String workerClassName = workSpec.c;
            ((LinkedHashMap) builder.a)
                    .put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    workerClassName);
            result = p_2.b(workSpec, null, null, "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
                    builder.a(), 0, 0L, 0, 0, 0L, 0, 16777195);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (23 <= sdk && sdk < 26) {
            result = wrapInConstraintTracking(result);
        } else if (sdk <= 22) {
            try {
                // A missing GcmScheduler class or an empty scheduler list returns result without
                // wrapping. The do-while scans schedulers until one's class is assignable to
                // GcmScheduler; only then does control leave the try and reach the wrap below.
                Class<?> gcmScheduler = Class.forName("androidx.work.impl.background.gcm.GcmScheduler");
                if (schedulers.isEmpty()) {
                    return result;
                }
                Iterator iterator = schedulers.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return result;
                    }
                } while (!gcmScheduler.isAssignableFrom(((a3.h_2) iterator.next()).getClass()));
            } catch (ClassNotFoundException e) {
                return result;
            }
            result = wrapInConstraintTracking(result);
        }
        return result;
    }

    /**
     * Hosts content in an A_2 built from the current View, density, layout direction, an id from
     * u_2.a0, the dismiss callback and properties; its compose view gets the parent composition
     * and the wrapped content, and d() is called on it. Two further calls follow: v0.d_2.c with
     * the A_2 and an F1.b_2 built on it, then v0.d_2.i with an F1.c_2 that carries the current
     * callback, properties and layout direction.
     */
    public static final void showBottomSheet(kotlin.jvm.functions.Function0 onDismissRequest, x_2 properties, D0.c_2 content,
            v0.o_2 composer, int changed) {
        composer.Y(-2032877254);
        int dirty;
        // Each parameter owns a slot in changed: onDismissRequest bits 0 to 2, properties bits 3
        // to 5, content bits 6 to 8. A slot the caller left at zero is filled here from the
        // composer's comparison, 4, 32 or 256 when composer.h or composer.f answers true and 2, 16
        // or 128 when it answers false; a slot the caller filled is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(properties) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the 2, 16 and 128 bits; 146 requires bit 0 clear and all three of
        // those set, so slots of 2, 16 and 128 give 146 and, with composer.B() true, composer.P()
        // skips the body. A slot that answered 4 lacks its 2 bit and makes the body run.
        if ((flags & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            b_2 density = (b_2) composer.k(j0_2.f);
            B1.k_2 layoutDirection = (B1.k_2) composer.k(j0_2.l);
            v0.n_2 parentComposition = v0.d_2.S(composer);
            U_2 currentContent = v0.d_2.T(content, composer);
            UUID id = (UUID) u_2.a0(new Object[0], null, F1.f_2.R, composer, 3072, 6);
            boolean hostChanged = composer.f(view) | composer.f(density);
            Object popup = composer.K();
            O_2 empty = l_2.a;
            // The A_2 is rebuilt when the View or the density differs or the slot still holds the
            // empty marker l_2.a, and the new object is stored with composer.g0. Changes to the
            // callback, properties or layout direction do not rebuild it; the F1.c_2 step below
            // receives those.
            if (hostChanged || popup == empty) {
                A_2 created = new A_2(onDismissRequest, properties, view, layoutDirection, density, id);
                popup = created;
                F1.e_2 wrapper = new F1.e_2(currentContent, 1);
                D0.c_2 wrappedContent = new D0.c_2(488261145, wrapper, true);
                F1.w_2 composeView = created.V;
                composeView.setParentCompositionContext(parentComposition);
                composeView.b0.setValue(wrappedContent);
                composeView.d0 = true;
                composeView.d();
                composer.g0(popup);
            }
            A_2 layout = (A_2) popup;
            boolean layoutChanged = composer.h(layout);
            Object disposable = composer.K();
            if (layoutChanged || disposable == empty) {
                disposable = new F1.b_2(layout, 0);
                composer.g0(disposable);
            }
            v0.d_2.c(layout, (B4.c_2) disposable, composer);
            // (flags & 0xe) == 4 means the onDismissRequest slot answered true and (flags & 0x70)
            // == 32 the same for properties; with those, a changed A_2 or a changed layout
            // direction, a new F1.c_2 is stored so v0.d_2.i gets the current values.
            boolean updateChanged = composer.h(layout) | (flags & 0xe) == 4 | (flags & 0x70) == 32
                    | composer.f(layoutDirection);
            Object update = composer.K();
            if (updateChanged || update == empty) {
                update = new F1.c_2(layout, onDismissRequest, properties, layoutDirection, 0);
                composer.g0(update);
            }
            v0.d_2.i((kotlin.jvm.functions.Function0) update, composer);
        }
        // When composer.t() yields a scope, its d receives a D0.b_2 holding the same three
        // arguments and the original changed value.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new D0.b_2(onDismissRequest, properties, content, changed, 3);
        }
    }

    /**
     * Shows the import sheet only while viewModel.subscriptionState holds an ImportState.
     * Otherwise r1_2.a gets the closeImport callback, r1_2.f(6, 2, composer, true), the scheme's
     * background color and a content lambda holding state and viewModel.
     */
    public static final void ImportContent(MainViewModel viewModel, v0.o_2 composer, int changed) {
        composer.Y(-1244313065);
        // The single slot is filled as elsewhere; (x & 3) == 2 means bit 0 is clear and the slot
        // answered 2, the only case in which the body can be skipped.
        if ((((changed & 6) == 0 ? (composer.h(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            ImportState state = (ImportState) v0.d_2.x(viewModel.subscriptionState, composer).getValue();
            if (state == null) {
                // A null state stores ScreenLambda2 with mode 1 and returns before emitting any
                // UI, while the normal path stores mode 2; both carry viewModel and changed.
                i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda2(viewModel, changed, 1);
                }
                return;
            }
            composer.W(1516857601);
            boolean viewModelChanged = composer.h(viewModel);
            Object closeImport = composer.K();
            // The bound reference to closeImport is kept in the slot and rebuilt only when
            // viewModel changes, so each recomposition hands r1_2.a the same callback object.
            if (viewModelChanged || closeImport == l_2.a) {
                ActionLambda action = new ActionLambda(0, viewModel, MainViewModel.class, "closeImport",
                        "closeImport()V", 0, 3);
                composer.g0(action);
                closeImport = action;
            }
            C4.i reference = (C4.i) closeImport;
            composer.p(false);
            r1_2.a((kotlin.jvm.functions.Function0) reference, null, r1_2.f(6, 2, composer, true), 0.0F, null,
                    SwitchKt.getColorScheme(composer).background, 0L, 0.0F, 0L, null, null, null,
                    D0.d_2.d(-164408716, new ProxyScreenLambda(state, 0, viewModel), composer), composer, 0, 384);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenLambda2(viewModel, changed, 2);
        }
    }

    /** The Compose key of an Android key code: the code in the upper 32 bits, the lower half zero. */
    public static final long keyOf(int value) {
        int unusedHash = Y0.b_2.I;
        // The 0 & 0xffffffffL term is zero, so the result is value moved into the high half: 19
        // becomes 19L << 32 = 81604378624, and a negative code keeps its sign in the high bits.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Wraps F.i.h and fills defaults from bits of defaults: 1 modifier, 2 state, 4 padding, 0x10
     * arrangement. The branch that computes defaults also sets reverseLayout false,
     * userScrollEnabled true, alignment H0.b_2.b0 and a fling behavior for the current density,
     * whatever was passed for them. Every call in this file passes changed 6 and defaults 254: the
     * modifier is kept, state comes from f0.w_2.a(composer), padding is zero on all four sides and
     * arrangement is e0.k_2.c.
     */
    public static final void lazyColumn(q_2 modifier, t_2 state, g0_2 contentPadding, boolean reverseLayout,
            e0.i verticalArrangement, H0.c_2 horizontalAlignment, c0.m_2 flingBehavior, boolean userScrollEnabled,
            B4.c_2 content, v0.o_2 composer, int changed, int defaults) {
        composer.Y(-740714857);
        int modifierDefault = defaults & 1;
        int dirty;
        q_2 modifierValue;
        // A defaulted parameter marks its slot as settled (6, 0x180 and so on) so no comparison is
        // made; the passed placeholder stays until the default branch below replaces it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        t_2 stateValue;
        if ((changed & 0x30) == 0) {
            int stateBits;
            if ((defaults & 2) == 0) {
                stateValue = state;
                if (composer.f(state)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                stateValue = state;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            stateValue = state;
        }
        int paddingDefault = defaults & 4;
        g0_2 paddingValue;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            paddingValue = contentPadding;
        } else if ((changed & 0x180) == 0) {
            paddingValue = contentPadding;
            dirty |= composer.f(contentPadding) ? 256 : 128;
        } else {
            paddingValue = contentPadding;
        }
        // The reverseLayout slot is set to 0xc00 without any comparison, and the next lines set
        // the alignment, fling and scroll-enable slots the same way.
        int withReverse = dirty | 0xc00;
        e0.i arrangementValue;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                arrangementValue = verticalArrangement;
                if (composer.f(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangementValue = verticalArrangement;
                arrangementBits = 8192;
            }
            withReverse |= arrangementBits;
        } else {
            arrangementValue = verticalArrangement;
        }
        int flags = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb0000 | withReverse : 0x30000 | withReverse);
        if ((0x6000000 & changed) == 0) {
            flags |= composer.h(content) ? 67108864 : 33554432;
        }
        H0.c_2 alignmentValue;
        c0.m_2 flingValue;
        // 0x2492493 is bit 0 plus the 2-bit of each of nine slots, and 38347922 is the same mask
        // without bit 0, so the body is skipped only when every slot answered 2 and composer.B()
        // agrees.
        if ((0x2492493 & flags) == 38347922 && composer.B()) {
            composer.P();
            alignmentValue = horizontalAlignment;
            flingValue = flingBehavior;
        } else {
            composer.R();
            int callFlags;
            // With bit 0 of changed set and composer.z() false, the passed values are used and
            // only the flag bits of defaulted slots are cleared; the other branch computes every
            // default.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                callFlags = ((defaults & 0x10) != 0 ? flags & ~0xe000 : flags) & ~0x380000;
                alignmentValue = horizontalAlignment;
                flingValue = flingBehavior;
            } else {
                modifierValue = modifierDefault != 0 ? H0.n_2.a : modifierValue;
                if ((defaults & 2) != 0) {
                    stateValue = f0.w_2.a(composer);
                    flags &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    paddingValue = new h0_2(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    e0.d_2 top = e0.k_2.c;
                    flags &= ~0xe000;
                    arrangementValue = top;
                }
                H0.g_2 start = H0.b_2.b0;
                b_2 density = (b_2) composer.k(j0_2.f);
                // The decay spec is kept per composer.c(density.a()) and the fling behavior per
                // decay spec, so a density change rebuilds both while other recompositions reuse
                // them.
                boolean densityChanged = composer.c(density.a());
                Object decay = composer.K();
                O_2 empty = l_2.a;
                if (densityChanged || decay == empty) {
                    A.f_2 spline = new A.f_2(density);
                    decay = new Z.x_2(spline);
                    composer.g0(decay);
                }
                Z.x_2 decaySpec = (Z.x_2) decay;
                boolean decayChanged = composer.f(decaySpec);
                Object fling = composer.K();
                if (decayChanged || fling == empty) {
                    fling = new c0.m_2(decaySpec);
                    composer.g0(fling);
                }
                flingValue = (c0.m_2) fling;
                alignmentValue = start;
                callFlags = flags & ~0x380000;
                reverseLayout = false;
                userScrollEnabled = true;
            }
            composer.q();
            // The packing moves each slot from this function's layout into F.i.h's parameter
            // order: the modifier, state, padding and reverse slots keep their positions and the
            // later ones are shifted.
            F.i.h(modifierValue, stateValue, paddingValue, reverseLayout, flingValue, userScrollEnabled, 0,
                    alignmentValue, arrangementValue, null, null, content, composer,
                    callFlags & 0xe | 0x6000 | callFlags & 0x70 | callFlags & 0x380 | callFlags & 0x1c00
                    | callFlags >> 3 & 0x380000 | callFlags << 9 & 0xe000000 | callFlags << 15 & 0x70000000,
                    callFlags >> 18 & 0x380);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            // The stored lambda keeps the resolved values, not the raw arguments, together with
            // the original changed and defaults.
            scope.d = new f0.a_2(modifierValue, stateValue, paddingValue, reverseLayout, arrangementValue,
                    alignmentValue, flingValue, userScrollEnabled, content, changed, defaults);
        }
    }

    /**
     * Draws one selectable row as a GlowButton with the j0.e_2.b(10) shape, container color
     * highlight when selected and cardSurface otherwise, and onSurface as content color; the
     * content is a TvNodeHeader built from icon, title, subtitle and badgeColor. Bit 0x40 of
     * defaults leaves focusRequester out, and then null goes to GlowButton.
     */
    public static final void NodeRow(Integer icon, String title, String subtitle, long badgeColor,
            boolean selected, kotlin.jvm.functions.Function0 onClick, M0.o_2 focusRequester, v0.o_2 composer, int changed, int defaults) {
        composer.Y(1244892467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(badgeColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        int focusDefault = defaults & 0x40;
        M0.o_2 focusValue;
        if (focusDefault != 0) {
            dirty |= 0x180000;
            focusValue = focusRequester;
        } else if ((0x180000 & changed) == 0) {
            focusValue = focusRequester;
            dirty |= composer.f(focusRequester) ? 1048576 : 524288;
        } else {
            focusValue = focusRequester;
        }
        // 0x92493 is bit 0 plus the 2-bit of each of the seven slots, and 599186 is that mask
        // without bit 0, so the same skip rule as elsewhere applies.
        if ((0x92493 & dirty) == 599186 && composer.B()) {
            composer.P();
        } else {
            if (focusDefault != 0) {
                focusValue = null;
            }
            q_2 modifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(H0.n_2.a, 1.0F), 0.0F, 4, 1);
            j0.d_2 shape = j0.e_2.b(10);
            long containerColor;
            // Each branch opens its own W group before reading the theme, and the single p(false)
            // after the if closes whichever one was opened.
            if (selected) {
                composer.W(1677940939);
                containerColor = TvDefaults.currentTheme(composer).highlight;
            } else {
                composer.W(1677941769);
                containerColor = TvDefaults.currentTheme(composer).cardSurface;
            }
            composer.p(false);
            TvComponentsKt.GlowButton(onClick, modifier, shape, containerColor, TvDefaults.currentTheme(composer).onSurface, focusValue,
                    false, D0.d_2.d(1740631473, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (box, focused, c, flags) ->
                            // The header is the column of a TV surface, laid out inside the button.
                            new TvNodeHeader(icon, title, subtitle, badgeColor).invoke(e0.y_2.INSTANCE, focused, c, flags), composer),
                    composer, dirty >> 3 & 0x70000 | (dirty >> 15 & 0xe | 0xc00030), 64);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.session.NodeRowContent(icon, title, subtitle, badgeColor, selected, onClick, focusValue, changed,
                    defaults);
        }
    }

    /**
     * Shows the recognized entries from preview with a title giving the total count, a list built
     * by ListSectionLambda, and a row with back and confirm buttons. preview.nodes holds pairs,
     * and only entries whose boolean second is false and whose index is not in state.excluded
     * count toward selectableCount, which gates the confirm button and appears in its label.
     */
    public static final void ImportDetails(ImportState state, ImportPlan preview, MainViewModel viewModel,
            v0.o_2 composer, int changed) {
        composer.Y(-588644294);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(preview) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(viewModel) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.P();
        } else {
            app.ticker.ColorScheme colors = SwitchKt.getSwitchColors(composer);
            kotlin.ranges.IntProgression indices = n_2.b0(preview.nodes);
            boolean isCollection = indices instanceof Collection;
            ArrayList entries = preview.nodes;
            int selectableCount;
            // Counting walks the index range of preview.nodes. Entries (a,false), (b,true),
            // (c,false) with excluded = {2} count only index 0, giving 1; an empty list gives 0
            // and leaves confirm disabled.
            if (isCollection && ((Collection) indices).isEmpty()) {
                selectableCount = 0;
            } else {
                Iterator iterator = indices.iterator();
                selectableCount = 0;
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    int index = ((kotlin.ranges.IntProgressionIterator) iterator).nextInt();
                    if (!(Boolean) ((kotlin.Pair) entries.get(index)).getSecond()) {
                        Integer boxedIndex = index;
                        // excluded is queried with a boxed Integer index; the overflow check after
                        // the increment throws only once the count passes Integer.MAX_VALUE.
                        if (!state.excluded.contains(boxedIndex) && ++selectableCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // The title formats entries.size(), not selectableCount, so excluded entries are still
            // counted there.
            d3_2.b(i3.f_2.g0(2131755412, new Object[]{entries.size()}, composer), null,
                    SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(17), null, u1.m_2.T, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
            H0.n_2 modifier = H0.n_2.a;
            q_2 listModifier = androidx.compose.foundation.layout.c_2.g(modifier, 0.0F, 380, 1);
            composer.W(-1433999612);
            // The list content is rebuilt when preview, state, viewModel or the switch colors
            // change.
            boolean listChanged = composer.h(preview) | composer.h(state) | composer.h(viewModel) | composer.f(colors);
            Object listContent = composer.K();
            O_2 empty = l_2.a;
            if (listChanged || listContent == empty) {
                ListSectionLambda created = new ListSectionLambda(preview, state, viewModel, colors, 0);
                composer.g0(created);
                listContent = created;
            }
            B4.c_2 content = (B4.c_2) listContent;
            composer.p(false);
            lazyColumn(listModifier, null, null, false, null, null, null, false, content, composer, 6, 254);
            // Emits a row node inline: composer.a0() starts it, composer.O chooses between
            // creating it with constructor and reusing it through j0(), then the measure policy,
            // locals and materialized modifier are written through the g1.j_2 setters. The hash
            // setter runs only when inserting or when the slot differs from hash. The matching
            // p(true) further down closes the node, so each a0 needs exactly one.
            m0_2 rowPolicy = e0.l0_2.b(new e0.h_2(8), H0.b_2.Y, composer, 6);
            int hash = composer.P;
            e0_2 locals = composer.m();
            q_2 materialized = H0.a_2.d(modifier, composer);
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, rowPolicy, composer);
            v0.d_2.X(g1.j_2.e, locals, composer);
            g1.h_2 setHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
                A1.l_2.X(hash, composer, hash, setHash);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            o0_2 rowScope = o0_2.a;
            composer.W(-1558023900);
            boolean backChanged = composer.h(viewModel);
            Object back = composer.K();
            if (backChanged || back == empty) {
                back = new ActionLambda(0, viewModel, MainViewModel.class, "backToImportText", "backToImportText()V",
                        0, 6);
                composer.g0(back);
            }
            C4.i backReference = (C4.i) back;
            composer.p(false);
            // rowScope.a is given 1.0 for the back button here and 2.0 for confirm below.
            P0_2.g((kotlin.jvm.functions.Function0) backReference, rowScope.a(modifier, 1.0F, true), false, null, null, null, null, null, null,
                    ImportSingletons.backLabel, composer, 805306368, 508);
            composer.W(-1558019647);
            boolean confirmChanged = composer.h(viewModel);
            Object confirm = composer.K();
            if (confirmChanged || confirm == empty) {
                ActionLambda action = new ActionLambda(0, viewModel, MainViewModel.class, "confirmImport",
                        "confirmImport()V", 0, 7);
                composer.g0(action);
                confirm = action;
            }
            C4.i confirmReference = (C4.i) confirm;
            composer.p(false);
            // Confirm is enabled only while state.busy is false and at least one entry counts;
            // ButtonTextSlot receives selectableCount for the label.
            boolean confirmEnabled = !state.busy && selectableCount > 0;
            r_2 buttonColors = primaryButtonColors(composer);
            q_2 confirmModifier = rowScope.a(modifier, 2.0F, true);
            P0_2.b((kotlin.jvm.functions.Function0) confirmReference, confirmModifier, confirmEnabled, null, buttonColors, null, null, null,
                    null, D0.d_2.d(812990350, new ButtonTextSlot(selectableCount, 0), composer), composer, 805306368, 488);
            // Closes the row node that a0 opened above.
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableDispatch(state, preview, viewModel, changed, 1);
        }
    }

    /**
     * Shows the share sheet for viewModel.pendingActionState: an OfNode gets a share link built
     * from the node, an OfSubscription its URL, each with a QR image when a matrix can be made.
     * The card is passed with viewModel, uriHandler and context into the content of
     * showBottomSheet, whose dismiss calls closeShare.
     */
    public static final void ShareContent(MainViewModel viewModel, v0.o_2 composer, int changed) {
        composer.Y(248148463);
        if ((((changed & 6) == 0 ? (composer.h(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A null value stores ScreenLambda2 with mode 16 and returns without UI; the normal
            // path stores mode 17.
            Object value = v0.d_2.x(viewModel.pendingActionState, composer).getValue();
            if (value == null) {
                i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda2(viewModel, changed, 16);
                }
                return;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            h1.g0_2 uriHandler = (h1.g0_2) composer.k(j0_2.d);
            String appName = i3.f_2.f0(2131755060, composer);
            boolean isSubscription = value instanceof OfSubscription;
            OfSubscription subscriptionShare;
            if (isSubscription) {
                subscriptionShare = (OfSubscription) value;
            } else {
                subscriptionShare = null;
            }
            int nodeCount;
            // Node count and expiry are taken from a subscription only; for a node they become 0
            // and null, and the texts built from them are used only by the subscription card.
            if (subscriptionShare != null) {
                nodeCount = subscriptionShare.subscription.nodeCount;
            } else {
                nodeCount = 0;
            }
            String nodeCountText = i3.f_2.P(2131623953, nodeCount, new Object[]{nodeCount}, composer);
            OfSubscription subscriptionShareForInfo;
            if (isSubscription) {
                subscriptionShareForInfo = (OfSubscription) value;
            } else {
                subscriptionShareForInfo = null;
            }
            String userInfo;
            SubscriptionUsage info;
            Number expire;
            // The expiry needs the subscription, its userInfo string and a non-null result from
            // ProxyLinks.parseUsage; a null at any step leaves expire null and no expiry text.
            if (subscriptionShareForInfo != null && (userInfo = subscriptionShareForInfo.subscription.userInfo) != null
                    && (info = ProxyLinks.parseUsage(userInfo)) != null) {
                expire = info.expireTime;
            } else {
                expire = null;
            }
            composer.W(-122478329);
            String expiryText;
            if (expire == null) {
                expiryText = null;
            } else {
                // expireTime is taken as seconds: it is multiplied by 1000 for Date and formatted
                // with the default-locale date format, so 86400 becomes 86,400,000 ms.
                long expireSeconds = expire.longValue();
                expiryText = i3.f_2.g0(2131755893,
                        new Object[]{DateFormat.getDateInstance().format(new Date(expireSeconds * 1000))}, composer);
            }
            composer.p(false);
            composer.W(-122474293);
            boolean valueChanged = composer.f(value);
            Object card = composer.K();
            O_2 empty = l_2.a;
            // The card, QR bitmap included, is rebuilt only when the shared value changes, so
            // rendering does not repeat on each recomposition.
            if (valueChanged || card == empty) {
                // Keeps the non-null texts and hands them to m_2.x0 with a middle-dot separator: a
                // subscription with an expiry has both texts, one without has only the node count
                // text.
                String details = m_2.x0(kotlin.collections.ArraysKt.filterNotNull(new String[]{nodeCountText, expiryText}), " \u00b7 ", null, null,
                        null, 62);
                boolean isNode = value instanceof OfNode;
                ShareImageRenderer renderer = ShareImageRenderer.instance;
                if (isNode) {
                    Node node = ((OfNode) value).node;
                    String link = ProxyLinks.buildShareLink(node);
                    // ProxyLinks.buildShareLink can give null for a node; then null is stored as
                    // the card and passed on to the sheet content.
                    if (link != null) {
                        String title = context.getString(2131755876, node.name);
                        com.google.zxing.common.BitMatrix qrCode = a.a_2.G(link);
                        String protocol = node.protocol;
                        Bitmap bitmap;
                        // With no matrix from a.a_2.G the card gets a null bitmap but still
                        // carries the link and title.
                        if (qrCode != null) {
                            GradientTheme kind = GradientTheme.Node;
                            String heading = context.getString(2131755862, appName);
                            List protocolDetails = ProtocolLabels.buildLabels(protocol, node.params);
                            // The footer names the protocol through ProtocolLabels.protocolNames
                            // and falls back to the raw protocol string when the map has no entry.
                            String displayName = (String) ((Map) ProtocolLabels.protocolNames).get(protocol);
                            String footer = context.getString(2131755863, appName,
                                    displayName == null ? protocol : displayName);
                            bitmap = renderer.renderShareImage(context, kind, heading, node.name, protocolDetails, null, qrCode,
                                    footer);
                        } else {
                            bitmap = null;
                        }
                        // Only the protocol string wireguard selects the first hint resource;
                        // every other protocol gets the second.
                        int hint = Intrinsics.areEqual(protocol, "wireguard") ? 2131755868 : 2131755869;
                        card = new ShareCard(link, title, bitmap, 2131755872, hint);
                    } else {
                        card = null;
                    }
                } else {
                    // A value that is neither OfNode nor OfSubscription throws
                    // NoWhenBranchMatchedException here.
                    if (!isSubscription) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    Subscription subscription = ((OfSubscription) value).subscription;
                    String title = context.getString(2131755874);
                    com.google.zxing.common.BitMatrix qrCode = a.a_2.G(subscription.url);
                    Bitmap bitmap;
                    if (qrCode != null) {
                        GradientTheme kind = GradientTheme.Subscription;
                        String heading = context.getString(2131755865, appName);
                        kotlin.collections.EmptyList noDetails = kotlin.collections.EmptyList.INSTANCE;
                        String footer = context.getString(2131755864);
                        // Unlike the node image, the subscription image gets an empty detail list
                        // but does get the joined details line.
                        bitmap = renderer.renderShareImage(context, kind, heading, subscription.name, noDetails, details, qrCode,
                                footer);
                    } else {
                        bitmap = null;
                    }
                    card = new ShareCard(subscription.url, title, bitmap, 2131755875, 2131755867);
                }
                composer.g0(card);
            }
            ShareCard shareCard = (ShareCard) card;
            composer.p(false);
            composer.W(-122469488);
            boolean viewModelChanged = composer.h(viewModel);
            Object closeShare = composer.K();
            if (viewModelChanged || closeShare == empty) {
                ActionLambda action = new ActionLambda(0, viewModel, MainViewModel.class, "closeShare",
                        "closeShare()V", 0, 17);
                composer.g0(action);
                closeShare = action;
            }
            C4.i reference = (C4.i) closeShare;
            composer.p(false);
            // 432 fills the properties and content slots (0x30 and 0x180) of showBottomSheet's
            // changed, so it compares only the dismiss callback.
            showBottomSheet((kotlin.jvm.functions.Function0) reference, new x_2(),
                    D0.d_2.d(-1169579578, new SettingsScreenLambda2(viewModel, shareCard, uriHandler, context, 5), composer),
                    composer, 432);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenLambda2(viewModel, changed, 17);
        }
    }

    /**
     * Asks for confirmation of importing link: a header row with the link icon and a title, the
     * URL text, a UrlBanner, a line formatted with link.name, and a button row whose cancel and
     * confirm buttons call onCancel and onConfirm directly.
     */
    public static final void ConfirmationScreen(SubscriptionLink link, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm,
            v0.o_2 composer, int changed) {
        composer.Y(1685415791);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(link) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCancel) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onConfirm) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            H0.h_2 centerVertically = H0.b_2.Z;
            H0.n_2 modifier = H0.n_2.a;
            m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            e0_2 locals = composer.m();
            q_2 materialized = H0.a_2.d(modifier, composer);
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, locals, composer);
            g1.h_2 setHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
                A1.l_2.X(hash, composer, hash, setHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materialized, composer);
            f_2 icon = Icons.linkIcon;
            long tint = SwitchKt.getColorScheme(composer).primary;
            s0.E0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 438, 0);
            String title = i3.f_2.f0(2131755413, composer);
            long titleColor = SwitchKt.getColorScheme(composer).onSurface;
            long titleSize = E.e_2.z(17);
            u1.m_2 titleWeight = u1.m_2.T;
            float spacing = 8;
            d3_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), titleColor,
                    titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199728, 0, 131024);
            composer.p(true);
            String text = link.url;
            long textColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
            u1.o_2 fontFamily = u1.p_2.c;
            d3_2.b(text, null, textColor, E.e_2.z(12), null, null, fontFamily, 0L, null, null, 0L, 2, false, 2, 0,
                    null, null, composer, 3072, 3120, 120754);
            app.main.UiComponents.UrlBanner(link.url, 2131755894, (compose.Composer) (Object) composer, 48);
            d3_2.b(i3.f_2.g0(2131755414, new Object[]{link.name}, composer), null,
                    SwitchKt.getColorScheme(composer).onSurfaceVariant, E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The button row reuses the constructor and setters taken for the header row, and the
            // spacing value 8 also serves as the title's start offset above.
            m0_2 buttonRowPolicy = e0.l0_2.b(new e0.h_2(spacing), H0.b_2.Y, composer, 6);
            int buttonRowHash = composer.P;
            e0_2 buttonRowLocals = composer.m();
            q_2 buttonRowModifier = H0.a_2.d(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, buttonRowPolicy, composer);
            v0.d_2.X(setLocals, buttonRowLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), buttonRowHash)) {
                A1.l_2.X(buttonRowHash, composer, buttonRowHash, setHash);
            }
            v0.d_2.X(setModifier, buttonRowModifier, composer);
            o0_2 rowScope = o0_2.a;
            // flags >> 3 & 0xe moves onCancel's slot (bits 4 to 6) into the first slot of P0_2.g,
            // and flags >> 6 & 0xe does the same for onConfirm's slot (bits 7 to 9) in P0_2.b; if
            // onCancel answered 32, the button sees 4.
            P0_2.g(onCancel, rowScope.a(modifier, 1.0F, true), false, null, null, null, null, null, null,
                    ImportSingletons.cancelLabel, composer, flags >> 3 & 0xe | 0x30000000, 508);
            r_2 buttonColors = primaryButtonColors(composer);
            P0_2.b(onConfirm, rowScope.a(modifier, 2.0F, true), false, null, buttonColors, null, null, null, null,
                    ImportSingletons.confirmLabel, composer, flags >> 6 & 0xe | 0x30000000, 492);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableDispatch(link, onCancel, onConfirm, changed, 0);
        }
    }

    /**
     * Edits the raw import text: a title, a text field showing state.text whose edits go to
     * viewModel.editImport, then a row with paste, an empty spacer, close and recognize buttons.
     */
    public static final void EditImportScreen(ImportState state, MainViewModel viewModel, v0.o_2 composer,
            int changed) {
        composer.Y(1816493227);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(viewModel) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            h1.g0_2 uriHandler = (h1.g0_2) composer.k(j0_2.d);
            d3_2.b(i3.f_2.f0(2131755697, composer), null, SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(17), null,
                    u1.m_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.W(382064844);
            boolean editChanged = composer.h(viewModel);
            Object edit = composer.K();
            O_2 empty = l_2.a;
            // The editImport reference is an ActionDispatcher taking one String, kept until
            // viewModel changes, and it serves as the field's value-change callback.
            if (editChanged || edit == empty) {
                ActionDispatcher action = new ActionDispatcher(1, viewModel, MainViewModel.class, "editImport",
                        "editImport(Ljava/lang/String;)V", 0, 0);
                composer.g0(action);
                edit = action;
            }
            C4.i editReference = (C4.i) edit;
            composer.p(false);
            p1.K_2 currentStyle = (p1.K_2) composer.k(d3_2.a);
            u1.o_2 fontFamily = u1.p_2.c;
            // The field style copies the current d3_2.a style with font size 13 and font family
            // u1.p_2.c, the family also used for the URL text in ConfirmationScreen.
            p1.K_2 textStyle = p1.K_2.a(currentStyle, 0L, E.e_2.z(13), null, fontFamily, 0L, 0L, null, null,
                    16777181);
            H0.n_2 modifier = H0.n_2.a;
            q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            B4.c_2 onValueChange = (B4.c_2) editReference;
            D0.c_2 label = ImportSingletons.textFieldLabel;
            M1_2.a(state.text, onValueChange, fieldModifier, false, false, textStyle, null, label, null, null, null,
                    null, null, false, null, null, null, false, 10, 4, null, null, null, composer, 12583296, 905969664,
                    0, 7602008);
            H0.h_2 centerVertically = H0.b_2.Z;
            e0.d_2 start = e0.k_2.a;
            m0_2 rowPolicy = e0.l0_2.b(start, centerVertically, composer, 48);
            int hash = composer.P;
            e0_2 locals = composer.m();
            q_2 materialized = H0.a_2.d(modifier, composer);
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, locals, composer);
            g1.h_2 setHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
                A1.l_2.X(hash, composer, hash, setHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materialized, composer);
            o0_2 rowScope = o0_2.a;
            composer.W(610698228);
            boolean pasteChanged = composer.h(uriHandler) | composer.h(viewModel) | composer.h(state);
            Object paste = composer.K();
            // The paste action is rebuilt when uriHandler, viewModel or state changes, so it
            // always holds the current state.
            if (pasteChanged || paste == empty) {
                paste = new ViewActions(uriHandler, viewModel, state, 0);
                composer.g0(paste);
            }
            kotlin.jvm.functions.Function0 onPaste = (kotlin.jvm.functions.Function0) paste;
            composer.p(false);
            P0_2.i(onPaste, null, false, null, null, null, null, null, null, ImportSingletons.pasteLabel, composer,
                    805306368, 510);
            // An empty node modified by rowScope.a(modifier, 1.0F, true) sits between paste and
            // close; it has no children and the p(true) after its setters closes it at once.
            q_2 spacerModifier = rowScope.a(modifier, 1.0F, true);
            m0_2 spacerPolicy = e0.l0_2.b(start, H0.b_2.Y, composer, 0);
            int spacerHash = composer.P;
            e0_2 spacerLocals = composer.m();
            q_2 spacerMaterialized = H0.a_2.d(spacerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, spacerPolicy, composer);
            v0.d_2.X(setLocals, spacerLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), spacerHash)) {
                A1.l_2.X(spacerHash, composer, spacerHash, setHash);
            }
            v0.d_2.X(setModifier, spacerMaterialized, composer);
            composer.p(true);
            composer.W(610710796);
            boolean closeChanged = composer.h(viewModel);
            Object close = composer.K();
            if (closeChanged || close == empty) {
                ActionLambda action = new ActionLambda(0, viewModel, MainViewModel.class, "closeImport",
                        "closeImport()V", 0, 8);
                composer.g0(action);
                close = action;
            }
            C4.i closeReference = (C4.i) close;
            composer.p(false);
            P0_2.i((kotlin.jvm.functions.Function0) closeReference, null, false, null, null, null, null, null, null,
                    ImportSingletons.closeLabel, composer, 805306368, 510);
            composer.W(610713936);
            boolean recognizeChanged = composer.h(viewModel);
            Object recognize = composer.K();
            boolean disabled;
            // disabled is false on both paths; it only serves as the value used when the enabled
            // condition below fails.
            if (!recognizeChanged && recognize != empty) {
                disabled = false;
            } else {
                disabled = false;
                ActionLambda action = new ActionLambda(0, viewModel, MainViewModel.class, "recognizeImport",
                        "recognizeImport()V", 0, 9);
                composer.g0(action);
                recognize = action;
            }
            C4.i recognizeReference = (C4.i) recognize;
            composer.p(false);
            // Recognize is enabled only when not busy and StringsKt.isBlank is false for the text.
            P0_2.b((kotlin.jvm.functions.Function0) recognizeReference, null, !state.busy && !kotlin.text.StringsKt.isBlank(state.text) ? true : disabled, null,
                    primaryButtonColors(composer), null, null, null, null, ImportSingletons.recognizeLabel, composer,
                    805306368, 490);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableCallLambda(changed, 1, state, viewModel);
        }
    }

    /**
     * Overlay listing groups and nodes by country for the user to pick one. It collects five flows
     * from viewModel, builds sections and a flat item list, keeps a connect-all flag and a focus
     * requester in slots, and emits a full-size box with a background layer given onClose and a
     * panel holding a title, a progress subtitle and the list. KeyEventHandler and NodeListContent
     * both receive onSwitched and onClose, and NodeSearchJob is handed to v0.d_2.g with the
     * progress and connect-all values.
     */
    public static final void TunnelListScreen(MainViewModel viewModel, kotlin.jvm.functions.Function0 onClose, B4.c_2 onSwitched,
            v0.o_2 composer, int changed) {
        composer.Y(861714283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onSwitched) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            U_2 nodesState = v0.d_2.x(viewModel.nodesFlow, composer);
            L0_2 groupsState = v0.d_2.x(viewModel.groupsFlow, composer);
            U_2 statusesState = v0.d_2.x(viewModel.filterState, composer);
            U_2 selectionState = v0.d_2.x(viewModel.selectedItemState, composer);
            U_2 testProgressState = v0.d_2.x(viewModel.progressState, composer);
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            int sdk = Build.VERSION.SDK_INT;
            Y1.b_2 locales;
            // From API 24 the first locale comes from the configuration's LocaleList; earlier
            // versions wrap configuration.locale alone. A missing locale falls back to
            // Locale.getDefault().
            if (sdk >= 24) {
                LocaleList list = Q1.f_2.d(configuration);
                locales = new Y1.b_2(new Y1.e_2(list));
            } else {
                Locale[] localeArray = {configuration.locale};
                if (sdk >= 24) {
                    int unusedMarker = Y1.b_2.b;
                    LocaleList list = Q1.f_2.b(localeArray);
                    locales = new Y1.b_2(new Y1.e_2(list));
                } else {
                    locales = new Y1.b_2(new Y1.c_2(localeArray));
                }
            }
            Locale locale = locales.a.get();
            if (locale == null) {
                locale = Locale.getDefault();
            }
            // Every Chinese locale collapses to Locale.SIMPLIFIED_CHINESE, so zh-TW and zh-CN both
            // become zh_CN, while other languages keep their full locale; the result goes to
            // NodeListContent.
            if (Intrinsics.areEqual(locale.getLanguage(), "zh")) {
                locale = Locale.SIMPLIFIED_CHINESE;
            }
            List nodesValue = (List) nodesState.getValue();
            List groupsValue = (List) groupsState.getValue();
            composer.W(777192599);
            boolean sectionsChanged = composer.f(nodesValue) | composer.f(groupsValue);
            Object sectionsValue = composer.K();
            O_2 empty = l_2.a;
            // Sections are rebuilt when either list changes according to composer.f: groups first
            // as one section flagged true, then one section per country in first-seen order, then
            // a last section for nodes without a country.
            if (sectionsChanged || sectionsValue == empty) {
                List nodes = (List) nodesState.getValue();
                List groups = (List) groupsState.getValue();
                ArrayList sections = new ArrayList<>();
                sectionsValue = sections;
                if (!groups.isEmpty()) {
                    ArrayList groupItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
                    for (GroupWithMembers group : (List<GroupWithMembers>) groups) {
                        groupItems.add(new GroupItem(group));
                    }
                    sections.add(new CountrySection(null, true, groupItems));
                }
                LinkedHashMap byCountry = new LinkedHashMap<>();
                ArrayList withoutCountry = new ArrayList<>();
                for (Node node : (List<Node>) nodes) {
                    // The country comes from PlaceLookup.resolve on the node name and is
                    // upper-cased with Locale.ROOT, so us and US share one section and no
                    // locale-specific case rule can change the key. Nodes resolving to us, jp, us
                    // and one unresolved give sections US with 2 nodes, JP with 1, then the
                    // no-country section with 1.
                    PlaceLookup.PlaceResult country = PlaceLookup.resolve(node.name);
                    String code;
                    if (country != null) {
                        code = country.country;
                    } else {
                        code = null;
                    }
                    String key;
                    if (code != null) {
                        Locale root = Locale.ROOT;
                        key = code.toUpperCase(root);
                    } else {
                        key = null;
                    }
                    if (key == null) {
                        withoutCountry.add(node);
                    } else {
                        Object countryNodes = byCountry.get(key);
                        if (countryNodes == null) {
                            countryNodes = new ArrayList<>();
                            byCountry.put(key, countryNodes);
                        }
                        ((Collection) countryNodes).add(node);
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) byCountry.entrySet()) {
                    String key = (String) entry.getKey();
                    Iterable countryNodes = (List) entry.getValue();
                    ArrayList nodeItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(countryNodes, 10));
                    for (Node node : (Iterable<Node>) countryNodes) {
                        nodeItems.add(new NodeItem(node));
                    }
                    sections.add(new CountrySection(key, false, nodeItems));
                }
                if (!withoutCountry.isEmpty()) {
                    ArrayList nodeItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(withoutCountry, 10));
                    for (Node node : (ArrayList<Node>) withoutCountry) {
                        nodeItems.add(new NodeItem(node));
                    }
                    sections.add(new CountrySection(null, false, nodeItems));
                }
                composer.g0(sectionsValue);
            }
            List sections = (List) sectionsValue;
            composer.p(false);
            composer.W(777196326);
            boolean itemsChanged = composer.f(sections);
            Object itemsValue = composer.K();
            // The flat list takes every section's entries in section order and passes them to
            // m_2.H0 with 9; it is rebuilt only when sections changes.
            if (itemsChanged || itemsValue == empty) {
                ArrayList allItems = new ArrayList<>();
                Iterator iterator = sections.iterator();
                while (iterator.hasNext()) {
                    kotlin.collections.CollectionsKt.addAll(allItems, ((CountrySection) iterator.next()).entries);
                }
                itemsValue = m_2.H0(9, allItems);
                composer.g0(itemsValue);
            }
            List items = (List) itemsValue;
            composer.p(false);
            Node currentNode = (Node) F.i.D((List) nodesState.getValue());
            Object[] saveKeys = new Object[0];
            composer.W(777202606);
            Object initial = composer.K();
            if (initial == empty) {
                initial = new app.ui.RuleDefaultValues(10);
                composer.g0(initial);
            }
            kotlin.jvm.functions.Function0 initialValue = (kotlin.jvm.functions.Function0) initial;
            composer.p(false);
            // connectAllState comes from u_2.a0 with an empty key array and RuleDefaultValues(10)
            // as initializer, which is itself kept in a slot so the same object is reused.
            U_2 connectAllState = (U_2) u_2.a0(saveKeys, null, initialValue, composer, 3072, 6);
            TestProgress progress = (TestProgress) testProgressState.getValue();
            Boolean connectAll = (Boolean) connectAllState.getValue();
            composer.W(777229099);
            boolean effectChanged = composer.f(connectAllState) | composer.f(testProgressState) | composer.h(viewModel)
                    | composer.f(selectionState);
            // switchedBits == 256 and closeBits == 32 are the slot values for onSwitched and
            // onClose answering true, so a changed callback rebuilds the search job, the key
            // handler and the list content.
            int switchedBits = flags & 0x380;
            int closeBits = flags & 0x70;
            boolean effectKeysChanged = effectChanged | switchedBits == 256 | closeBits == 32;
            Object effect = composer.K();
            U_2 progressState;
            if (!effectKeysChanged && effect != empty) {
                progressState = testProgressState;
            } else {
                progressState = testProgressState;
                effect = new NodeSearchJob(viewModel, connectAllState, progressState, onSwitched, onClose,
                        selectionState, null);
                composer.g0(effect);
            }
            e_2 progressEffect = (e_2) effect;
            composer.p(false);
            // v0.d_2.g receives the current progress, the connect-all flag and the NodeSearchJob
            // built above.
            v0.d_2.g(progress, connectAll, progressEffect, composer);
            a.a_2.a(false, onClose, composer, closeBits, 1);
            composer.W(777239410);
            Object focus = composer.K();
            // The focus requester and the interaction source below are created with no keys, so
            // each stays the same object across recompositions.
            if (focus == empty) {
                focus = new M0.o_2();
                composer.g0(focus);
            }
            M0.o_2 focusRequester = (M0.o_2) focus;
            composer.p(false);
            H0.n_2 modifier = H0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(777243498);
            boolean keysChanged = composer.f(currentNode) | composer.f(selectionState) | composer.h(viewModel)
                    | switchedBits == 256 | closeBits == 32 | composer.f(connectAllState) | composer.h(items);
            Object keyHandler = composer.K();
            U_2 connectAllValue;
            if (!keysChanged && keyHandler != empty) {
                connectAllValue = connectAllState;
            } else {
                connectAllValue = connectAllState;
                KeyEventHandler handler = new KeyEventHandler(items, viewModel, currentNode, onSwitched, onClose,
                        selectionState, connectAllValue);
                composer.g0(handler);
                keyHandler = handler;
            }
            B4.c_2 onKeyEvent = (B4.c_2) keyHandler;
            composer.p(false);
            // The key handler goes into androidx.compose.ui.input.key.a_2.b on the full-size
            // modifier; it is rebuilt when the current node, selection, viewModel, either
            // callback, connect-all state or items change.
            q_2 boxModifier = androidx.compose.ui.input.key.a_2.b(fillMaxSize, onKeyEvent);
            F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
            int boxHash = composer.P;
            e0_2 boxLocals = composer.m();
            q_2 boxMaterialized = H0.a_2.d(boxModifier, composer);
            g1.i constructor = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, boxPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, boxLocals, composer);
            g1.h_2 setHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                A1.l_2.X(boxHash, composer, boxHash, setHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, boxMaterialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            long scrimColor = TvDefaults.currentTheme(composer).background;
            O0.p_2 rectangle = O0.O_2.a;
            // The background layer fills the box with the theme's background color and gets
            // onClose through androidx.compose.foundation.a_2.c together with the kept interaction
            // source; e0.o_2.a emits it before the panel.
            q_2 scrimModifier = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle);
            composer.W(-456491429);
            Object interaction = composer.K();
            if (interaction == empty) {
                interaction = new d0.k_2();
                composer.g0(interaction);
            }
            d0.k_2 interactionSource = (d0.k_2) interaction;
            composer.p(false);
            e0.o_2.a(androidx.compose.foundation.a_2.c(scrimModifier, interactionSource, null, false, null, onClose,
                    28), composer, 0);
            q_2 panelModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(
                    boxScope.a(modifier, H0.b_2.U), 390), 1.0F), TvDefaults.currentTheme(composer).surface, rectangle), 30,
                    TvDefaults.PaddingSize, 35, 0);
            e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            e0_2 columnLocals = composer.m();
            q_2 columnMaterialized = H0.a_2.d(panelModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, columnPolicy, composer);
            v0.d_2.X(setLocals, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                A1.l_2.X(columnHash, composer, columnHash, setHash);
            }
            v0.d_2.X(setModifier, columnMaterialized, composer);
            d3_2.b(i3.f_2.f0(2131756015, composer), null, TvDefaults.currentTheme(composer).titleText, E.e_2.z(21), null,
                    u1.m_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            TestProgress currentProgress = (TestProgress) progressState.getValue();
            String subtitle;
            // While progressState holds a TestProgress the subtitle formats its done and total;
            // otherwise a fixed string is read through n.c_2.j.
            if (currentProgress != null) {
                composer.W(-41264267);
                subtitle = i3.f_2.g0(2131756017, new Object[]{currentProgress.done, currentProgress.total}, composer);
                composer.p(false);
            } else {
                subtitle = n.c_2.j(composer, -41261991, 2131755983, composer, false);
            }
            long subtitleColor = TvDefaults.currentTheme(composer).secondaryText;
            long subtitleSize = E.e_2.z(13);
            d3_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 17, 5), subtitleColor,
                    subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    131056);
            q_2 listModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.W(-41250917);
            // NodeListContent depends on most of this screen's state and is rebuilt when any
            // listed key changes, the two callbacks included through their slot values.
            boolean listChanged = composer.f(currentNode) | composer.f(selectionState) | composer.h(viewModel)
                    | switchedBits == 256 | closeBits == 32 | composer.f(connectAllValue) | composer.h(sections)
                    | composer.h(locale) | composer.h(items) | composer.f(nodesState) | composer.f(statusesState);
            Object listContent = composer.K();
            if (listChanged || listContent == empty) {
                NodeListContent created = new NodeListContent(sections, currentNode, selectionState, viewModel,
                        onSwitched, onClose, connectAllValue, focusRequester, locale, items, nodesState,
                        statusesState);
                composer.g0(created);
                listContent = created;
            }
            B4.c_2 content = (B4.c_2) listContent;
            composer.p(false);
            lazyColumn(listModifier, null, null, false, null, null, null, false, content, composer, 6, 254);
            // The two p(true) calls close the column and then the outer box, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(777399037);
            Object focusEffect = composer.K();
            // DisposeCoroutine gets the focus requester and is passed to v0.d_2.f with Unit as its
            // key; the slot keeps the same object across recompositions.
            if (focusEffect == empty) {
                focusEffect = new DisposeCoroutine(focusRequester, null);
                composer.g0(focusEffect);
            }
            e_2 requestFocus = (e_2) focusEffect;
            composer.p(false);
            v0.d_2.f(requestFocus, unit, composer);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableDispatch(viewModel, onClose, onSwitched, changed, 9);
        }
    }

    /**
     * Applies a pick from the list and closes the overlay. A node or group is selected through
     * viewModel only when selection does not already equal its PlainNode or GroupNode key, while
     * onSwitched always receives its name and onClose always runs. Picking the already selected
     * node skips selectNode but still reports the name and closes. Any other item type throws
     * NoWhenBranchMatchedException before onClose is called.
     */
    public static final void choose(MainViewModel viewModel, B4.c_2 onSwitched, kotlin.jvm.functions.Function0 onClose,
            U_2 selection, HttpResponse item) {
        if (item instanceof NodeItem) {
            NodeItem nodeItem = (NodeItem) item;
            boolean alreadySelected = Intrinsics.areEqual((LocationKey) selection.getValue(), new PlainNode(nodeItem.node.id));
            Node node = nodeItem.node;
            if (!alreadySelected) {
                viewModel.selectNode(node, true);
            }
            onSwitched.j(node.name);
        } else {
            if (!(item instanceof GroupItem)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            GroupItem groupItem = (GroupItem) item;
            boolean alreadySelected = Intrinsics.areEqual((LocationKey) selection.getValue(),
                    new GroupNode(groupItem.group.group.id));
            GroupWithMembers group = groupItem.group;
            if (!alreadySelected) {
                viewModel.selectGroup(group, true);
            }
            onSwitched.j(group.group.name);
        }
        onClose.invoke();
    }

    /** Packs two floats into a long, the first in the upper 32 bits. */
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads as they are. The mask on the second value stops a negative
        // float's sign extension from filling the high half: 1.0f (0x3F800000) with -2.0f
        // (0xC0000000) gives 0x3F800000C0000000, whereas without the mask the high half would read
        // 0xFFFFFFFF.
        long firstBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    /**
     * Emits one layout node with the fixed measure policy F1.g_2.b and the given modifier, then
     * runs content inside it through Y0.a_2.y.
     */
    public static final void IconLayout(q_2 modifier, D0.c_2 content, v0.o_2 composer, int changed) {
        composer.Y(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            F1.g_2 measurePolicy = F1.g_2.b;
            int hash = composer.P;
            e0_2 locals = composer.m();
            q_2 materialized = H0.a_2.d(modifier, composer);
            g1.i constructor = g1.j_2.b;
            // The expression reduces to ((dirty >> 3 & 0xe) << 6) | 6, keeping content's slot, and
            // the read below shifts it back: if content answered 32, dirty >> 3 & 0xe is 4,
            // contentFlags is 262 and Y0.a_2.y receives 4.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, measurePolicy, composer);
            v0.d_2.X(g1.j_2.e, locals, composer);
            g1.h_2 setHash = g1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
                A1.l_2.X(hash, composer, hash, setHash);
            }
            v0.d_2.X(g1.j_2.d, materialized, composer);
            Y0.a_2.y(contentFlags >> 6 & 0xe, content, composer, true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new F1.h_2(modifier, content, changed, 0);
        }
    }

    /**
     * Feeds one pointer change into the tracker's two single-axis trackers, Q for x and R for y,
     * and keeps the event time in P. A down event first clears both sample buffers. Any event
     * other than an up adds the historical samples in order and then the current position at the
     * event time; an up adds no sample.
     */
    public static final void updateVelocityTracker(Q.g_2 tracker, a1.s_2 event) {
        boolean isDown = a1.q_2.a(event);
        b1.b_2 yTracker = tracker.R;
        b1.b_2 xTracker = tracker.Q;
        if (isDown) {
            b1.a_2[] xSamples = xTracker.d;
            kotlin.collections.ArraysKt.fill(xSamples, null, 0, xSamples.length);
            xTracker.e = 0;
            b1.a_2[] ySamples = yTracker.d;
            kotlin.collections.ArraysKt.fill(ySamples, null, 0, ySamples.length);
            yTracker.e = 0;
            tracker.P = 0L;
        }
        boolean isUp = a1.q_2.c(event);
        long uptime = event.b;
        if (!isUp) {
            List history = event.k;
            if (history == null) {
                history = kotlin.collections.EmptyList.INSTANCE;
            }
            int size = history.size();
            for (int index = 0; index < size; index++) {
                a1.d_2 sample = (a1.d_2) history.get(index);
                long sampleTime = sample.a;
                long position = sample.c;
                xTracker.a(N0.c_2.d(position), sampleTime);
                yTracker.a(N0.c_2.e(position), sampleTime);
            }
            long position = event.l;
            xTracker.a(N0.c_2.d(position), uptime);
            yTracker.a(N0.c_2.e(position), uptime);
        }
        // An up more than 40 after the previous event clears the samples, so a pause before
        // lifting leaves nothing to derive a velocity from: previous event at 1000 and up at 1050
        // gives 50 and clears, while an up at 1030 keeps them.
        if (a1.q_2.c(event) && uptime - tracker.P > 40L) {
            b1.a_2[] xSamples = xTracker.d;
            kotlin.collections.ArraysKt.fill(xSamples, null, 0, xSamples.length);
            xTracker.e = 0;
            b1.a_2[] ySamples = yTracker.d;
            kotlin.collections.ArraysKt.fill(ySamples, null, 0, ySamples.length);
            yTracker.e = 0;
            tracker.P = 0L;
        }
        // P is set last so the next event measures its gap from this one, even right after a
        // reset.
        tracker.P = uptime;
    }

    /**
     * Writes count question marks separated by commas: 3 gives ?,?,? and 1 gives a single ?. A
     * count of 0 or below appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int index = 0; index < count; index++) {
            builder.append("?");
            if (index < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Below API 24 it returns at once. Otherwise it counts the work items in continuation whose
     * constraint j reports b() true; when there is at least one, it reads how many stored work
     * specs have non-empty content_uri_triggers and a state outside 2, 3 and 5, and throws
     * IllegalArgumentException when the sum exceeds configuration.j.
     */
    public static final void checkContentUriWorkerLimit(WorkDatabase database, Z2.a_2 configuration,
            a3.o_2 continuation) {
        int alreadyEnqueued = 0;
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        ArrayList pending = kotlin.collections.CollectionsKt.arrayListOf(new a3.o_2[]{continuation});
        int newCount = 0;
        while (!pending.isEmpty()) {
            List work = ((a3.o_2) kotlin.collections.CollectionsKt.removeLast(pending)).g;
            int withTriggers;
            if (work.isEmpty()) {
                withTriggers = 0;
            } else {
                Iterator iterator = work.iterator();
                withTriggers = 0;
                while (iterator.hasNext()) {
                    if (((J_2) iterator.next()).b.j.b() && ++withTriggers < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            newCount += withTriggers;
        }
        // With no trigger-bearing work the database is never queried.
        if (newCount == 0) {
            return;
        }
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0);
        androidx.room.RoomDatabase roomDatabase = database;
        roomDatabase.assertNotSuspendingTransaction();
        // The cursor is closed and the query released in finally, so both happen whether the read
        // succeeds or throws; an empty cursor leaves alreadyEnqueued at 0.
        Cursor cursor = B.d_2.W(roomDatabase, query, false);
        try {
            if (cursor.moveToFirst()) {
                alreadyEnqueued = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        int limit = configuration.j;
        // Only a strict excess fails: with limit 8, 6 already enqueued and 2 new the total 8
        // passes, while 3 new gives 9 and throws.
        if (alreadyEnqueued + newCount > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: "
                    + limit + ";\nalready enqueued count: " + alreadyEnqueued + ";\ncurrent enqueue operation count: " + newCount
                    + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
        }
    }

    /**
     * Orders null before any value: the same reference, two nulls included, gives 0, a null first
     * gives -1, a null second gives 1, and otherwise first.compareTo(second) decides.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Type 1 gives a4.d_2; 0 and every other value give a4.i.
     */
    public static E.e_2 createAnimator(int type) {
        if (type != 0) {
            if (type != 1) {
                return new a4.i();
            }
            return new a4.d_2();
        }
        return new a4.i();
    }

    /**
     * Wraps exception as a kotlin.Result failure; throwOnFailure rethrows that same Throwable when
     * given the returned value.
     */
    public static final kotlin.Result.Failure createFailure(Throwable exception) {
        return (kotlin.Result.Failure) kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Debug messages use priority 3 with the same truncate-then-check order as the other log
     * helpers.
     */
    public static void logDebug(String tag, String message) {
        String truncatedTag = truncateTag(tag);
        if (shouldLog(3, truncatedTag)) {
            Log.d(truncatedTag, message);
        }
    }

    /**
     * The length comes from first alone, so second must be at least as long and any extra entries
     * in it are ignored; empty arrays give 0. fitPolynomial relies on this when it multiplies a
     * sample-length row by y.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int index = 0; index < length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    /**
     * Draws a laid-out text at topLeft. It saves the draw context size, calls drawContext.f().h(),
     * passes topLeft's two coordinates to transform.u0, clips to the layout size through
     * transform.j0 unless d_2.F(input.f, 3) holds, and paints the paragraph with either the
     * style's brush or a solid color. After the context is set up, every failing step and the
     * normal end call Y0.a_2.A(drawContext, previousSize) once before returning or rethrowing.
     */
    public static void drawTextLayout(Q0.d_2 scope, p1.G_2 layout, long topLeft) {
        try {
            long color = O0.v_2.g;
            p1.B_2 style = layout.a.b.a;
            O0.T_2 shadow = style.n;
            A1.j_2 decoration = style.m;
            Q0.e_2 drawStyle = style.p;
            r3.d0_2 drawContext = scope.Q();
            long previousSize = drawContext.j();
            drawContext.f().h();
            A.f_2 transform;
            boolean clip;
            Throwable error;
            try {
                transform = (A.f_2) drawContext.P;
                transform.u0(N0.c_2.d(topLeft), N0.c_2.e(topLeft));
                clip = layout.d();
            } catch (Throwable thrown) {
                error = thrown;
                Y0.a_2.A(drawContext, previousSize);
                throw error;
            }
            p1.F_2 input = layout.a;
            if (clip) {
                try {
                    if (!d_2.F(input.f, 3)) {
                        long size = layout.c;
                        // (int)(size >> 32) and (int)(size & 0xffffffffL) split the packed size
                        // into its two halves, passed to j0 after the two zeros.
                        transform.j0(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    Y0.a_2.A(drawContext, previousSize);
                    throw error;
                }
            }
            O0.q_2 brush;
            try {
                brush = input.b.a.a.e();
            } catch (Throwable thrown) {
                error = thrown;
                Y0.a_2.A(drawContext, previousSize);
                throw error;
            }
            p1.n_2 paragraph = layout.b;
            p1.K_2 textStyle = input.b;
            // color starts as O0.v_2.g and is compared with 16L; the brush path runs only when the
            // style has a brush and color equals 16L. Float.isNaN(Float.NaN) is always true, so
            // the alpha argument is always textStyle.a.a.c().
            if (brush != null && color == 16L) {
                try {
                    paragraph.h(scope.Q().f(), brush, !Float.isNaN(Float.NaN) ? Float.NaN : textStyle.a.a.c(), shadow,
                            decoration, drawStyle, 3);
                } catch (Throwable thrown) {
                    error = thrown;
                    Y0.a_2.A(drawContext, previousSize);
                    throw error;
                }
            } else {
                try {
                    O0.s_2 canvas = scope.Q().f();
                    // Without the brush path, a color equal to 16L is replaced by textStyle.b()
                    // before painting.
                    if (color == 16L) {
                        color = textStyle.b();
                    }
                    paragraph.g(canvas, F.i.M(Float.NaN, color), shadow, decoration, drawStyle, 3);
                } catch (Throwable thrown) {
                    error = thrown;
                    Y0.a_2.A(drawContext, previousSize);
                    throw error;
                }
            }
            Y0.a_2.A(drawContext, previousSize);
        } catch (Throwable thrown) {
            // The outer catch rethrows anything, checked or not, unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Errors use priority 6, the highest level these helpers log at.
     */
    public static void logError(String tag, String message) {
        String truncatedTag = truncateTag(tag);
        if (shouldLog(6, truncatedTag)) {
            Log.e(truncatedTag, message);
        }
    }

    /**
     * Same as the two-argument form, with error passed on to Log.e so its stack trace is logged.
     */
    public static void logError(String tag, String message, Throwable error) {
        String truncatedTag = truncateTag(tag);
        if (shouldLog(6, truncatedTag)) {
            Log.e(truncatedTag, message, error);
        }
    }

    public static final boolean sameValue(int first, int second) {
        return first == second;
    }

    /**
     * Like resolveThemeAttr but from a Context and with a fallback: when a.a_2.K finds nothing
     * defaultValue comes back, a nonzero resourceId is read through AppHelpers.getColor2, and
     * otherwise the raw data is returned.
     */
    public static int resolveAttrInt(Context context, int attr, int defaultValue) {
        TypedValue value = a.a_2.K(context, attr);
        Integer resolved;
        if (value != null) {
            int resourceId = value.resourceId;
            resolved = resourceId != 0 ? app.rules.AppHelpers.getColor2(context, resourceId) : value.data;
        } else {
            resolved = null;
        }
        return resolved != null ? resolved.intValue() : defaultValue;
    }

    /**
     * Does nothing in this class; subclasses can override it.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Does nothing in this class; subclasses can override it.
     */
    public void onEnabledChanged(boolean enabled) {
    }

    /**
     * Rethrows thrown unchanged. T is inferred as RuntimeException at call sites, so the compiler
     * lets checked exceptions through, and the erased cast never fails; the declared return never
     * happens, and callers write throw sneakyThrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
