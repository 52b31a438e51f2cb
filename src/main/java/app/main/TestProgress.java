/*
 * Immutable pair of ints with field-wise equals, a 31-based hash and a labelled toString; nothing
 * checks that done stays between 0 and total.
 */
package app.main;

/** Progress of a test run: done out of total. */
public final class TestProgress {
    public final int done;
    public final int total;

    public TestProgress(int done, int total) {
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestProgress)) {
            return false;
        }
        TestProgress other = (TestProgress) o;
        int otherDone = other.done;
        // Both counts must match; a progress of 3 of 10 does not equal 3 of 11.
        if (this.done != otherDone) {
            return false;
        }
        int otherTotal = other.total;
        if (this.total != otherTotal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // done * 31 + total, e.g. done 3 and total 10 give 103; different pairs can collide, such
        // as 0 and 31 versus 1 and 0.
        int result = this.done;
        result = result * 31;
        result += this.total;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TestProgress(done=");
        int done = this.done;
        sb.append(done);
        sb.append(", total=");
        int total = this.total;
        sb.append(total);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
