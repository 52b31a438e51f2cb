/*
 * Validates one routing rule given as type, pattern and action strings, adds it through the view
 * model and returns a Boolean saying whether it was added. The pattern is trimmed and normalized
 * for its type first. An empty result, or a ValidationError from RuleValidator, shows a message
 * and returns false. Otherwise addRule receives the normalized pattern, not the raw input, and the
 * result is true.
 */
package app.routing.ui;

import kotlin.jvm.internal.Intrinsics;
import app.main.MainViewModel;
import app.main.UiText;
import app.rules.RuleValidator;
import app.rules.ValidationError;

import java.util.Set;

public final class AddRuleHandler implements B4.f_2 {
    public final MainViewModel viewModel;

    public AddRuleHandler(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        boolean zAddRule;
        String type = (String) obj;
        String pattern = (String) obj2;
        String action = (String) obj3;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(action, "action");
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.getClass();
        Set set = RuleValidator.domainRuleTypes;
        // The pattern passes through StringsKt.trim and then normalizePattern for its type. Both checks
        // and the launched work use this result, not the raw input.
        String strNormalizePattern = RuleValidator.normalizePattern(type, kotlin.text.StringsKt.trim(pattern).toString());
        // Checked before validateRule, so an empty normalized pattern gets the same message
        // AddUrlHandler shows for a blank url, not a type-specific one.
        if (strNormalizePattern.length() == 0) {
            mainViewModel.showMessage(new UiText(2131755189));
            zAddRule = false;
        } else {
            ValidationError validationErrorValidateRule = RuleValidator.validateRule(type, strNormalizePattern);
            if (validationErrorValidateRule != null) {
                // validationMessageRes turns the specific error into the message resource that is
                // shown.
                mainViewModel.showMessage(new UiText(MainViewModel.Companion.validationMessageRes(validationErrorValidateRule)));
                zAddRule = false;
            } else {
                mainViewModel.addRule(type, strNormalizePattern, action);
                zAddRule = true;
            }
        }
        return Boolean.valueOf(zAddRule);
    }
}
