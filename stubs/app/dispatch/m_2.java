// Stand-in for ConstraintLayout's Cache (obfuscated, R8 put it beside this package's classes): the pools of rows and
// variables a solver reuses.
package app.dispatch;

public class m_2 {
    public final pool.ObjectPool arrayRowPool = new pool.ObjectPool(256);
    public final pool.ObjectPool solverVariablePool = new pool.ObjectPool(256);
}
