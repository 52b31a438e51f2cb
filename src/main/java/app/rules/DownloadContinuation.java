/*
 * Saves the resumed value in state, sets labelState's top bit and calls UpdateDownloader.download
 * again with this object as the last argument and null for the others.
 */
package app.rules;

import java.io.IOException;

public final class DownloadContinuation extends u4.c_2 {

    public final UpdateDownloader owner;
    public Object state;
    public int labelState;

    public DownloadContinuation(UpdateDownloader updateDownloader, u4.c_2 continuation) {
        super(continuation);
        this.owner = updateDownloader;
    }

    @Override
    public final Object e(Object obj) throws IOException {
        this.state = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, this);
    }
}
