// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the readable name suspend.ContinuationImpl.
package suspend;

public abstract class ContinuationImpl extends u4.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
