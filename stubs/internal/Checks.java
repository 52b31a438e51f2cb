// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name internal.Checks (C4.Intrinsics' names).
package internal;

public final class Checks extends C4.Intrinsics {
    private Checks() {}
}
