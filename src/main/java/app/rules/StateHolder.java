package app.rules;

import app.config.ConfigRepository;

public abstract class StateHolder {
    /**
     * Volatile, so a replaced repository or timestamp is seen by other threads without locking.
     */
    public static volatile RuleRepository state;
    public static volatile long lastUpdateMillis;

    static {
        // Read so that ConfigRepository is initialized before the default instance is taken.
        Object sharedState = ConfigRepository.sharedState;

        state = new RuleRepository(
            (ConfigRepository) ((kotlin.Lazy) sharedState).getValue()
        );
    }
}
