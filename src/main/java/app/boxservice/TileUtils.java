/*
 * Static helpers: one reads the quick-settings Tile from a TileService, the other wraps a
 * LocaleList in a LocaleSpan. Both forward straight to the platform.
 */
package app.boxservice;

import android.os.LocaleList;
import android.service.quicksettings.Tile;
import android.text.style.LocaleSpan;

import com.valrilin.android.bg.TileService;

public abstract class TileUtils {
    public static Tile getTile(TileService service) {
        return service.getQsTile();
    }

    public static LocaleSpan createLocaleSpan(LocaleList locales) {
        return new LocaleSpan(locales);
    }
}
