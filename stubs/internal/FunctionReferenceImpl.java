// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the readable name internal.FunctionReferenceImpl.
package internal;

public class FunctionReferenceImpl extends C4.i {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Unlike Kotlin's FunctionReferenceImpl, flags come second and receiver follows owner.
     */
    public FunctionReferenceImpl(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
