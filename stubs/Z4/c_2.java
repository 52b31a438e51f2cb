// Stand-in for snakeyaml-engine's ScalarStyle.
package Z4;

public enum c_2 {
    DOUBLE_QUOTED, SINGLE_QUOTED, LITERAL, FOLDED, JSON_SCALAR_STYLE, PLAIN
}
