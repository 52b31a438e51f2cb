/*
 * Wraps one string in a single-argument lambda whose behaviour depends on kind. Kind 0 builds a
 * key, kind 1 tests whether a node has the string as its id, and every other kind sets the string
 * on a semantics scope.
 */
package app.ui;

import app.config.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderLambda implements B4.Invoke1 {
    public final int kind;
    public final String text;

    public SectionHeaderLambda(int i, String str) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HealthEntry healthEntry = (HealthEntry) obj;
                Intrinsics.checkNotNullParameter(healthEntry, "it");
                // For example, text "health" and node id "n1" give "health-n1".
                return this.text + "-" + healthEntry.node.id;
            case 1:
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                // areEqual compares by value and accepts null on either side.
                return Boolean.valueOf(Intrinsics.areEqual(node.id, this.text));
            // Kind 2 and every other kind run the same code: they pass text to n1.t_2.d on the
            // scope and return Unit.
            case 2:
                n1.j_2 semanticsScope = (n1.j_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                n1.t_2.d(semanticsScope, this.text);
                return Unit.INSTANCE;
            default:
                n1.j_2 semanticsScope2 = (n1.j_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                n1.t_2.d(semanticsScope2, this.text);
                return Unit.INSTANCE;
        }
    }
}
