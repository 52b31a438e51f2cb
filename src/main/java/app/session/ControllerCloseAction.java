/*
 * A no-argument action that calls b() on a held M0.o_2 and returns Unit. Any Throwable it raises
 * is caught and wrapped but never reaches the invoker.
 */
package app.session;

public final class ControllerCloseAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final M0.o_2 controller;

    /**
     * i is stored as kind; any value other than 0 takes the default arm, which runs the same body.
     */
    public ControllerCloseAction(M0.o_2 controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same body: they call b() and pass any failure to kotlin.Result.Failure instead of
        // throwing.
        switch (kind) {
            case 0:
                M0.o_2 controller = this.controller;
                try {
                    controller.b();
                } catch (Throwable error) {
                    new kotlin.Result.Failure(error);
                }
                return kotlin.Unit.INSTANCE;
            default:
                M0.o_2 controller2 = this.controller;
                try {
                    controller2.b();
                } catch (Throwable error2) {
                    new kotlin.Result.Failure(error2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
