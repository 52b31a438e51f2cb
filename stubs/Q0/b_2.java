// Stand-in for Compose (ui graphics drawscope), mapping A: CanvasDrawScope (P its draw parameters: a density, c size).
package Q0;

public class b_2 {
    public static final class Params {
        public Object a;
        public Object b;
        public Object c;
        public Object d;
    }

    public final Params P = new Params();
}
