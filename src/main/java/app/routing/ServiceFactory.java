/*
 * A single Function0 whose id selects what invoke produces. The choices are built services (the
 * rule catalog, proxy mode, both Room databases and the node repository), fixed default setting
 * values, UI state holders, and service change notifications. Each instance is fixed to one id, so
 * it always yields the same kind of value.
 */
package app.routing;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import com.valrilin.android.Application;
import com.valrilin.android.data.ValrilinDatabase;
import com.valrilin.android.database.preference.KeyValueDatabase;

import java.io.File;
import java.util.Set;

import service.ProxyService;
import service.ProxyServiceCompanion;
import settings.AppSettings;
import sync.NodeRepository;
import ui.Screen;
import ui.UiConstants;

public final class ServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the switch branch; ids not listed below fall to the default branch.
     */
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Set set = RuleCatalog.BUILT_IN;
                AppSettings appSettings = AppSettings.INSTANCE;
                // Case 0 builds the rule catalog from the stored presets and case 1 the proxy mode
                // from the stored value, so both reflect settings at the moment of invocation.
                return RuleCatalog.fromPresets(AppSettings.getRulePresets2());
            case 1:
                SharedCompanion proxyModeCompanion = ProxyMode.Companion;
                AppSettings appSettings2 = AppSettings.INSTANCE;
                return SharedCompanion.fromValue(AppSettings.getProxyMode2());
            case 2:
                kotlin.Lazy lazyDatabase = ValrilinDatabase.lazyInstance;
                Application application = Application.instance;
                // Opens the main database under the file name "valrilin.db".
                return (ValrilinDatabase) E4.a_2.w(E4.a_2.E(), ValrilinDatabase.class, "valrilin.db").b();
            case 3:
                // The repository wraps whatever database ValrilinDatabase.lazyInstance holds.
                return new NodeRepository((ValrilinDatabase) ValrilinDatabase.lazyInstance.getValue());
            case 4:
                kotlin.Lazy lazyRepository = NodeRepository.lazyInstance;
                return F.i.O();
            case 5:
                Application application2 = Application.instance;
                // The parent directory of settings.db is created before the database is built;
                // mkdirs is skipped when getParentFile returns null.
                File parentFile = E4.a_2.E().getDatabasePath("settings.db").getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                N2.z builder = E4.a_2.w(E4.a_2.E(), KeyValueDatabase.class, "settings.db");
                builder.j = true;
                builder.m = false;
                builder.n_3 = true;
                // A MultiInstanceInvalidationService intent is set only when builder.c is
                // non-null; otherwise the field is null.
                builder.l = builder.c != null ? new Intent(builder.a, MultiInstanceInvalidationService.class) : null;
                builder.g = new K2.d_2(2);
                return (KeyValueDatabase) builder.b();
            case 6:
                AppSettings appSettings3 = AppSettings.INSTANCE;
                // Cases 6 to 19 return fixed defaults without reading settings; 7890 matches the
                // fallback LAN share port used when the saved port is invalid.
                return 7890;
            case 7:
                AppSettings appSettings4 = AppSettings.INSTANCE;
                return 1;
            case 8:
                AppSettings appSettings5 = AppSettings.INSTANCE;
                return kotlin.collections.EmptySet.INSTANCE;
            case 9:
                AppSettings appSettings6 = AppSettings.INSTANCE;
                return 0;
            case 10:
                AppSettings appSettings7 = AppSettings.INSTANCE;
                return "";
            case 11:
                SharedCompanion autoModeCompanion = AutoMode.Companion;
                // Case 11 returns the literal "auto" rather than an AutoMode value.
                return "auto";
            case 12:
                AppSettings appSettings8 = AppSettings.INSTANCE;
                return Boolean.TRUE;
            case 13:
                AppSettings appSettings9 = AppSettings.INSTANCE;
                return Boolean.FALSE;
            case 14:
                AppSettings appSettings10 = AppSettings.INSTANCE;
                return "info";
            case 15:
                AppSettings appSettings11 = AppSettings.INSTANCE;
                return "rule";
            case 16:
                AppSettings appSettings12 = AppSettings.INSTANCE;
                return 12;
            case 17:
                AppSettings appSettings13 = AppSettings.INSTANCE;
                return "normal";
            case 18:
                AppSettings appSettings14 = AppSettings.INSTANCE;
                return "auto";
            case 19:
                return Boolean.FALSE;
            case 20:
                Screen home = Screen.Home;
                v0.O_2 policy = v0.O_2.U;
                // Case 20 wraps Screen.Home with policy v0.O_2.U; the default branch wraps an
                // empty list the same way.
                return v0.d_2.P(home, policy);
            case 21:
                ProxyServiceCompanion serviceCompanion = ProxyService.Companion;
                // Cases 21 and 22 both notify the proxy service of a change and return Unit.
                ProxyServiceCompanion.notifyChanged();
                return kotlin.Unit.INSTANCE;
            case 22:
                ProxyServiceCompanion serviceCompanion2 = ProxyService.Companion;
                ProxyServiceCompanion.notifyChanged();
                return kotlin.Unit.INSTANCE;
            case 23:
                float baseSize = UiConstants.baseSize;
                // Case 23 returns Unit after reading UiConstants.baseSize.
                return kotlin.Unit.INSTANCE;
            default:
                return v0.d_2.P(kotlin.collections.EmptyList.INSTANCE, v0.O_2.U);
        }
    }
}
