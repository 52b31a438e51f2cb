/*
 * Immutable value pairing a label and text with an int, compared by all three fields and printed
 * as Payload(label=…, text=…, leftOut=…).
 */
package app.settings;

import Y0.StringUtil;
import app.util.HashUtil;

public final class LabeledPayload {
    public final String label;
    public final String text;
    public final int leftOut;

    public LabeledPayload(int leftOut, String label, String text) {
        // Null label or text is rejected at construction, so equals and hashCode never meet null
        // fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.label = label;
        this.text = text;
        this.leftOut = leftOut;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledPayload)) {
            return false;
        }
        LabeledPayload labeledPayload = (LabeledPayload) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, labeledPayload.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.text, labeledPayload.text) && this.leftOut == labeledPayload.leftOut;
    }

    public final int hashCode() {
        // Seeds with the label hash times 31, folds in the text through combineHash, then adds
        // leftOut; every input is a field that equals compares, so equal payloads hash alike.
        return HashUtil.combineHash(this.text, this.label.hashCode() * 31, 31) + this.leftOut;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Payload(label=");
        sb.append(this.label);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", leftOut=");
        return StringUtil.appendAndClose(sb, this.leftOut, ')');
    }
}
