// Stand-in for Compose (ui), mapping A: Modifier.Companion, the empty modifier (a).
package H0;

public class n_2 implements q_2 {
    public static final n_2 a = new n_2();

    @Override
    public q_2 i(androidx.compose.ui.Modifier other) {
        return other instanceof q_2 ? (q_2) other : new Element(this, "then", other);
    }
}
