/*
 * A solver variable holding a nine-level coefficient vector, a priority used for ordering, and the
 * list of rows it appears in. Rows register through addRow. setValue and updateRows push a change
 * to every registered row and then empty the list, so a row must register again to be notified
 * again.
 */
package pool;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public int id = -1;
    public int type = 0;
    public int priority = -1;
    public boolean inGoal;
    public final float[] scratch;
    public final float[] coefficients;
    public SolverRow[] rows;
    public int rowCount;
    public int stamp;
    public int kind;
    public boolean hasValue;
    public float value;

    /**
     * Duplicate registrations are ignored by identity; the array starts at 16 slots and doubles
     * when full.
     */
    public final void addRow(SolverRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    public final void removeRow(SolverRow row) {
        int rowsSize = rowCount;
        for (int i = 0; i < rowsSize; i++) {
            if (rows[i] == row) {
                for (int j = i; j < rowsSize - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    /**
     * Restores the defaults and clears the row references; kind becomes 5, not the value that was
     * passed to the constructor.
     */
    public final void reset () {
        kind = 5;
        type = 0;
        priority = -1;
        id = -1;
        value = 0;
        hasValue = false;
        int rowCount = this.rowCount;
        for (int i = 0; i < rowCount; i++) {
            rows[i] = null;
        }
        this.rowCount = 0;
        stamp = 0;
        inGoal = false;
        Arrays.fill(coefficients, 0f);
    }

    /**
     * The argument is stored in kind, while type stays 0.
     */
    public SolverVariable(int type){
        kind = type;
        scratch = new float[9];
        coefficients = new float[9];
        rows = new SolverRow[16];
        rowCount = 0;
        stamp = 0;
        hasValue = false;
    }

    /**
     * Orders by ascending priority; for example, priority 2 against 5 gives -3.
     */
    @Override
    public final int compareTo(Object o) {
        return priority - ((SolverVariable) o).priority;
    }

    public final void setValue(LinearSystem resolver, float value) {
        this.value = value;
        hasValue = true;
        int rowCount = this.rowCount;
        id = -1;
        // Each registered row is told of the fixed value, in registration order.
        for (int i = 0; i < rowCount; i++) {
            rows[i].updateFromVariable(resolver, this, false);
        }
        this.rowCount = 0;
    }
    public final void updateRows(LinearSystem linearsystem, SolverRow solverRows) {
        int rows = this.rowCount;
        for (int i = 0; i < rows; i++) {
            this.rows[i].updateFromRow(linearsystem, solverRows, false);
        }
        rowCount = 0;
    }

    @Override
    public final String toString() {
        String itemString = priority +"";
        return itemString;
    }
}
