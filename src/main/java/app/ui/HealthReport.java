/*
 * Each instance draws one fixed string as a text line and works both as plain content and as a
 * lazy-list item; the static helpers build on that. addSections adds one section to a
 * LazyListScope: a header item keyed "h-" plus key, then the entries handed to the scope's a call
 * with their count. ImportSummary draws a progress line only while progress is non-null.
 * formatTime reads the Context from the composition, so it may only be called while composing.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.main.TestProgress;
import app.rules.ProbeReport;
import com.valrilin.android.R;

import java.util.Date;
import java.util.List;

/**
 * Pieces of the health report list: a section (its title with the count, then one row per entry,
 * HealthListContent kind 0), the running test's progress line and the report's time.
 */
public final class HealthReport implements B4.e_2, B4.f_2 {
    public final String text;

    public HealthReport(String text) {
        this.text = text;
    }

    /** The section keyed key: nothing when it has no entries. */
    public static void addSections(androidx.compose.foundation.lazy.LazyListScope scope, Object selected, Object colors, String key,
            String title, List entries) {
        // An empty list adds nothing, not even the header, so an empty category leaves no title in
        // the list.
        if (entries.isEmpty()) {
            return;
        }
        // The header comes first, so it sits above its entries. The count goes in parentheses:
        // title "Down" with 3 entries shows "Down (3)".
        Y0.a_2.q(scope, "h-" + key, new D0.ComposableContent(-1402536915, new HealthReport(title + " (" + entries.size() + ")"), true), 2);
        ((f0.e_2) scope).a(entries.size(), new IndexedItemMapper(new SectionHeaderLambda(0, key), 1, entries), new ItemIndexFunction(0, entries),
                new D0.ComposableContent(-632812321, new HealthListContent(entries, selected, colors, 0), true));
    }

    /** While a test runs: how many of the nodes are done. */
    public static void ImportSummary(TestProgress progress, ProbeReport report, List logs, kotlin.jvm.functions.Function0 onAction, v0.o_2 composer, int changed) {
        // With no test running nothing is drawn. With 4 of 10 done, the line is the home_testing
        // text, a space, then 4/10.
        if (progress != null) {
            new HealthReport(i3.f_2.f0(R.string.home_testing, composer) + " " + progress.done + "/" + progress.total).i(composer, changed);
        }
    }

    /** The time of day of a report, in the device's format. */
    public static String formatTime(long timestamp, v0.o_2 composer) {
        // The Context comes from the composer rather than from a parameter, so this only works
        // during composition.
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // getTimeFormat follows the device's 12- or 24-hour setting; only the time of day is
        // shown, not the date.
        return DateFormat.getTimeFormat(context).format(new Date(timestamp));
    }

    @Override
    public final Object i(Object composer, Object changed) {
        s0.d3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (v0.o_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        // As a list item the scope is ignored and the same text is drawn.
        return i(composer, changed);
    }
}
