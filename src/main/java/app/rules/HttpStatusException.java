/*
 * An IOException that carries a numeric status, with the message "HTTP " plus the code.
 */
package app.rules;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
