/*
 * Keeps one shared ErrorHandler, built once at class load.
 */
package ui.font;

import M4.z;

public final class HandlerHolder {
    public static final ErrorHandler handler;

    static {
        z key = z.P;
        handler = new ErrorHandler(key);
    }
}
