// Stand-in for snakeyaml-engine's JsonScalarResolver.
package g5;

public final class c_2 extends b_2 {
}
