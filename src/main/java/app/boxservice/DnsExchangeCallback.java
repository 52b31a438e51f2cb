/*
 * Bridges an Android DnsResolver callback to a libbox ExchangeContext and resumes a waiting
 * continuation once the answer or error has been recorded. Mode 0 handles raw answer bytes. Any
 * other mode handles a collection of resolved addresses together with a response code. In every
 * path the context is written first, and then the continuation is resumed once: with Unit, or with
 * a failure for errors that carry no errno.
 */
package app.boxservice;

import android.net.DnsResolver;
import android.system.ErrnoException;

import io.nekohasekai.libbox.ExchangeContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;

public final class DnsExchangeCallback implements DnsResolver.Callback {

    /**
     * 0 selects the raw-bytes path in onAnswer and any other value selects the address path;
     * onError behaves the same in both.
     */
    public final int _mode;
    public final ExchangeContext context;
    public final s4.j_2 continuation;

    public DnsExchangeCallback(ExchangeContext exchangeContext, s4.j_2 continuation, int i) {
        this._mode = i;
        this.context = exchangeContext;
        this.continuation = continuation;
    }

    @Override
    public final void onAnswer(Object obj, int i) {
        switch (this._mode) {
            case 0:
                byte[] bArr = (byte[]) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "answer");
                this.context.rawSuccess(bArr);
                this.continuation.q(kotlin.Unit.INSTANCE);
                return;
            default:
                Collection collection = (Collection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "answer");
                // A code of 0 reports the addresses. Any other code goes to errorCode and no
                // addresses are reported, even if the collection is not empty.
                if (i == 0) {
                    ExchangeContext exchangeContext = this.context;
                    Iterable iterable = (Iterable) collection;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        // Null elements and addresses whose getHostAddress() is null are skipped,
                        // so an empty collection or one with no usable entries still takes the
                        // success path.
                        String hostAddress = ((InetAddress) obj2) != null ? ((InetAddress) obj2).getHostAddress() : null;
                        if (hostAddress != null) {
                            arrayList.add(hostAddress);
                        }
                    }
                    exchangeContext.success(o4.m_2.x0(arrayList, "\n", null, null, null, 62));
                } else {
                    this.context.errorCode(i);
                }
                this.continuation.q(kotlin.Unit.INSTANCE);
                return;
        }
    }

    @Override
    public final void onError(DnsResolver.DnsException dnsException) {
        switch (this._mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dnsException, "error");
                Throwable cause = dnsException.getCause();
                // An errno cause is reported through errnoCode and the continuation resumes
                // normally, so the waiting side sees a completed exchange, not an exception.
                if (cause instanceof ErrnoException) {
                    this.context.errnoCode(((ErrnoException) cause).errno);
                    this.continuation.q(kotlin.Unit.INSTANCE);
                    return;
                }
                // Any other cause resumes the continuation with a Result.Failure wrapping the
                // DnsException. An IllegalStateException thrown by that resume is caught and the
                // call returns quietly.
                s4.j_2 cVar = this.continuation;
                try {
                    cVar.q(new kotlin.Result.Failure(dnsException));
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dnsException, "error");
                Throwable cause2 = dnsException.getCause();
                if (cause2 instanceof ErrnoException) {
                    this.context.errnoCode(((ErrnoException) cause2).errno);
                    this.continuation.q(kotlin.Unit.INSTANCE);
                    return;
                }
                s4.j_2 cVar2 = this.continuation;
                try {
                    cVar2.q(new kotlin.Result.Failure(dnsException));
                    return;
                } catch (IllegalStateException unused2) {
                    return;
                }
        }
    }
}
