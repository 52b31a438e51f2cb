/*
 * An IOException subtype that carries only a message and no cause.
 */
package app.rules;

import java.io.IOException;

public final class DownloadException extends IOException {
    public DownloadException(String message) {
        super(message);
    }
}
