// Stand-in for kotlin.jvm.internal.TypeIntrinsics (mapping A name C4.z).
package C4;

public final class z {
    private z() {}

    /** beforeCheckcastToFunctionOfArity */
    public static Object d(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
