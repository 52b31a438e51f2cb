// Stand-in for ConstraintLayout's ArrayRowVariables under a readable name: a row's variables and their values.
package pool;

import java.util.ArrayList;
import java.util.List;

public class RowVariables {
    private final List<SolverVariable> variables = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();

    public int size() {
        return variables.size();
    }

    public SolverVariable variableAt(int index) {
        return variables.get(index);
    }

    public float valueAt(int index) {
        return values.get(index);
    }

    /**
     * A zero value is kept as an entry, where ConstraintLayout's row variables remove a variable
     * whose value becomes zero.
     */
    public void put(SolverVariable variable, float value) {
        int index = variables.indexOf(variable);
        if (index >= 0) {
            values.set(index, value);
        } else {
            variables.add(variable);
            values.add(value);
        }
    }
}
