// Stand-in for the frame IntrinsicsKt.createCoroutineUnintercepted makes for a plain function block
// in the empty context (mapping A name t4.b_2): its first step runs block(receiver, this).
package t4;

public final class b_2 extends u4.c_2 {
    private final B4.e_2 block;
    private final Object receiver;
    private int label;

    public b_2(B4.e_2 block, s4.c_2 completion, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object e(Object result) {
        s4.c_2.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return block.i(receiver, this);
        }
        // Returns any later result; Kotlin's frame throws IllegalStateException once completed.
        return result;
    }
}
