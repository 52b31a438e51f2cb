// Stands in for the API 34 helper of TileService (made-up name): startActivityAndCollapse(PendingIntent).
package tiles;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

public final class TileCompat {
    public static void setPendingIntent(TileService service, PendingIntent intent) {
        service.startActivityAndCollapse(intent);
    }
}
