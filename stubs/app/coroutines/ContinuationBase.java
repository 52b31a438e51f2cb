// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the readable name app.coroutines.ContinuationBase.
package app.coroutines;

public abstract class ContinuationBase extends u4.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
