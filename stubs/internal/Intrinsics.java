// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name internal.Intrinsics (C4.Intrinsics' names).
package internal;

public final class Intrinsics extends C4.Intrinsics {
    private Intrinsics() {}
}
