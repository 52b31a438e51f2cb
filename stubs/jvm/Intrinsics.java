// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name jvm.Intrinsics (C4.Intrinsics' names).
package jvm;

public final class Intrinsics extends C4.Intrinsics {
    private Intrinsics() {}
}
