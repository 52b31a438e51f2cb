// Stand-in for Compose (ui graphics), mapping A: ShaderBrush.
package O0;

public abstract class q_2 extends N_2 {
}
