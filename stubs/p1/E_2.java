// Stand-in for Compose (ui text), mapping A: TextInclusionStrategy holder (b: contains-center).
package p1;

public final class E_2 {
    public static final B2.L_2 b = new B2.L_2();
}
