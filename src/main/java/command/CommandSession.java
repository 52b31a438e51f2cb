/*
 * Only holds the listener, fixed at construction, for the handler to call.
 */
package command;

/**
 * A command client's session: the handler passes what the core sends to the listener.
 */
public class CommandSession {
    public final CommandListener listener;

    public CommandSession(CommandListener listener) {
        this.listener = listener;
    }
}
