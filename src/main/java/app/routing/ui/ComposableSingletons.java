package app.routing.ui;

import D0.c_2;

/**
 * Holds shared instances. Each is built once when the class loads and is reused by every reader of
 * its field, and each final field is assigned exactly once in the static block.
 */
public abstract class ComposableSingletons {
    public static final c_2 appsAddLambda;
    public static final c_2 appsGap;
    public static final c_2 appsHint;
    public static final c_2 appsListLambda;
    public static final c_2 appsTitle;
    public static final c_2 bottomIconLambda;
    public static final c_2 bottomSpacer;
    public static final c_2 customAddLambda;
    public static final c_2 customHint;
    public static final c_2 customIconLambda;
    public static final c_2 customListLambda;
    public static final c_2 customTitle;
    public static final c_2 dialogButtonLambda;
    public static final c_2 dialogCancelLambda;
    public static final c_2 dialogConfirmLambda;
    public static final c_2 dialogLambda;
    public static final c_2 dialogTextLambda;
    public static final c_2 emptyMessage;
    public static final c_2 emptyStateLambda;
    public static final c_2 presetsAddLambda;
    public static final c_2 presetsGap;
    public static final c_2 presetsHint;
    public static final c_2 presetsTitle;
    public static final c_2 presetsTitleLambda;
    public static final c_2 ruleSetsAddLambda;
    public static final c_2 ruleSetsGap;
    public static final c_2 ruleSetsHint;
    public static final c_2 ruleSetsListLambda;
    public static final c_2 ruleSetsTitle;

    static {
        // Assignment order here differs from declaration order, which does no harm because no
        // entry reads another field. Every integer below differs from all the others. Every entry
        // passes false, unlike the per-build instances in PresetsContentBuilder, which pass true.
        ComposableContent presetsTitleLambdaContent = ComposableContent.PRESETS_TITLE_LAMBDA;
        presetsTitleLambda = new c_2(292792129, presetsTitleLambdaContent, false);
        ItemContent presetsTitleContent = ItemContent.PRESETS_TITLE;
        presetsTitle = new c_2(1581075089, presetsTitleContent, false);
        ItemContent presetsHintContent = ItemContent.PRESETS_HINT;
        presetsHint = new c_2(-919422840, presetsHintContent, false);
        ItemContent presetsGapContent = ItemContent.PRESETS_GAP;
        presetsGap = new c_2(1370053577, presetsGapContent, false);
        ItemContent appsTitleContent = ItemContent.APPS_TITLE;
        appsTitle = new c_2(-635437302, appsTitleContent, false);
        // The Lambda suffix does not follow the enum. appsListLambda, ruleSetsListLambda,
        // customListLambda, emptyStateLambda, dialogLambda and dialogTextLambda wrap ItemContent,
        // while presetsTitleLambda wraps ComposableContent.
        ItemContent appsListContent = ItemContent.APPS_LIST;
        appsListLambda = new c_2(433184962, appsListContent, false);
        ItemContent appsHintContent = ItemContent.APPS_HINT;
        appsHint = new c_2(-351451764, appsHintContent, false);
        ItemContent appsGapContent = ItemContent.APPS_GAP;
        appsGap = new c_2(1938024653, appsGapContent, false);
        ItemContent ruleSetsTitleContent = ItemContent.RULE_SETS_TITLE;
        ruleSetsTitle = new c_2(-67466226, ruleSetsTitleContent, false);
        ItemContent ruleSetsListContent = ItemContent.RULE_SETS_LIST;
        ruleSetsListLambda = new c_2(1001156038, ruleSetsListContent, false);
        ItemContent ruleSetsHintContent = ItemContent.RULE_SETS_HINT;
        ruleSetsHint = new c_2(216519312, ruleSetsHintContent, false);
        ItemContent ruleSetsGapContent = ItemContent.RULE_SETS_GAP;
        ruleSetsGap = new c_2(-2029239222, ruleSetsGapContent, false);
        ItemContent customTitleContent = ItemContent.CUSTOM_TITLE;
        customTitle = new c_2(260237195, customTitleContent, false);
        ItemContent emptyMessageContent = ItemContent.EMPTY_MESSAGE;
        emptyMessage = new c_2(1763923884, emptyMessageContent, false);
        ItemContent customHintContent = ItemContent.CUSTOM_HINT;
        customHint = new c_2(-722409931, customHintContent, false);
        ItemContent bottomSpacerContent = ItemContent.BOTTOM_SPACER;
        bottomSpacer = new c_2(-1745253684, bottomSpacerContent, false);
        ItemContent customListContent = ItemContent.CUSTOM_LIST;
        customListLambda = new c_2(1158906860, customListContent, false);
        // The add buttons, icons and dialog buttons from here on wrap ComposableContent.
        // emptyStateLambda, dialogLambda and dialogTextLambda, which sit between them, wrap
        // ItemContent.
        ComposableContent presetsAddContent = ComposableContent.PRESETS_ADD;
        presetsAddLambda = new c_2(193112817, presetsAddContent, false);
        ComposableContent appsAddContent = ComposableContent.APPS_ADD;
        appsAddLambda = new c_2(-575704574, appsAddContent, false);
        ComposableContent ruleSetsAddContent = ComposableContent.RULE_SETS_ADD;
        ruleSetsAddLambda = new c_2(-1911078303, ruleSetsAddContent, false);
        ComposableContent customAddContent = ComposableContent.CUSTOM_ADD;
        customAddLambda = new c_2(1182896249, customAddContent, false);
        ItemContent emptyStateContent = ItemContent.EMPTY_STATE;
        emptyStateLambda = new c_2(2120172747, emptyStateContent, false);
        ComposableContent customIconContent = ComposableContent.CUSTOM_ICON;
        customIconLambda = new c_2(1961186192, customIconContent, false);
        ComposableContent bottomIconContent = ComposableContent.BOTTOM_ICON;
        bottomIconLambda = new c_2(1255948032, bottomIconContent, false);
        ItemContent dialogContent = ItemContent.DIALOG;
        dialogLambda = new c_2(-2130686240, dialogContent, false);
        ItemContent dialogTextContent = ItemContent.DIALOG_TEXT;
        dialogTextLambda = new c_2(-128799970, dialogTextContent, false);
        ComposableContent dialogButtonContent = ComposableContent.DIALOG_BUTTON;
        dialogButtonLambda = new c_2(1983231289, dialogButtonContent, false);
        ComposableContent dialogCancelContent = ComposableContent.DIALOG_CANCEL;
        dialogCancelLambda = new c_2(1495183048, dialogCancelContent, false);
        ComposableContent dialogConfirmContent = ComposableContent.DIALOG_CONFIRM;
        dialogConfirmLambda = new c_2(-1533713463, dialogConfirmContent, false);
    }
}
