// Stand-in for ConstraintLayout's ArrayRow under a readable name: its variable, the variables and constant of its
// equation; updateFromRow adds another row's equation in place of its variable, updateFromVariable a solved value.
package pool;

public class SolverRow {
    public final app.dispatch.m_2 cache;
    public SolverVariable variable;
    public RowVariables variables = new RowVariables();
    public float constant;

    public SolverRow(app.dispatch.m_2 cache) {
        this.cache = cache;
    }

    public SolverVariable pickPivot(boolean[] avoid) {
        return variables.size() == 0 ? null : variables.variableAt(0);
    }

    public boolean isEmpty() {
        return variable == null && constant == 0f && variables.size() == 0;
    }

    /**
     * Unlike ArrayRow, neither update scales by this row's coefficient of the replaced variable or
     * removes that variable; values are added as given.
     */
    public void updateFromRow(LinearSystem system, SolverRow definition, boolean removeFromDefinition) {
        constant += definition.constant;
        for (int i = 0; i < definition.variables.size(); i++) {
            variables.put(definition.variables.variableAt(i), definition.variables.valueAt(i));
        }
    }

    public void updateFromVariable(LinearSystem system, SolverVariable solved, boolean removeFromDefinition) {
        if (solved.hasValue) constant += solved.value;
    }
}
