// Stand-in for ConstraintLayout's GoalVariableAccessor (obfuscated): R the variable it reads, Q the goal row.
package m0;

public class t_2 {
    public Object R;
    public Object Q;
}
