// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin under the readable name app.jvm.ReferenceOwner.
package app.jvm;

public final class ReferenceOwner {
    private ReferenceOwner() {}
}
