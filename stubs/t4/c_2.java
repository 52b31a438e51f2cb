// Stand-in for the frame IntrinsicsKt.createCoroutineUnintercepted makes for a plain function block
// in a given context (mapping A name t4.c_2): its first step runs block(receiver, this).
package t4;

public final class c_2 extends u4.c_2 {
    private final B4.e_2 block;
    private final Object receiver;
    private int label;

    public c_2(s4.c_2 completion, s4.h_2 context, B4.e_2 block, Object receiver) {
        super(completion, context);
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
