// Stand-in for Compose, mapping A: Modifier under a readable name; as Glance's modifier element it folds and tests
// itself (fold, any), chains with a Glance modifier (then(ChainNone)) and takes a ripple.
package element;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    default H0.q_2 then(androidx.compose.ui.Modifier other) {
        // This stub always wraps, even when other is the empty Modifier, unlike Compose's then,
        // which returns this unchanged in that case.
        return new H0.Element(this, "then", other);
    }

    default Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    default boolean any(kotlin.jvm.functions.Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default ChainNone then(ChainNone other) {
        return helpers.HashUtil.combine(this, other);
    }

    default boolean applyRipple() {
        return true;
    }
}
