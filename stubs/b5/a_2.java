// Stand-in for snakeyaml-engine's ConstructOptionalClass (Optional scalars).
package b5;

public final class a_2 extends org.snakeyaml.engine.v2.constructor.json.ConstructOptionalClass {
    public a_2() {
        super(new org.snakeyaml.engine.v2.resolver.JsonScalarResolver());
    }
}
