/*
 * Read-deadline wrapper around a BufferedInputStream. The injected now function is called before
 * every read, and cutoffMillis must use the same unit and origin as its result. The check happens
 * only before a read starts, so a read that blocks after passing the check is not cut short.
 */
package app.rules;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Fails every read once {@code now} has passed {@code cutoffMillis}. */
public final class TimeoutInputStream extends InputStream {
    public final BufferedInputStream stream;
    public final long cutoffMillis;
    public final Function0 now;

    public TimeoutInputStream(BufferedInputStream bufferedInputStream, long j, Function0 function0) {
        // Only now is null-checked; a null stream fails at the first read instead.
        Intrinsics.checkNotNullParameter(function0, "now");
        this.stream = bufferedInputStream;
        this.cutoffMillis = j;
        this.now = function0;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // The comparison is strictly greater, so a read with now exactly equal to the cutoff still
        // goes through.
        if (((Number) this.now.invoke()).longValue() > this.cutoffMillis) {
            throw new IOException("too slow");
        }
        return this.stream.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        // The bulk read is guarded too, and InputStream's default skip goes through this method,
        // so skipping past the deadline also fails.
        if (((Number) this.now.invoke()).longValue() > this.cutoffMillis) {
            throw new IOException("too slow");
        }
        return this.stream.read(bArr, i, i2);
    }
}
