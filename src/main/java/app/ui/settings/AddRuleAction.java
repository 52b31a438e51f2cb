/*
 * Checks a rule's type, pattern and strategy name, which arrive as three untyped arguments. It
 * then either reports why the rule cannot be added or starts a ProxyTaskCoroutine through the view
 * model, and the Boolean result says which of the two happened.
 */
package app.ui.settings;

import java.util.Set;

import app.common.RuleMatch;
import app.geo.places.RuleTagMatcher;

import app.main.MainViewModel;
import app.main.ResMessage;
import app.main.ToastHelper;

import app.group.data.ProxyTaskCoroutine;

import z4.j_2;

public final class AddRuleAction implements y4.f_2 {
    public final MainViewModel viewModel;

    public AddRuleAction(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object h(Object typeArg, Object patternArg, Object actionArg) {
        String type = (String) typeArg;
        String pattern = (String) patternArg;
        String strategyName = (String) actionArg;
        j_2.e(type, "type");
        j_2.e(pattern, "pattern");
        j_2.e(strategyName, "action");
        MainViewModel viewModel = this.viewModel;
        Set<String> set = RuleTagMatcher.TAGS;
        String type2 = RuleTagMatcher.normalize(type, H4.i.d1(pattern).toString());
        // An empty normalized pattern shows a toast and returns false, so no task is started.
        if (type2.length() == 0) {
            ToastHelper.show(2131755189, viewModel);
            return false;
        }
        // The lookup pairs the raw type with the normalized pattern. A match is reported through
        // its own status text instead of adding the rule.
        RuleMatch existing = RuleTagMatcher.find(type, type2);
        if (existing != null) {
            viewModel.showError(new ResMessage(MainViewModel.statusTextRes(existing)));
            return false;
        }
        viewModel.launchTask(new ProxyTaskCoroutine(viewModel, type, type2, strategyName, null, 4));
        return true;
    }

}
