/*
 * Immutable pair of an AlertType and an optional message, with equality, hashing and toString over
 * both.
 */
package app.main;

public final class ServiceAlert {
    public final app.service.AlertType type;
    public final String message;

    public ServiceAlert(app.service.AlertType type, String message) {
        // type must be non-null, and hashCode relies on that; message may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceAlert)) {
            return false;
        }
        ServiceAlert other = (ServiceAlert) o;
        app.service.AlertType otherType = other.type;
        // type is compared by reference, message through Intrinsics.areEqual, so two null messages
        // match.
        if (this.type != otherType) {
            return false;
        }
        String otherMessage = other.message;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, otherMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        result = result * 31;
        String message = this.message;
        // A null message adds 0: the hash is type.hashCode() * 31 plus the message hash, so with
        // no message it is just 31 times the type's hash.
        int messageResult = message == null ? 0 : message.hashCode();
        result += messageResult;
        return result;
    }

    @Override
    public final String toString() {
        // Prints e.g. ServiceAlert(type=..., message=null).
        StringBuilder sb = new StringBuilder("ServiceAlert(type=");
        app.service.AlertType type = this.type;
        sb.append(type);
        sb.append(", message=");
        String message = this.message;
        sb.append(message);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
