// Stand-in for Compose (material3), mapping A: the sheet's SideEffect (kind 0): hands the current parameters to the wrapper.
package F1;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    private final A_2 layout;
    private final kotlin.jvm.functions.Function0 onDismissRequest;
    private final x_2 properties;
    private final B1.k_2 layoutDirection;

    public c_2(A_2 layout, kotlin.jvm.functions.Function0 onDismissRequest, x_2 properties, B1.k_2 layoutDirection, int kind) {
        this.layout = layout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        layout.a(onDismissRequest, properties, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
