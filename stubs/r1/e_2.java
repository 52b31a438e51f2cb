// Stand-in for Compose (ui text android), mapping A: a segment finder (e previous, g next end, j next start, k previous end).
package r1;

public interface e_2 {
    int e(int offset);

    int g(int offset);

    int j(int offset);

    int k(int offset);
}
