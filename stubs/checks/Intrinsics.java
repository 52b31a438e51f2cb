// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name checks.Intrinsics (C4.Intrinsics' names).
package checks;

public final class Intrinsics extends C4.Intrinsics {
    private Intrinsics() {}
}
