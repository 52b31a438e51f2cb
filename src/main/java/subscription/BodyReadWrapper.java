/*
 * Shared function object, BODY_READ, that turns a Throwable into a BodyReadException.
 * SubscriptionFetcher passes it to mapError as the fallback when reading the body fails. The
 * message is "body read: " followed by the cause's message, so a cause with no message gives "body
 * read: null".
 */
package subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BodyReadWrapper extends FunctionReferenceImpl implements Function1 {
    public static final BodyReadWrapper BODY_READ = new BodyReadWrapper(1, BodyReadException.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        Throwable th = (Throwable) p0;
        Intrinsics.checkNotNullParameter(th, "p0");
        return new BodyReadException("body read: " + th.getMessage(), th);
    }

    public BodyReadWrapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
