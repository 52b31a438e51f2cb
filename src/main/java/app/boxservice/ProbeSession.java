/*
 * Owns a started ProbeService and shuts it down on close. A failure from the service's own close
 * is logged as a warning, not thrown. The Go reference is then released by Seq.destroyRef whether
 * that close succeeded or not.
 */
package app.boxservice;

import android.util.Log;

import go.Seq;

import io.nekohasekai.libbox.ProbeService;

public final class ProbeSession implements AutoCloseable {
    public final ProbeService service;

    public ProbeSession(ProbeService service) {
        this.service = service;
    }

    @Override
    public final void close() {
        ProbeService service = this.service;
        RalsaVoManager ralsaVoManager = BoxService.lock;
        Object result;
        try {
            service.close();
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        Throwable failure = n4.k_2.a(result);
        if (failure != null) {
            Log.w("Probe", "closing the test sing-box: " + failure);
        }
        Seq.destroyRef(service.refnum);
    }
}
