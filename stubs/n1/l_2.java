// Stand-in for Compose (ui semantics), mapping A: SemanticsModifierKt (a: semantics { }).
package n1;

public final class l_2 {
    public static H0.q_2 a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return H0.Element.of(modifier, "semantics", mergeDescendants, properties);
    }
}
