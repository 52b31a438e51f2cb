/*
 * An IOException whose message is always the fixed text below.
 */
package app.rules;

import java.io.IOException;

public final class ExcessBytesException extends IOException {
    public ExcessBytesException() {
        super("more bytes than expected");
    }
}
