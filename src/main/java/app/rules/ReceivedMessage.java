/*
 * An immutable pair of text and sender with value equality over both fields.
 */
package app.rules;

import java.util.Objects;

public final class ReceivedMessage {
    public final String text;
    public final String from;

    public ReceivedMessage(String text, String from) {
        this.text = text;
        this.from = from;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceivedMessage)) {
            return false;
        }
        ReceivedMessage that = (ReceivedMessage) o;
        return Objects.equals(this.text, that.text)
                && Objects.equals(this.from, that.from);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as text.hashCode() * 31 + from.hashCode().
        int h = text.hashCode();
        h = h * 31 + from.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Received(text=" + text + ", from=" + from + ')';
    }

}
