// Stand-in for snakeyaml-engine's ConstructYamlJsonBool (bool scalars).
package b5;

public final class d_2 extends org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonBool {
}
