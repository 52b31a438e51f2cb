// Stand-in for Compose (ui graphics drawscope), mapping A: DrawScope (G dp to px, h the size, Q the draw context,
// a the density; A draws a path). Nothing is drawn here, so no draw block ever runs.
package Q0;

public interface d_2 {
    float G(float dp);
    long h();
    r3.d0_2 Q();
    float a();
    void A(Object path, Object brushOrColor, float alpha, e_2 style, Object colorFilter, int blendMode);
}
