// Stand-in for Compose (ui text), mapping A: TextInclusionStrategy (the same test as E0.a_2).
package B2;

public class L_2 extends E0.a_2 {
}
