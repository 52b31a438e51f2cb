// Stand-in for Compose, mapping A: the restart scope i0_2 under a readable name.
package runtime;

public class RestartScope extends runtime.RecomposeScope {
    public kotlin.jvm.functions.Function2 updateScope;
}
