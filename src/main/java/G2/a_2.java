package G2;

import P4.j_2;

import n4.p_2;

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
        // Every branch stores the emitted value in Q and returns p_2.a, so the value of P does not
        // change behaviour.
        switch (P) {
            case 0:
                this.Q.setValue(observer);
                return p_2.a;
            case 1:
                this.Q.setValue(observer);
                return p_2.a;
            case 2:
                this.Q.setValue(observer);
                return p_2.a;
            default:
                this.Q.setValue(observer);
                return p_2.a;
        }
    }
}
