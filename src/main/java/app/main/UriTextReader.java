/*
 * Reads the content behind a Uri through a ContentResolver as UTF-8 text, capped at maxBytes, as a
 * coroutine body. It returns null when the resolver gives no stream, or when opening or reading
 * throws IOException or SecurityException. It returns an empty string when the content exceeds the
 * cap.
 */
package app.main;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UriTextReader extends SuspendLambda implements B4.Invoke2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int maxBytes;

    public UriTextReader(ContentResolver resolver, Uri uri, int maxBytes, Continuation completion) {
        super(2, completion);
        this.resolver = resolver;
        this.uri = uri;
        this.maxBytes = maxBytes;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UriTextReader(this.resolver, this.uri, this.maxBytes, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            InputStream stream = this.resolver.openInputStream(this.uri);
            if (stream == null) {
                return null;
            }
            int limit = this.maxBytes;
            String text;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reading stops once more than limit bytes are buffered, so up to one extra buffer
                // may be read past the limit. For example, with limit 10000 and full 8192-byte
                // reads, it stops after 16384 bytes.
                while (outputStream.size() <= limit) {
                    int read = stream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Content larger than the limit yields an empty string.
                text = outputStream.size() > limit ? "" : outputStream.toString(kotlin.text.Charsets.UTF_8.name());
            } catch (Throwable e) {
                // The stream is closed on both success and failure. closeFinally keeps the
                // original error and attaches any error from closing to it.
                kotlin.io.CloseableKt.closeFinally(stream, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
            return text;
        } catch (IOException | SecurityException unused) {
            return null;
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call creates a new instance with the same resolver, uri and limit, then runs it at
        // once.
        return ((UriTextReader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
