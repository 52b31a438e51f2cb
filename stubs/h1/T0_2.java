// Stand-in for Compose (ui platform), mapping A: ViewConfiguration (c the tolerance of a touch around text lines).
package h1;

public interface T0_2 {
    float c();
}
