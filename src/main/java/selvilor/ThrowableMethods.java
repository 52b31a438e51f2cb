/*
 * Looks up, once at class load, the public addSuppressed method of Throwable that takes exactly
 * one Throwable parameter and stores it in addSuppressedMethod.
 */
package selvilor;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

/**
 * 通过反射查找 Throwable 的 addSuppressed(Throwable) 方法。
 */
public abstract class ThrowableMethods {

    /** 未找到 addSuppressed(Throwable) 时为 null */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();

        Method method = null;
        // Labeled block: break loop exits with method holding the match. If the loop ends without
        // a break, control reaches the reset to null, so a method with the right name but the
        // wrong parameters is not kept.
        loop: {
            for (int i = 0; i < methods.length; i++) {
                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();

                    Class cls;
                    // Zero or several parameters give a null cls, which never equals
                    // Throwable.class.
                    if (parameterTypes.length == 1) {
                        cls = parameterTypes[0];
                    } else {
                        cls = null;
                    }
                    if (Intrinsics.areEqual(cls, Throwable.class)) {
                        break loop;
                    }
                }
            }

            method = null;
        }
        addSuppressedMethod = method;

        // getSuppressed 的查找结果未被使用
        for (int j = 0; j < methods.length && !Intrinsics.areEqual(methods[j].getName(), "getSuppressed"); j++) {
        }
    }
}
