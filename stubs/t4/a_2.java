// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (mapping A name t4.a_2): Kotlin's own marker.
package t4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
