/*
 * YAML exception that requires a message; the code passed up is always 0.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class YamlParseException extends YamlException {
    public YamlParseException(String message) {
        super(message, 0);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
