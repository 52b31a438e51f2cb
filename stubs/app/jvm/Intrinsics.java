// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name app.jvm.Intrinsics (C4.Intrinsics' names).
package app.jvm;

public final class Intrinsics extends C4.Intrinsics {
    private Intrinsics() {}
}
