/*
 * Holds the values of a suspended fetchUpdate call; unlike its siblings it keeps no owner
 * reference and calls back through the shared UpdateDownloader.INSTANCE.
 */
package app.rules;

import android.content.Context;

import java.io.File;

public final class ResolveContinuation extends u4.c_2 {
    public UpdateDownloader resolver;
    public File tempFile;
    public File cacheFile;
    public Context context;
    public String name;
    public Release request;

    public int labelState;
    public Object result;

    public ResolveContinuation(s4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the low bits: a labelState of 2 becomes -2147483646.
        this.labelState |= Integer.MIN_VALUE;
        UpdateDownloader updateDownloader = UpdateDownloader.INSTANCE;
        return updateDownloader.fetchUpdate(null, null, this);
    }
}
