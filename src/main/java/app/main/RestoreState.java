/*
 * Immutable state of a restore: the chosen backup file, its optional name, a summary and a busy
 * flag, with field-wise equality. withBusy derives a copy that differs only in busy.
 */
package app.main;

public final class RestoreState {

    public RestoreState(app.rules.BackupFile file, String fileName, app.rules.Summary summary, boolean busy) {
        this.file = file;
        this.fileName = fileName;
        this.summary = summary;
        this.busy = busy;
    }

    public final app.rules.BackupFile file;
    public final String fileName;
    public final app.rules.Summary summary;
    public final boolean busy;

    /** Returns a copy with the given busy flag. */
    public static RestoreState withBusy(RestoreState retBusy, boolean busy) {
        // file, fileName and summary are copied as references, so the new state shares those
        // objects with the old one; a null retBusy throws here.
        app.rules.BackupFile retFile = retBusy.file;
        app.rules.Summary retSummary = retBusy.summary;
        String retFileName = retBusy.fileName;
        // withBusy(s, s.busy) gives an equal but distinct state, since equals compares all four
        // fields.
        return new RestoreState(retFile, retFileName, retSummary, busy);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestoreState)) {
            return false;
        }
        RestoreState other = (RestoreState) o;
        app.rules.BackupFile otherFile = other.file;
        // file and summary compare with Intrinsics.areEqual, so their own equals decides; busy
        // compares as a boolean, so states that differ only in busy are unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, otherFile)) {
            return false;
        }
        String otherFileName = other.fileName;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, otherFileName)) {
            return false;
        }
        app.rules.Summary otherSummary = other.summary;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, otherSummary)) {
            return false;
        }
        boolean otherBusy = other.busy;
        if (this.busy != otherBusy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only fileName may be null in the hash; file and summary are dereferenced and must be
        // non-null. E.g. a null fileName adds 0 in its slot, and busy false adds 1237 at the end.
        int result = this.file.hashCode();
        result = result * 31;
        String fileName = this.fileName;
        int fileNameResult = fileName == null ? 0 : fileName.hashCode();
        result += fileNameResult;
        result = result * 31;
        result += this.summary.hashCode();
        result = result * 31;
        result += this.busy ? 1231 : 1237;
        return result;
    }

    @Override
    public final String toString() {
        // Prints e.g. RestoreState(file=..., fileName=null, summary=..., busy=true), using each
        // field's toString.
        StringBuilder sb = new StringBuilder("RestoreState(file=");
        app.rules.BackupFile retFile = this.file;
        sb.append(retFile);
        sb.append(", fileName=");
        String retFileName = this.fileName;
        sb.append(retFileName);
        sb.append(", summary=");
        app.rules.Summary retSummary = this.summary;
        sb.append(retSummary);
        sb.append(", busy=");
        boolean retBusy = this.busy;
        sb.append(retBusy);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
