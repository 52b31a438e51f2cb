/*
 * Adapts Writer output to Android debug logging under the tag FragmentManager: characters are
 * buffered until a newline, flush or close, and each of those emits the buffered text as one Log.d
 * entry.
 */
package app.fragment;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer;
    public final String tag;

    public LogWriter() {
        this.tag = "FragmentManager";
        StringBuilder sb = new StringBuilder(128);
        this.buffer = sb;
    }

    public final void flushLine() {
        // An empty buffer logs nothing, so "a\n\n" produces one entry, not two.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int n = 0; n < count; n++) {
            char c = chars[offset + n];
            // The newline itself is never buffered; it only ends the current entry.
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
