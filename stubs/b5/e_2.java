// Stand-in for snakeyaml-engine's ConstructYamlJsonFloat (float scalars).
package b5;

public final class e_2 extends org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonFloat {
}
