// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (mapping A name C4.i): Q is the bound receiver.
package C4;

public class i extends kotlin.jvm.internal.FunctionReferenceImpl implements FunctionHandle {
    public final Object Q;

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.Q = NO_RECEIVER;
    }

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.Q = receiver;
    }

    public i(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
