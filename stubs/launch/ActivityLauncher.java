// Stands in for the pre-34 helper of TileService (made-up name): startActivityAndCollapse(Intent).
package launch;

import android.content.Intent;
import android.service.quicksettings.TileService;

public final class ActivityLauncher {
    @SuppressWarnings("deprecation")
    public static void startActivity(TileService service, Intent intent) {
        service.startActivityAndCollapse(intent);
    }
}
