/*
 * Three sort choices, each with the string resource that labels it. entries lists them in
 * declaration order, and Arrays.asList makes that list fixed-size.
 */
package app.ui;

import com.valrilin.android.R;

import java.util.Arrays;
import java.util.List;

/** How the nodes of each section are ordered: as stored, by latency, or by name. */
public enum SortMode {
    Original(R.string.ui_sort_original),
    Latency(R.string.home_latency),
    Name(R.string.field_name);

    public static final List<SortMode> entries = Arrays.asList(values());

    public final int labelRes;

    SortMode(int labelRes) {
        this.labelRes = labelRes;
    }
}
