/*
 * The input state is read only when invoked, so the text is taken as it is at that moment.
 */
package app.ui.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The add button of a list-with-input row (RuleListContent kind 2): hands the list with the typed
 * text appended to onSubmit and empties the input. The button is enabled only for non-blank text;
 * the text is added trimmed.
 */
public final class SubmitInputAction implements kotlin.jvm.functions.Function0<Object> {
    public final List list;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final v0.U_2 input;

    public SubmitInputAction(List list, kotlin.jvm.functions.Function1 onSubmit, Object input) {
        this.list = list;
        this.onSubmit = onSubmit;
        this.input = (v0.U_2) input;
    }

    @Override
    public final Object invoke() {
        String text = ((String) this.input.getValue()).trim();
        // Blank input does nothing and stays in place. Otherwise a copy of list gets the trimmed
        // text (for example, "  a.com " becomes "a.com"), so list itself is never changed; a text
        // already present is appended again.
        if (!text.isEmpty()) {
            ArrayList updated = new ArrayList(this.list);
            updated.add(text);
            this.onSubmit.invoke(updated);
            this.input.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
