// Stand-in for snakeyaml-engine's ConstructYamlNull.
package a5;

public final class b_2 extends org.snakeyaml.engine.v2.constructor.ConstructYamlNull {
}
