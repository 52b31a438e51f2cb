// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name checks.Equality (C4.Intrinsics' names).
package checks;

public final class Equality extends C4.Intrinsics {
    private Equality() {}
}
