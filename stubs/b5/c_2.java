// Stand-in for snakeyaml-engine's ConstructYamlBinary (binary scalars).
package b5;

public final class c_2 extends org.snakeyaml.engine.v2.constructor.json.ConstructYamlBinary {
}
