// Stand-in for Compose (material3), mapping A: the modal bottom sheet's dialog wrapper: V its layout (a ComposeView
// that composes the sheet content with the parent composition's locals). No window is shown.
package F1;

import android.view.View;
import java.util.UUID;

public class A_2 {
    public kotlin.jvm.functions.Function0 onDismissRequest;
    public x_2 properties;
    public B1.k_2 layoutDirection;
    public final View view;
    public final B1.b_2 density;
    public final UUID id;
    public final w_2 V;

    public A_2(kotlin.jvm.functions.Function0 onDismissRequest, x_2 properties, View view, B1.k_2 layoutDirection, B1.b_2 density, UUID id) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.view = view;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.id = id;
        this.V = new w_2(view.getContext());
    }

    /** updateParameters */
    public void a(kotlin.jvm.functions.Function0 onDismissRequest, x_2 properties, B1.k_2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    /** dismiss: the sheet's composition ends. */
    public void b() {
        V.disposeComposition();
    }
}
