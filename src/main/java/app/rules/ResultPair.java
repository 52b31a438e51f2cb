package app.rules;

public final class ResultPair {
    public final Object value;
    public final M4.I_2 flow;

    /**
     * A holder without equals or hashCode, so instances compare by identity.
     */
    public ResultPair (Object obj, M4.I_2 flow) {
        this.value = obj;
        this.flow = flow;
    }
}
