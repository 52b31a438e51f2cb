// Stand-in for ConstraintLayout's goal-row variable order under a readable name (by variable id).
package pool;

public final class PriorityComparator implements java.util.Comparator<SolverVariable> {
    public PriorityComparator(int kind) {
    }

    @Override
    public int compare(SolverVariable first, SolverVariable second) {
        return first.id - second.id;
    }
}
