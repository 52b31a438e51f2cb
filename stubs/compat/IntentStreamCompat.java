// Stand-in for core's IntentCompat stream extra: the shared Uri of an ACTION_SEND intent.
package compat;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.IntentCompat;

public final class IntentStreamCompat {
    public static Object getStreamExtra(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
