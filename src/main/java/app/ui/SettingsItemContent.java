/*
 * Supplies the composable bodies for a group of settings and editor list items, one body per kind
 * value given at construction. invoke casts its three arguments to a receiver, a Composer and an
 * int of change flags, then branches on kind. Every branch reads the single MutableState held by
 * the instance, either to decide what to draw or to build a click callback tied to that state.
 * Callbacks are cached in the composer's remembered slots, so the same object is reused across
 * recompositions until its keys change. Every branch returns Unit.
 */
package app.ui;

import com.valrilin.android.R;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.dispatch.StringResources;
import app.group.ComposableCache;
import app.main.ItemPosition;
import app.main.Prefs;
import app.main.WidgetSection;
import app.rules.AppHelpers;
import app.rules.Period;
import app.routing.ui.ComposableSingletons;
import app.routing.ui.RoutingScreensKt;
import app.session.SettingDefaultSetter;
import app.session.TvComponentsKt;
import app.settings.BackupScreens;
import app.settings.LabelContent;
import app.settings.LambdaKeysC;
import app.ticker.SwitchKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import flow.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import kotlin.jvm.internal.Intrinsics;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import lambdas.ComposableLambdas;
import layout.SheetScope;
import layout.SpacerHelper;
import lazy.ItemScope;
import material.ScaffoldHelper;
import material.SegmentDefaults;
import material.SegmentedButtonKt;
import material.SingleChoiceSegmentedButtonRowScope;
import material.TextKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKey;
import runtime.MutableState;

public final class SettingsItemContent implements B4.Invoke3 {
    /**
     * Fixed for the life of the instance. The values 0 to 10 each pick one case, and any other
     * value draws the default button item.
     */
    public final int kind;
    public final MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public SettingsItemContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier.Companion modifier = (Modifier.Companion) H0.n_2.a;
        int changedBit = 4;
        // Sentinel for an empty remembered slot. Comparing rememberedValue against it tells a
        // first composition apart from a cached callback.
        Object composerKey = ComposerEmpty.EMPTY;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SheetScope sheetScope = (SheetScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$TextButton");
                // When the flags hold 16 with the low bit clear and the composer reports it may
                // skip, the existing output is kept and the group is closed. The same test recurs
                // in each branch whose receiver is a sheet or item scope.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Set set = OutboundEditorUi.SensitiveKeys;
                    // The label follows the boolean state: true shows the hide-details text and
                    // false shows the show-details text.
                    TextKt.Text(StringResources.getString(((Boolean) mutableState.getValue()).booleanValue() ? R.string.outbound_hide_details : R.string.outbound_show_details, composer), null, 0L, E.e_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return unit;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.getString(R.string.outbound_config_groups, composer);
                    ItemPosition itemPosition = ItemPosition.Top;
                    // The section counts as expanded only while "groups" is absent from the state
                    // list. For example, an empty list gives true, and a list holding "groups"
                    // gives false.
                    boolean expanded = !((List) mutableState.getValue()).contains("groups");
                    // The replace group keeps this cached callback in its own slot. The FlagSetter
                    // is rebuilt only when composer.changed reports a different state object, or
                    // when the slot is still empty on first composition.
                    composer.startReplaceGroup(2049482667);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerKey) {
                        rememberedValue = new FlagSetter((v0.b0_2) mutableState, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the group opened by startReplaceGroup. The start and end calls must
                    // pair, or later slots are read out of step.
                    composer.end(false);
                    WidgetSection.showExpandableItem(title, itemPosition, expanded, (Function0) rememberedValue, false, null, composer, 48, 48);
                }
                return unit;
            }
            case 2: {
                SheetScope sheetScope = (SheetScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$TextButton");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = RoutingScreensKt.ruleTypes;
                    // The count is the size of the state list. For example, a list of three
                    // entries is formatted with 3.
                    TextKt.Text(StringResources.getFormattedString(R.string.outbound_selected_count, new Object[]{Integer.valueOf(((List) mutableState.getValue()).size())}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.getString(R.string.outbound_config_sample, composer);
                    composer.startReplaceGroup(1742837917);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerKey) {
                        // Same pattern as the groups item, but with FlagSetter code 25. The JSON
                        // item below differs only in its title, code 26 and content lambda.
                        rememberedValue = new FlagSetter((v0.b0_2) mutableState, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    WidgetSection.showListItem(title, "", null, false, null, false, (Function0) rememberedValue, false, null, false, ComposableSingletons.sampleContent, composer, 48, 6, 956);
                }
                return unit;
            }
            case 4: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.getString(R.string.outbound_config_json, composer);
                    composer.startReplaceGroup(1742882271);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerKey) {
                        rememberedValue = new FlagSetter((v0.b0_2) mutableState, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    WidgetSection.showListItem(title, "", null, false, null, false, (Function0) rememberedValue, false, null, false, ComposableSingletons.jsonContent, composer, 48, 6, 956);
                }
                return unit;
            }
            case 5: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                // Both change bits for the receiver clear means its state is unknown, so
                // composer.changed decides: 4 if the receiver changed, 2 if it is the same. The
                // later test of 19 against 18 then skips only when the receiver is known unchanged
                // and the composer may skip.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(rowScope) ? 2 : changedBit;
                }
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Two options, each pairing a boolean with a string resource id, with false
                    // first and true second.
                    List options = CollectionsKt.listOf(new Object[]{new Pair(Boolean.FALSE, 2131755079), new Pair(Boolean.TRUE, 2131755088)});
                    int index = 0;
                    for (Object option : options) {
                        int nextIndex = index + 1;
                        // Mirrors Kotlin's indexed-loop overflow guard. With two options the index
                        // is only 0 or 1, so the guard cannot fire.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) option;
                        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                        int labelRes = ((Number) pair.getSecond()).intValue();
                        DateTimeFormatter dateTimeFormatter = BackupScreens.compactStampFormatter;
                        // A segment is selected when the state boolean equals its option. For
                        // example, a state of false selects the first segment.
                        boolean selected = ((Boolean) mutableState.getValue()).booleanValue() == booleanValue;
                        composer.startReplaceGroup(1969599018);
                        // Keyed on both the state and this option's boolean, so each segment keeps
                        // its own FlagAction built from its option value.
                        boolean changed = composer.changed(mutableState) | composer.changed(booleanValue);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == composerKey) {
                            rememberedValue = new app.settings.FlagAction(booleanValue, (v0.U_2) mutableState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.end(false);
                        SegmentDefaults segmentDefaults = SegmentDefaults.INSTANCE;
                        // itemShape gets the loop index and the count of 2, so each segment's
                        // shape follows its position. flags & 14 passes the receiver's change bits
                        // on as the first argument's bits.
                        SegmentedButtonKt.SegmentedButton(rowScope, selected, (Function0) rememberedValue, SegmentDefaults.itemShape(index, 2, composer), null, false, SegmentDefaults.colors(Color2.withAlpha(0.18f, SwitchKt.getSwitchColors(composer).accent), SwitchKt.getSwitchColors(composer).onAccent, composer), null, null, null, ComposableLambdas.lambda(1106516342, new LabelContent(labelRes, 0), composer), composer, flags & 14, 6, 472);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 6: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                if ((flags & 6) == 0) {
                    flags |= composer.changed(rowScope) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One segment is drawn per ThemeMode entry, and the segment whose entry equals
                    // the state value is selected.
                    for (ThemeMode themeMode : ThemeMode.entries) {
                        boolean selected = themeMode == ((ThemeMode) mutableState.getValue());
                        composer.startReplaceGroup(-429852010);
                        boolean changed = composer.changed(mutableState) | composer.changed(themeMode);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == composerKey) {
                            // Rebuilt when the state or the entry changes, so every segment holds
                            // an ActionTask for its own mode.
                            rememberedValue = new ActionTask(themeMode, 4, mutableState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.end(false);
                        SegmentDefaults segmentDefaults = SegmentDefaults.INSTANCE;
                        // The shape uses the entry's ordinal and the total entry count. With n
                        // entries, ordinal 0 is placed first and ordinal n-1 last.
                        SegmentedButtonKt.SegmentedButton(rowScope, selected, (Function0) rememberedValue, SegmentDefaults.itemShape(themeMode.ordinal(), ThemeMode.entries.size(), composer), null, false, null, null, null, LambdaKeysC.LAMBDA_B, ComposableLambdas.lambda(-912803081, new ChoiceContent(themeMode, 1), composer), composer, (flags & 14) | 805306368, 6, 248);
                    }
                }
                return unit;
            }
            case 7: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object periodLabel = Period.getEntries();
                    // The Period entries and the state are handed to a ProxyScreenLambda with code
                    // 3, which supplies the row's content. A spacer sized 10 follows the row.
                    SegmentedButtonKt.SingleChoiceSegmentedButtonRow(a_2.j(c_2.d(modifier, 1.0f), 16, 4), 0.0f, ComposableLambdas.lambda(-201673752, new ProxyScreenLambda(periodLabel, 3, mutableState), composer), composer, 390);
                    SpacerHelper.place(c_2.e(modifier, 10), composer);
                }
                return unit;
            }
            case 8: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 8 and 9 both show the state list through TitledSection with a cached
                    // StateSetterLambda. Case 8 passes code 21, an empty-list text resource and
                    // true, while case 9 passes code 22, null and false.
                    List items = (List) mutableState.getValue();
                    composer.startReplaceGroup(-1440677112);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerKey) {
                        rememberedValue = new StateSetterLambda((v0.b0_2) mutableState, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    AppHelpers.TitledSection(2131755223, Integer.valueOf(R.string.no_known_serial_ports), items, true, (B4.c_2) (Function1) rememberedValue, composer, 3126);
                }
                return unit;
            }
            case 9: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List items = (List) mutableState.getValue();
                    composer.startReplaceGroup(-1440674040);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerKey) {
                        rememberedValue = new StateSetterLambda((v0.b0_2) mutableState, 22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    AppHelpers.TitledSection(2131755219, null, items, false, (B4.c_2) (Function1) rememberedValue, composer, 3126);
                }
                return unit;
            }
            case 10: {
                // The receiver here is a Boolean rather than a scope, so there is no null check,
                // and its change bits come from composer.changed on the boolean value.
                boolean booleanValue = ((Boolean) receiver).booleanValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(booleanValue) ? 4 : 2;
                }
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shifting left by 3 and masking with 112 moves the boolean's change bits into
                    // the slot of Indicator's second argument. For example, flags of 4 become 32.
                    // Indicator receives the autoConnect value from the Prefs state and the
                    // boolean.
                    TvComponentsKt.Indicator(((Prefs) mutableState.getValue()).autoConnect, booleanValue, composer, (flags << 3) & 112);
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other branches, there is no changed check, so the
                    // SettingDefaultSetter built on first composition stays in this slot even if a
                    // different state object is later passed in.
                    composer.startReplaceGroup(-1767451725);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == composerKey) {
                        rememberedValue = new SettingDefaultSetter(mutableState, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    // The button receives the cached callback as its click action and draws its
                    // content from a shared cached composable.
                    ScaffoldHelper.Button((Function0) rememberedValue, a_2.j(modifier, 8, 12), false, null, null, null, null, null, null, ComposableCache.contentG, composer, 805306422, 508);
                }
                return unit;
            }
        }
    }
}
