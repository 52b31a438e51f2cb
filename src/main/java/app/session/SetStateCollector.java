package app.session;

import app.rules.CameraUseCase;

public final class SetStateCollector implements P4.j_2 {
    public final int kind;
    public final v0.U_2 state;

    public SetStateCollector(v0.U_2 state, int arity) {
        this.kind = arity;
        this.state = state;
    }

    @Override
    public final Object c(Object job, s4.c_2 continuation) {
        // Both kinds cast the value to CameraUseCase and store it, so a value of any other type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                CameraUseCase binding = (CameraUseCase) job;
                this.state.setValue(binding);
                return kotlin.Unit.INSTANCE;
            default:
                CameraUseCase binding2 = (CameraUseCase) job;
                this.state.setValue(binding2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
