/*
 * Keeps a solver goal as the variables in aliasTableRef[0..tempCount), each with a nine-level
 * coefficient vector where index 8 ranks highest. pickPivot looks for the entry with the lowest
 * vector in that level order, and updateFromRow folds a solved row into the goal by scaling the
 * pivot's vector. addVariable and removeVariable keep each variable's inGoal flag matching its
 * membership. pickPivot, updateFromRow and toString park the current entry in tempRow.R as scratch
 * state.
 */
package pool;

import app.dispatch.m_2;

import java.util.Arrays;

import m0.t_2;

public final class PriorityGoalRow extends SolverRow {
    public SolverVariable[] aliasTableRef;
    public t_2 tempRow;
    public SolverVariable[] tempTable;
    public int tempCount;

    @Override
    public final SolverVariable pickPivot(boolean[] preferLocal) {
        int best = -1;
        for (int i = 0; i < tempCount; i++) {
            // Entries whose priority index is set in preferLocal are skipped.
            if (preferLocal[aliasTableRef[i].priority]) {
                continue;
            }
            tempRow.R = aliasTableRef[i];
            // Until a candidate exists, an entry qualifies only if its highest nonzero level is
            // negative; a positive top level or an all-zero vector leaves best at -1.
            if (best == -1) {
                // scan the coefficients from the highest level down
                for (int k = 8; k >= 0; k--) {
                    float val = ((SolverVariable) tempRow.R).coefficients[k];
                    if (val > 0) {
                        best = -1;
                        break;
                    }
                    if (val < 0) {
                        best = i;
                        break;
                    }
                }
            } else {
                // Once a candidate is held, the first level that differs, from 8 down, decides: a
                // held -1 against a newcomer's -2 at level 8 makes the newcomer best, and equal
                // vectors keep the earlier entry.
                for (int k = 8; k >= 0; k--) {
                    float target = aliasTableRef[best].coefficients[k];
                    float candidate = ((SolverVariable) tempRow.R).coefficients[k];
                    if (candidate == target) {
                        continue;
                    }
                    if (candidate < target) {
                        best = i;
                    }
                    break;
                }
            }
        }
        if (best == -1) {
            return null;
        }
        return aliasTableRef[best];
    }

    @Override
    public final boolean isEmpty() {
        return tempCount == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem priorities, SolverRow localRow, boolean negative) {
        SolverVariable pivot = localRow.variable;
        if (pivot == null) {
            return;
        }
        RowVariables variables = localRow.variables;
        int currentSize = variables.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable v = variables.variableAt(i);
            float amount = variables.valueAt(i);
            tempRow.R = v;
            // An entry already in the goal adds the pivot's vector times amount to its own; for
            // example, a level value of -1 plus 0.5 × 2 gives 0.
            if (v.inGoal) {
                final float[] coefficients = pivot.coefficients;
                boolean hasLeftOver = true;
                for (int k = 0; k < 9; k++) {
                    ((SolverVariable) tempRow.R).coefficients[k] += coefficients[k] * amount;
                    // Magnitudes under 0.0001 are stored as exactly zero, which is what lets the
                    // all-zero check below fire.
                    if (Math.abs(((SolverVariable) tempRow.R).coefficients[k]) < 0.0001f) {
                        ((SolverVariable) tempRow.R).coefficients[k] = 0f;
                    } else {
                        hasLeftOver = false;
                    }
                }
                // all coefficients cancelled out, so the variable leaves the goal
                if (hasLeftOver) {
                    ((PriorityGoalRow) tempRow.Q).removeVariable((SolverVariable) tempRow.R);
                }
            } else {
                // A new entry gets the pivot's vector times amount outright, with the same
                // snapping to zero, and is then appended.
                for (int k = 0; k < 9; k++) {
                    float rawValue = pivot.coefficients[k];
                    if (rawValue == 0) {
                        ((SolverVariable) tempRow.R).coefficients[k] = 0;
                        continue;
                    }
                    float resulting = rawValue * amount;
                    if (Math.abs(resulting) < 0.0001f) {
                        resulting = 0;
                    }
                    ((SolverVariable) tempRow.R).coefficients[k] = resulting;
                }
                addVariable(v);
            }
            // For every variable, the goal constant gains the solved row's constant times that
            // variable's amount.
            this.constant += localRow.constant * amount;
        }
        removeVariable(pivot);
    }

    /**
     * Storage doubles when full; the entry is appended, flagged inGoal, and this row is registered
     * with the variable, which ignores a repeat registration.
     */
    public final void addVariable(SolverVariable v) {
        if (tempCount + 1 > aliasTableRef.length) {
            aliasTableRef = Arrays.copyOf(aliasTableRef, aliasTableRef.length * 2);
            tempTable = Arrays.copyOf(aliasTableRef, aliasTableRef.length * 2);
        }
        aliasTableRef[tempCount] = v;
        tempCount++;
        // re-sort the entries by priority when the new one is out of order
        if (tempCount > 1 && aliasTableRef[tempCount - 1].priority > v.priority) {
            for (int i = 0; i < tempCount; i++) {
                tempTable[i] = aliasTableRef[i];
            }
            Arrays.sort(tempTable, 0, tempCount, new PriorityComparator(0));
            for (int i = 0; i < tempCount; i++) {
                aliasTableRef[i] = tempTable[i];
            }
        }
        v.inGoal = true;
        v.addRow(this);
    }

    /**
     * Matches by identity and shifts later entries down to keep their order; an absent variable is
     * ignored, and the variable's own row list is not touched.
     */
    public final void removeVariable(SolverVariable v) {
        for (int i = 0; i < tempCount; i++) {
            if (aliasTableRef[i] == v) {
                for (int j = i; j < tempCount - 1; j++) {
                    aliasTableRef[j] = aliasTableRef[j + 1];
                }
                tempCount--;
                v.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String ret = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < tempCount; i++) {
            tempRow.R = aliasTableRef[i];
            ret += tempRow + " ";
        }
        return ret;
    }

    public PriorityGoalRow(m_2 cache) {
        super(cache);
    }
}
