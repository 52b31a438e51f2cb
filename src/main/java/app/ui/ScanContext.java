/*
 * Holds the state that the scanner's frame analyzer shares with the screen. release sets the
 * shared flag so that later decoded text is dropped.
 */
package app.ui;

/**
 * What the QR scanner's frame analyzer holds (kind 0): the flag that lets one decoded text
 * through, the context whose main executor gets it, and the state holding the result callback.
 */
public final class ScanContext {
    public final int kind;
    /**
     * This must be an AtomicBoolean, because release casts it. Once release sets it to true,
     * nothing here resets it.
     */
    public final Object scanned;
    public final Object context;
    public final Object resultState;

    public ScanContext(Object scanned, Object context, Object resultState, int kind) {
        this.kind = kind;
        this.scanned = scanned;
        this.context = context;
        this.resultState = resultState;
    }

    /** Lets no further decoded text through (the analyzer's surface is gone). */
    public void release() {
        ((java.util.concurrent.atomic.AtomicBoolean) this.scanned).set(true);
    }
}
