/*
 * Fills a LazyColumn with an optional item keyed "diagnosis", a fixed item keyed "raw", then one
 * item per line in rawLines. The diagnosis item wraps a DiagnosisContent and is added only when
 * diagnosis is non-null. The line rows use ItemIndexFunction for content types and ListItemContent
 * for their bodies, and both take the same list read from rawLines.
 */
package app.settings;

import java.util.List;

import diagnosis.DiagnosisContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.main.MainViewModel;
import app.rules.Diagnosis;
import runtime.MutableState;

public final class SettingsLazyList implements B4.Invoke1 {
    public final Diagnosis diagnosis;
    public final MainViewModel viewModel;
    public final Function0 onAction;
    public final MutableState diagnosisExpanded;
    public final MutableState diagnosisSelection;
    public final MutableState rawLines;

    public SettingsLazyList(Diagnosis diagnosis, MainViewModel viewModel, Function0 onAction, MutableState diagnosisExpanded,
            MutableState diagnosisSelection, MutableState rawLines) {
        this.diagnosis = diagnosis;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.diagnosisExpanded = diagnosisExpanded;
        this.diagnosisSelection = diagnosisSelection;
        this.rawLines = rawLines;
    }

    @Override
    public final Object invoke(Object o) {
        f0.e_2 scope = (f0.e_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Diagnosis current = diagnosis;
        // A null diagnosis drops only the first item; the raw item and the line rows still appear.
        if (current != null) {
            MutableState expanded = diagnosisExpanded;
            MutableState selection = diagnosisSelection;
            MainViewModel model = viewModel;
            Function0 action = onAction;
            DiagnosisContent content = new DiagnosisContent(current, model, action, expanded, selection, 2);
            Y0.a_2.q(scope, "diagnosis", new D0.c_2(-1824040793, content, true), 2);
        }
        Y0.a_2.q(scope, "raw", LambdaKeysE.LAMBDA_C, 2);
        MutableState linesState = rawLines;
        // The list is read once, so the row count and both item functions use the same list
        // object; an empty list adds no rows after the raw item.
        List lines = (List) linesState.getValue();
        int size = lines.size();
        app.ui.ItemIndexFunction contentType = new app.ui.ItemIndexFunction(9, lines);
        // Besides the list, ListItemContent receives the state itself, cast to v0.MutableState.
        ListItemContent itemContent = new ListItemContent(lines, (v0.MutableState) (Object) linesState, 0);
        scope.a(size, null, contentType, new D0.c_2(-1091073711, itemContent, true));
        return Unit.INSTANCE;
    }
}
