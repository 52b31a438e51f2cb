/*
 * Holds the locals and resume label of startImportServer while it is suspended; on resume, e
 * stores the result and calls that function again with this object so it continues from label.
 */
package app.session;

import app.rules.TextShareServer;

import app.tvqr.ui.ComposeHelpersKt;

public final class ContinuationState extends u4.c_2 {
    public String name;
    public String tag;
    public TextShareServer wrapper;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public P4.c0_2 scope;
    public Object firstArg;
    public Object result;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public int label;

    public ContinuationState(s4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object e(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells startImportServer that this call is a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpersKt.startImportServer(null, null, this);
    }
}
