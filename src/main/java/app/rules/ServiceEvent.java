package app.rules;

/** The run mode; mode is the core's clash mode of the same name. */
public enum ServiceEvent {
    Rule("Rule"),
    Global("Global"),
    Direct("Direct");

    public final String mode;

    ServiceEvent(String mode) {
        this.mode = mode;
    }
}
