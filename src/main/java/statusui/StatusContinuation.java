/*
 * Resumption state for StatusWidget.loadNode: when resumed it stores the result, marks the
 * resumption and re-enters loadNode with itself. It returns whatever loadNode returns, unlike
 * LoadContinuation, which always reports suspension.
 */
package statusui;

import app.service.ServiceStatus;

import app.rules.M1_2;

import u4.c_2;

public final class StatusContinuation extends c_2 {
    public final StatusWidget loader;
    public M1_2 statusModel;
    public Object result;
    public int labelBits;
    public ServiceStatus status;

    public StatusContinuation(StatusWidget sw, c_2 continuation) {
        super(continuation);
        this.loader = sw;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        Object result = this.loader.loadNode(this);
        return result;
    }
}
