// Stand-in for snakeyaml-engine's ConstructUuidClass (UUID scalars).
package b5;

public final class b_2 extends org.snakeyaml.engine.v2.constructor.json.ConstructUuidClass {
}
