// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (mapping A name u4.a_2): a is create.
package u4;

public interface a_2 extends s4.c_2 {
    default s4.c_2 a(Object value, s4.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
