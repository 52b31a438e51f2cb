// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (mapping A name C4.i): a reference to a
// named function, bound to a receiver (Q, readable name receiver); equal when it names the same
// function of the same receiver.
package C4;

import java.util.Objects;

public class i implements FunctionHandle {
    public final Object Q;
    protected final Object receiver;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;

    public i(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.Q = receiver;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public i(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i)) {
            return false;
        }
        i that = (i) other;
        // Kotlin's FunctionReference also compares arity and flags; here equality rests on owner,
        // name, signature and receiver alone, and the flags argument is never stored.
        return Objects.equals(owner, that.owner) && Objects.equals(name, that.name)
                && Objects.equals(signature, that.signature) && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + Objects.hashCode(name)) * 31 + Objects.hashCode(signature);
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
