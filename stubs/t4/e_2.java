// Stand-in for the frame runSuspendBlock wraps its completion in, given context (mapping A name t4.e_2).
package t4;

public final class e_2 extends u4.c_2 {
    public e_2(s4.c_2 completion, s4.h_2 context) {
        super(completion, context);
    }

    @Override
    public Object e(Object result) {
        s4.c_2.throwOnFailure(result);
        return result;
    }
}
