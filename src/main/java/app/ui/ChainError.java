/*
 * Each instance is one fixed piece of static content, described by three values: a string
 * resource, an optional icon and a height. draw decides what to emit from those values. When an
 * icon is set it draws the icon, with the label as the icon's description. With no icon and no
 * label it draws an empty box of the given height. Otherwise it draws the label as a text line.
 * Both content interfaces end in draw: i takes no scope, and h ignores the one it gets. So the
 * same instance can serve as a plain composable body or as a lazy-list item, which is how
 * CallbackLambda and ImportSingletons reuse the shared instances below.
 */
package app.ui;

import app.dispatch.StringResources;
import app.main.Icons;
import com.valrilin.android.R;

/**
 * The static content lambdas of the screens here (button labels, list placeholders, icons and
 * spacers): one class, each instance drawing one of them. They are wrapped once in the
 * ComposableSingletons-style holders and used as a composable content or a lazy-list item.
 */
public final class ChainError implements B4.e_2, B4.f_2 {
    /**
     * Text-only entries pass a null icon and height 0. Several resources appear under more than
     * one name, such as action_cancel, action_delete and action_add three times each; these are
     * separate instances that draw identical text.
     */
    public static final ChainError singletonsLambda0 = new ChainError(R.string.action_save, null, 0);
    public static final ChainError singletonsLambda1 = new ChainError(R.string.action_add, null, 0);
    public static final ChainError singletonsLambda2 = new ChainError(R.string.action_delete, null, 0);
    public static final ChainError singletonsLambda3 = new ChainError(R.string.action_cancel, null, 0);
    public static final ChainError singletonsLambda4 = new ChainError(R.string.action_done, null, 0);
    public static final ChainError singletonsLambda5 = new ChainError(R.string.action_cancel, null, 0);
    public static final ChainError deleteLabel = new ChainError(R.string.action_delete, null, 0);
    /**
     * An icon with labelRes 0 is drawn with a null description.
     */
    public static final ChainError dropdownIcon = new ChainError(0, Icons.chevronIcon, 0);
    public static final ChainError singletons2Lambda0 = new ChainError(R.string.home_test_latency, null, 0);
    public static final ChainError singletons2Lambda1 = new ChainError(R.string.latency_failed, null, 0);
    public static final ChainError singletons2Lambda2 = new ChainError(R.string.quality_good, null, 0);
    public static final ChainError singletons2Lambda3 = new ChainError(R.string.home_tap_to_test, null, 0);
    public static final ChainError healthEmpty = new ChainError(R.string.ui_health_empty, null, 0);
    public static final ChainError singletons3Lambda0 = new ChainError(R.string.action_add, null, 0);
    public static final ChainError singletons3Lambda1 = new ChainError(R.string.action_edit, null, 0);
    public static final ChainError singletons3Lambda2 = new ChainError(R.string.action_delete, null, 0);
    /**
     * Intro through Note repeat resources of the singletons2 group and healthEmpty
     * (latency_failed, quality_good, home_tap_to_test, ui_health_empty) as separate instances.
     */
    public static final ChainError Intro = new ChainError(R.string.home_last_result, null, 0);
    public static final ChainError Empty = new ChainError(R.string.ui_health_empty, null, 0);
    public static final ChainError Down = new ChainError(R.string.latency_failed, null, 0);
    public static final ChainError Ok = new ChainError(R.string.quality_good, null, 0);
    public static final ChainError Untested = new ChainError(R.string.home_tap_to_test, null, 0);
    public static final ChainError Note = new ChainError(R.string.home_rules_hint, null, 0);
    public static final ChainError addLabel = new ChainError(R.string.action_add, null, 0);
    public static final ChainError doneLabel = new ChainError(R.string.action_done, null, 0);
    public static final ChainError selectLabel = new ChainError(R.string.ui_select, null, 0);
    /**
     * addIcon builds its own U0.f_2 from the string "Filled.Add" instead of taking a shared value
     * from Icons; add_sheet_title is passed to the icon call as its description.
     */
    public static final ChainError addIcon = new ChainError(R.string.add_sheet_title, new U0.f_2("Filled.Add"), 0);
    /**
     * closeIcon and refreshIcon pair a shared Icons value with a label. Because the icon branch
     * wins, the label only goes along with the icon and no separate text line is drawn.
     */
    public static final ChainError closeIcon = new ChainError(R.string.action_back, Icons.closeIcon, 0);
    public static final ChainError noMatch = new ChainError(R.string.ui_no_match, null, 0);
    public static final ChainError groupsEmpty = new ChainError(R.string.group_empty, null, 0);
    public static final ChainError nodesEmpty = new ChainError(R.string.nodes_empty, null, 0);
    /**
     * Spacers have neither label nor icon, so draw emits only an empty box of this height: 8 for
     * topSpacer, 96 for bottomSpacer.
     */
    public static final ChainError topSpacer = new ChainError(0, null, 8);
    public static final ChainError bottomSpacer = new ChainError(0, null, 96);
    public static final ChainError backLabel = new ChainError(R.string.action_back, null, 0);
    public static final ChainError cancelLabel = new ChainError(R.string.action_cancel, null, 0);
    public static final ChainError importLabel = new ChainError(R.string.import_action, null, 0);
    public static final ChainError pasteHint = new ChainError(R.string.pair_page_placeholder, null, 0);
    public static final ChainError pasteLabel = new ChainError(R.string.ui_paste, null, 0);
    public static final ChainError recognizeLabel = new ChainError(R.string.ui_recognize, null, 0);
    public static final ChainError saveImageLabel = new ChainError(R.string.share_save_image, null, 0);
    public static final ChainError shareLabel = new ChainError(R.string.ui_share, null, 0);
    public static final ChainError reorderHint = new ChainError(R.string.ui_reorder_hint, null, 0);
    public static final ChainError sortOriginal = new ChainError(R.string.ui_sort_original, null, 0);
    public static final ChainError groupNameLabel = new ChainError(R.string.field_name, null, 0);
    public static final ChainError groupNameHint = new ChainError(R.string.ui_group_name_hint, null, 0);
    public static final ChainError testUrlLabel = new ChainError(R.string.ui_test_url, null, 0);
    public static final ChainError testUrlHint = new ChainError(R.string.ui_test_url_hint, null, 0);
    public static final ChainError noMembers = new ChainError(R.string.ui_no_members, null, 0);
    public static final ChainError refreshIcon = new ChainError(R.string.fetch_now, Icons.refreshIcon, 0);

    /**
     * 0 means no label; Android resource ids are never 0, so 0 is free to act as the marker.
     */
    public final int labelRes;
    /**
     * null means no icon. When set, the icon takes priority over a text line in draw.
     */
    public final U0.f_2 icon;
    /**
     * Read only when labelRes is 0 and icon is null; otherwise it is ignored.
     */
    public final float height;

    public ChainError(int labelRes, U0.f_2 icon, float height) {
        this.labelRes = labelRes;
        this.icon = icon;
        this.height = height;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        return draw((v0.o_2) composer);
    }

    /** As the content of a lazy-list item or a row: the scope is not used. */
    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        return draw((v0.o_2) composer);
    }

    /**
     * The branches are checked in this order, icon, then missing label, then text. For example,
     * closeIcon (label and icon) takes the first branch, topSpacer (0, null, 8) the second and
     * backLabel the third.
     */
    private Object draw(v0.o_2 composer) {
        if (this.icon != null) {
            s0.E0_2.a(this.icon, this.labelRes == 0 ? null : StringResources.stringResource(this.labelRes, composer), null, 0L, composer, 0, 12);
        } else if (this.labelRes == 0) {
            e0.e_2.b(androidx.compose.foundation.layout.c_2.e(H0.n_2.a, this.height), composer);
        } else {
            s0.d3_2.b(StringResources.stringResource(this.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Returns Unit as Object because both content interfaces return Object.
        return kotlin.Unit.INSTANCE;
    }
}
