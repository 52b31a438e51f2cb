package app.ui;

/** A segmented choice's click: puts its value into the state that holds the current choice. */
public final class ChoiceSetter implements B4.a_2 {
    public final Object value;
    public final v0.U_2 state;

    public ChoiceSetter(boolean value, Object state) {
        this.value = Boolean.valueOf(value);
        this.state = (v0.U_2) state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return n4.p_2.a;
    }
}
