/*
 * Both public composables draw the same mark and differ only in their group key and in how they
 * restart. The two ToggleAction constructors receive the same values in swapped order. checked
 * decides which of two shared marks appears. The click itself is passed through untouched, so
 * flipping the checked state is left to the caller's onClick.
 */
package app.ui;

import com.valrilin.android.R;

/**
 * The two selection marks of the lists (a row's pick and a checkable menu entry): an icon button
 * showing a check while checked; clicking runs the given action. ToggleAction restarts them.
 */
public abstract class SelectionMarks {
    /**
     * Both marks are built once and shared by every row and menu entry. Each pairs a string
     * resource with its icon.
     */
    public static final ChainError checkedMark = new ChainError(R.string.item_selected, new U0.f_2("Filled.CheckCircle"), 0);
    public static final ChainError uncheckedMark = new ChainError(R.string.item_not_selected, new U0.f_2("Outlined.Circle"), 0);

    public static void ExpandToggleButton(int changed, kotlin.jvm.functions.Function0 onClick, v0.o_2 composer, boolean checked) {
        composer.Y(-1294731406);
        mark(onClick, checked, composer);
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleAction(checked, onClick, changed);
        }
    }

    public static void CheckableItem(int changed, kotlin.jvm.functions.Function0 onClick, v0.o_2 composer, boolean checked) {
        composer.Y(1047566951);
        mark(onClick, checked, composer);
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleAction(onClick, checked, changed);
        }
    }

    private static void mark(kotlin.jvm.functions.Function0 onClick, boolean checked, v0.o_2 composer) {
        // checked only chooses the content, checkedMark or uncheckedMark. onClick goes to the
        // button unchanged, so the caller must update whatever checked is read from.
        s0.P0_2.e(onClick, null, true, null, null, new D0.c_2(-1181350316, checked ? checkedMark : uncheckedMark, false), composer, 0, 28);
    }
}
