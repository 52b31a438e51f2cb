/*
 * invoke dispatches on the id fixed at construction. Ids 0 to 2 read settings, 3 and 6 build
 * database objects, 4 builds a repository, and 5 makes a random id. Ids 7 to 20 return constant
 * defaults. Id 21 and the fallback build values through v0.d_2.P, and ids 22 to 24 run side
 * effects and return Unit. Instances hold nothing but the id, so each invoke recomputes its value.
 */
package app.rules;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import app.AppContext;
import com.valrilin.android.Application;
import com.valrilin.android.data.ValrilinDatabase;
import com.valrilin.android.database.preference.KeyValueDatabase;
import app.tvqr.ui.ComposeHelpersKt;
import app.config.ConfigRepository;
import app.boxservice.BoxService;
import app.boxservice.RalsaVoManager;
import app.settings2.AppSettings;
import app.main.MainTab;
import app.main.WidgetSection;

import java.io.File;
import java.util.Set;

/** Initializers for lazily created values, chosen by id. */
public final class ServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in invoke; any value outside 0 to 24 reaches the final fallback.
     */
    public final int id;

    public ServiceFactory(int ord) {
        this.id = ord;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                AppSettings.INSTANCE.getClass();
                return AppSettings.getSelectedTarget();
            }
            case 1: {
                Set set = Presets.chinaPresetIds;
                AppSettings.INSTANCE.getClass();
                return Presets.splitIds(AppSettings.getRulePresets());
            }
            case 2: {
                AppSettings.INSTANCE.getClass();
                String s = AppSettings.getProxyMode();
                return ProxyChecks.Companion.parseRouteMode(s);
            }
            case 3: {
                kotlin.Lazy lazy = ValrilinDatabase.databaseLazy;
                Application application = Application.instance;
                // Each call builds a new database object for valrilin.db. Case 4 gets the database
                // through databaseLazy instead of calling this directly.
                return (ValrilinDatabase) AppContext.databaseBuilder(AppContext.context(), ValrilinDatabase.class, "valrilin.db").b();
            }
            case 4:
                // The database comes through databaseLazy, so repeated case 4 calls share one
                // database while each builds a new repository.
                return new ConfigRepository((ValrilinDatabase) ValrilinDatabase.databaseLazy.getValue());
            case 5: {
                kotlin.Lazy lazy = ConfigRepository.sharedState;
                return ComposeHelpersKt.randomId();
            }
            case 6: {
                Application application = Application.instance;
                // The parent directory of settings.db is created first. A null parent skips this
                // step, and the result of mkdirs is ignored.
                File parentFile = AppContext.context().getDatabasePath("settings.db").getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                N2.z builder = AppContext.databaseBuilder(AppContext.context(), KeyValueDatabase.class, "settings.db");
                builder.j = true;
                builder.m = false;
                builder.n_3 = true;
                // The Intent is set only when builder.c is non-null, and builder.a serves as its
                // Context.
                builder.l = builder.c != null ? new Intent(builder.a, MultiInstanceInvalidationService.class) : null;
                builder.g = new K2.d_2(2);
                return (KeyValueDatabase) builder.b();
            }
            case 7: {
                // Cases 7 to 19, apart from 12, read AppSettings.INSTANCE. That only ensures
                // AppSettings is initialized; the returned constant does not depend on it.
                AppSettings settings = AppSettings.INSTANCE;
                // Matches the LAN-share port fallback used in SavedLanShareRef.
                return 7890;
            }
            case 8: {
                AppSettings settings = AppSettings.INSTANCE;
                return 1;
            }
            case 9: {
                AppSettings settings = AppSettings.INSTANCE;
                return kotlin.collections.EmptySet.INSTANCE;
            }
            case 10: {
                AppSettings settings = AppSettings.INSTANCE;
                return 0;
            }
            case 11: {
                AppSettings settings = AppSettings.INSTANCE;
                return "";
            }
            case 12: {
                // Like case 19, this returns "auto".
                return "auto";
            }
            case 13: {
                AppSettings settings = AppSettings.INSTANCE;
                return Boolean.TRUE;
            }
            case 14: {
                AppSettings settings = AppSettings.INSTANCE;
                return Boolean.FALSE;
            }
            case 15: {
                AppSettings settings = AppSettings.INSTANCE;
                return "info";
            }
            case 16: {
                AppSettings settings = AppSettings.INSTANCE;
                return "rule";
            }
            case 17: {
                AppSettings settings = AppSettings.INSTANCE;
                return 12;
            }
            case 18: {
                AppSettings settings = AppSettings.INSTANCE;
                return "normal";
            }
            case 19: {
                AppSettings settings = AppSettings.INSTANCE;
                return "auto";
            }
            case 20:
                // Returns the same value as case 14, but without touching AppSettings.
                return Boolean.FALSE;
            case 21:
                return v0.d_2.P(MainTab.Home, v0.O_2.U);
            case 22: {
                RalsaVoManager manager = BoxService.lock;
                // Cases 22 and 23 behave alike: reading BoxService.lock initializes BoxService,
                // then RalsaVoManager.stop runs and Unit is returned.
                RalsaVoManager.stop();
                return unit;
            }
            case 23: {
                RalsaVoManager manager = BoxService.lock;
                RalsaVoManager.stop();
                return unit;
            }
            case 24: {
                // Only reads the static field, which initializes WidgetSection; the value is
                // discarded.
                float padding = WidgetSection.defaultPadding;
                return unit;
            }
        }
        // Reached by every id not matched above, including negative ones.
        return v0.d_2.P(kotlin.collections.EmptyList.INSTANCE, v0.O_2.U);
    }
}
