// Stand-in for emoji2's EmojiCompat (obfuscated): a() the instance, a its init lock, b its init callbacks, b() the
// load state of the served EmojiCompat (LOAD_STATE_DEFAULT while it is not configured).
package o2;

import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class i {
    private static final i INSTANCE = new i();

    public final ReentrantReadWriteLock a = new ReentrantReadWriteLock();
    public final Set b = new java.util.HashSet();

    private i() {}

    public static i a() {
        return INSTANCE;
    }

    /**
     * Answers LOAD_STATE_DEFAULT before EmojiCompat is configured, where EmojiCompat.get() itself
     * throws IllegalStateException.
     */
    public int b() {
        return androidx.emoji2.text.EmojiCompat.isConfigured()
                ? androidx.emoji2.text.EmojiCompat.get().getLoadState()
                : androidx.emoji2.text.EmojiCompat.LOAD_STATE_DEFAULT;
    }
}
