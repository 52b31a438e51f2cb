// Stand-in for the frame runSuspendBlock wraps its completion in, empty context (mapping A name t4.d_2).
package t4;

public final class d_2 extends u4.c_2 {
    public d_2(s4.c_2 completion) {
        super(completion);
    }

    @Override
    public Object e(Object result) {
        s4.c_2.throwOnFailure(result);
        return result;
    }
}
