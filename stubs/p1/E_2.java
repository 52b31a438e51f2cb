// Stand-in for Compose (ui text), mapping A: TextInclusionStrategy holder (b: contains-center).
package p1;

public final class E_2 {
    public static final Object b = new Object();
}
