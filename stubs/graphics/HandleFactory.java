// Stand-in for Compose, mapping A: Path under a readable name (createHandle: a new path).
package graphics;

public final class HandleFactory {
    public static L0.i createHandle() {
        return L0.N_2.h();
    }
}
