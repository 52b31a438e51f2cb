// Stand-in for Compose, mapping A: Modifier.Companion, the empty modifier (a; of the class that has every readable name of it).
package H0;

public class n_2 implements q_2 {
    public static final n_2 a = new flow.Modifier.Companion();

    @Override
    public q_2 i(androidx.compose.ui.Modifier other) {
        return other instanceof q_2 ? (q_2) other : new Element(this, "then", other);
    }
}
