// Stand-in for Compose (runtime): the Composer under one more readable name, as R8-merged app code calls it.
// It sits in the composer stand-ins' one class chain (v0.Composer <- app.composition.UiComposer <-
// v0.UiComposer <- v0.o_2 <- ...), so a v0.o_2 passes as one and it passes as a v0.Composer.
package app.composition;

public class UiComposer extends v0.Composer {
    public UiComposer(v0.Composer.Group root, java.util.Map<Object, Object> provided) {
        super(root, provided);
    }
}
