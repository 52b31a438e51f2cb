/*
 * A coroutine context element, created under the key passed to its constructor, that serves as an
 * exception handler whose method ignores every throwable it is given.
 */
package ui.font;

import M4.CoroutineExceptionHandler;
import s4.AbstractCoroutineContextElement;
import s4.CoroutineContext;
import s4.g_2;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void o(Throwable th, CoroutineContext coroutineContext) {
    }

    public ErrorHandler(g_2 key) {
        super(key);
    }
}
