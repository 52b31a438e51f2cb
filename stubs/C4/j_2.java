// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (mapping A name C4.j_2), the owner of
// references to local functions.
package C4;

public final class j_2 {
    private j_2() {}
}
