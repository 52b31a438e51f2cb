// Stand-in for kotlin.jvm.internal.Intrinsics under the readable name util.Checks (C4.Intrinsics' names).
package util;

public final class Checks extends C4.Intrinsics {
    private Checks() {}
}
