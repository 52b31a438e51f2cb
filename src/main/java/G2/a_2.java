package G2;

import P4.j_2;

import kotlin.Unit;

import v0.f0_2;

// Merged collectors; P selects the variant, each stores the emitted value in the state.
public final class a_2 implements j_2 {
    public final int P;
    public final f0_2 Q;

    public a_2(f0_2 state, int arity) {
        this.P = arity;
        this.Q = state;
    }

    @Override
    public final Object c(Object observer, s4.c_2 cont) {
        // Every branch stores the emitted value in Q and returns Unit.INSTANCE, so the value of P does not
        // change behaviour.
        switch (P) {
            case 0:
                this.Q.setValue(observer);
                return Unit.INSTANCE;
            case 1:
                this.Q.setValue(observer);
                return Unit.INSTANCE;
            case 2:
                this.Q.setValue(observer);
                return Unit.INSTANCE;
            default:
                this.Q.setValue(observer);
                return Unit.INSTANCE;
        }
    }
}
