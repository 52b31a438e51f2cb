package app.routing.ui;

import com.valrilin.android.R;

import D0.c_2;

/**
 * The routing tab's shared content lambdas, each built once when the class loads: the titles,
 * hints and gaps of the rule list (PresetsContentBuilder), the header's add icon (app.ui
 * ComposeSection kind 4), the titles of the three add dialogs (RoutingScreensKt), the labels and
 * placeholders of their text fields (ProxySettingsContent) and the app dialog's search label and
 * confirm label (app.ui RuleScreenContent). Their first-commit bodies were lost with R8's lambda
 * classes; each is a RoutingLabel now.
 */
public abstract class ComposableSingletons {
    /** The header's add icon (opens the add-rule dialog). */
    public static final c_2 presetsTitleLambda = new c_2(292792129, RoutingLabel.icon(new U0.f_2("Filled.Add"), R.string.action_add), false);

    public static final c_2 presetsTitle = new c_2(1581075089, RoutingLabel.title(R.string.routing_presets_title), false);
    public static final c_2 presetsHint = new c_2(-919422840, RoutingLabel.hint(R.string.routing_presets_hint), false);
    public static final c_2 presetsGap = new c_2(1370053577, RoutingLabel.spacer(12), false);
    public static final c_2 appsTitle = new c_2(-635437302, RoutingLabel.title(R.string.routing_apps_title), false);
    public static final c_2 appsHint = new c_2(-351451764, RoutingLabel.hint(R.string.routing_apps_hint), false);
    public static final c_2 appsGap = new c_2(1938024653, RoutingLabel.spacer(12), false);
    public static final c_2 ruleSetsTitle = new c_2(-67466226, RoutingLabel.title(R.string.routing_rule_sets_title), false);
    public static final c_2 ruleSetsHint = new c_2(216519312, RoutingLabel.hint(R.string.routing_rule_sets_hint), false);
    public static final c_2 ruleSetsGap = new c_2(-2029239222, RoutingLabel.spacer(12), false);
    public static final c_2 customTitle = new c_2(260237195, RoutingLabel.title(R.string.routing_custom_title), false);
    public static final c_2 emptyMessage = new c_2(1763923884, RoutingLabel.hint(R.string.routing_custom_empty), false);
    public static final c_2 customHint = new c_2(-722409931, RoutingLabel.hint(R.string.routing_custom_hint), false);
    public static final c_2 bottomSpacer = new c_2(-1745253684, RoutingLabel.spacer(96), false);

    /** Dialog titles: add a rule (SettingsPanel), add a rule set (ToggleSection), add app rules (ListSection). */
    public static final c_2 lambda1 = new c_2(-2130686240, RoutingLabel.text(R.string.routing_add_rule_title), false);
    public static final c_2 lambda2 = new c_2(-128799970, RoutingLabel.text(R.string.routing_add_rule_set_title), false);
    public static final c_2 lambda3 = new c_2(1983231289, RoutingLabel.text(R.string.routing_add_app_rule_title), false);

    /** The add-rule form: the pattern field's label and placeholder. */
    public static final c_2 presetsLabel = new c_2(193112817, RoutingLabel.text(R.string.routing_pattern_label), false);
    public static final c_2 presetsTrailing = new c_2(-575704574, RoutingLabel.text(R.string.routing_pattern_placeholder), false);
    /** The add-rule-set form: the URL field's label and placeholder, and the name field's label. */
    public static final c_2 appsLabel = new c_2(-1911078303, RoutingLabel.text(R.string.routing_rule_set_url_label), false);
    public static final c_2 appsTrailing = new c_2(1182896249, RoutingLabel.text(R.string.routing_rule_set_url_placeholder), false);
    public static final c_2 ruleSetsLabel = new c_2(2120172747, RoutingLabel.text(R.string.routing_rule_set_name_label), false);

    /** The app dialog (app.ui RuleScreenContent): the search field's label and the confirm button's label. */
    public static final c_2 x = new c_2(1961186192, RoutingLabel.text(R.string.per_app_search), false);
    public static final c_2 y = new c_2(1255948032, RoutingLabel.text(R.string.action_add), false);

    /** The dismiss buttons of the add-rule, add-rule-set and app dialogs (app.ui ContentLambda 1 and 2, ToggleLambda 1). */
    public static final c_2 modesLambda = new c_2(-1585064361, RoutingLabel.text(R.string.action_cancel), false);
    public static final c_2 rulesLambda = new c_2(1217305790, RoutingLabel.text(R.string.action_cancel), false);
    public static final c_2 label = new c_2(-1140290465, RoutingLabel.text(R.string.action_cancel), false);

    /** The trailing arrow of the outbound editor's sample and configuration rows (app.ui SettingsItemContent 3 and 4). */
    public static final c_2 sampleContent = new c_2(-1934565187, RoutingLabel.icon(app.main.Icons.chevronRightIcon, 0), false);
    public static final c_2 jsonContent = new c_2(1395810494, RoutingLabel.icon(app.main.Icons.chevronRightIcon, 0), false);
}
