// Stand-in for snakeyaml-engine's ConstructYamlJsonInt (int scalars).
package b5;

public final class f_2 extends org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonInt {
}
