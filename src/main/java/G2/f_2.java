package G2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;


import v0.M0_2;
import v0.g0_2;

public abstract class f_2 {
    public static final g0_2 a;

    // Reuses the composition local exposed by the UI platform when it can be loaded reflectively;
    // otherwise falls back to one that throws when read.
    static {
        Object m;
        try {
            ClassLoader classLoader = v_2.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method getter = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = getter.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    Object obj = getter.invoke(null, new Object[0]);
                    // A getter result that is not a g0_2 counts as absent.
                    m = obj instanceof g0_2 ? (g0_2) obj : null;
                    break;
                } else if (!(annotations[i] instanceof kotlin.Deprecated)) {
                    i++;
                } else {
                    m = null;
                    break;
                }
            }
        } catch (Throwable error) {
            m = new kotlin.Result.Failure(error);
        }
        // A failure is treated like null, so the fallback is used.
        if (m instanceof kotlin.Result.Failure) {
            m = null;
        }
        g0_2 found = (g0_2) m;
        a = found == null ? new M0_2(e_2.Q) : found;
    }
}
