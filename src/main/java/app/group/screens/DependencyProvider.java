/*
 * Produces a value chosen by classId each time invoke runs, with no caching of its own. Low cases
 * wrap fixed initial values through s0.d_2.P, and the middle ones fetch Android system services
 * and a clock reading. The high cases read the bundled geo rule index, query AppSettings or build
 * Room databases. Cases that construct something build a fresh object on every call, such as a new
 * database builder in cases 25 and 28.
 */
package app.group.screens;

import app.discovery.DiscoveryMode;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import androidx.room.MultiInstanceInvalidationService;

import com.valrilin.android.Application;
import com.valrilin.android.data.ValrilinDatabase;
import com.valrilin.android.database.preference.KeyValueDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Set;

import app.defaults.DefaultValues;

import app.geo.places.AddressFilter;
import app.geo.places.NodeProbe;
import app.geo.places.ProfileModel;
import app.geo.places.RuleListFormatter;
import app.geo.places.RuleTagMatcher;

import app.group.data.AppDatabase;

import app.nodes.NodeScreenKt;

import app.settings.AppSettings;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DependencyProvider implements Function0 {
    public final int classId;

    public DependencyProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Intent intent = null;
        // Cases 0 to 11 differ only in the initial value (empty string, false, null or
        // DiscoveryMode.Home), and each wraps it with s0.O_2.T.
        switch (this.classId) {
            case 0:
                return s0.d_2.P("", s0.O_2.T);
            case 1:
                return s0.d_2.P(Boolean.FALSE, s0.O_2.T);
            case 2:
                return s0.d_2.P("", s0.O_2.T);
            case 3:
                return s0.d_2.P("", s0.O_2.T);
            case 4:
                return DefaultValues.primary;
            case 5:
                return DefaultValues.secondary;
            case 6:
                return s0.d_2.P(DiscoveryMode.Home, s0.O_2.T);
            case 7:
                return s0.d_2.P(Boolean.FALSE, s0.O_2.T);
            case 8:
                return s0.d_2.P(null, s0.O_2.T);
            case 9:
                return s0.d_2.P(Boolean.FALSE, s0.O_2.T);
            case 10:
                return s0.d_2.P("", s0.O_2.T);
            case 11:
                return s0.d_2.P(Boolean.FALSE, s0.O_2.T);
            case 12:
                Application application = Application.INSTANCE;
                // The lookup goes through the application context, and checkNotNull throws instead
                // of returning null when the service is unavailable; cases 13 and 15 to 18 follow
                // the same pattern.
                Object systemService = AppUtils.getApplication().getSystemService(NotificationManager.class);
                Intrinsics.checkNotNull(systemService);
                return (NotificationManager) systemService;
            case 13:
                Application application2 = Application.INSTANCE;
                Object systemService2 = AppUtils.getApplication().getSystemService(ConnectivityManager.class);
                Intrinsics.checkNotNull(systemService2);
                return (ConnectivityManager) systemService2;
            case 14:
                Application application3 = Application.INSTANCE;
                // Unlike the neighbouring service cases, the package manager is returned without a
                // null check.
                return AppUtils.getApplication().getPackageManager();
            case 15:
                Application application4 = Application.INSTANCE;
                Object systemService3 = AppUtils.getApplication().getSystemService(PowerManager.class);
                Intrinsics.checkNotNull(systemService3);
                return (PowerManager) systemService3;
            case 16:
                Application application5 = Application.INSTANCE;
                // Same lookup as case 12, so both selectors yield the NotificationManager.
                Object systemService4 = AppUtils.getApplication().getSystemService(NotificationManager.class);
                Intrinsics.checkNotNull(systemService4);
                return (NotificationManager) systemService4;
            case 17:
                Application application6 = Application.INSTANCE;
                Object systemService5 = AppUtils.getApplication().getSystemService(WifiManager.class);
                Intrinsics.checkNotNull(systemService5);
                return (WifiManager) systemService5;
            case 18:
                Application application7 = Application.INSTANCE;
                Object systemService6 = AppUtils.getApplication().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNull(systemService6);
                return (ClipboardManager) systemService6;
            case 19:
                // Integer division truncates nanoseconds to whole milliseconds, e.g. 2499999999 ns
                // gives 2499; nanoTime is monotonic, so the value suits measuring intervals, not
                // wall-clock time.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 20:
                return AddressFilter.create();
            case 21:
                // Collects the filtered lines of the bundled geo rule index into a set.
                InputStream resourceAsStream = RuleTagMatcher.class.getResourceAsStream("/rules/geo/index.txt");
                // A missing resource fails with IllegalStateException rather than yielding an
                // empty set.
                if (resourceAsStream == null) {
                    throw new IllegalStateException("rules/geo/index.txt is missing".toString());
                }
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(resourceAsStream, Charsets.UTF_8), 8192);
                Set set;
                try {
                    G4.c_2 it = new G4.c_2(new G4.d_2(G4.i.h0(new G4.k_2(bufferedReader, 2)), true, new SeenSet(8)));
                    // The result is sized to the input: no lines give EmptySet, exactly one gives
                    // AppUtils.singleSet, and two or more go into a LinkedHashSet that keeps
                    // first-seen order and drops repeats.
                    if (!it.hasNext()) {
                        set = EmptySet.INSTANCE;
                    } else {
                        Object next = it.next();
                        if (!it.hasNext()) {
                            set = AppUtils.singleSet(next);
                        } else {
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            linkedHashSet.add(next);
                            while (it.hasNext()) {
                                linkedHashSet.add(it.next());
                            }
                            set = (Set) linkedHashSet;
                        }
                    }
                } catch (Throwable th) {
                    NodeScreenKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                NodeScreenKt.closeFinally(bufferedReader, null);
                return set;
            case 22:
                // Cases 22 to 24 call the settings getters at invoke time, so each call reflects
                // the value stored at that moment.
                AppSettings.INSTANCE.getClass();
                return AppSettings.getSelectedTarget2();
            case 23:
                Set set2 = RuleListFormatter.defaults;
                AppSettings.INSTANCE.getClass();
                return RuleListFormatter.format(AppSettings.getRulePresets2());
            case 24:
                NodeProbe nodeProbe = ProfileModel.shared;
                AppSettings.INSTANCE.getClass();
                String proxyMode = AppSettings.getProxyMode2();
                nodeProbe.getClass();
                return NodeProbe.parseRuleMode(proxyMode);
            case 25:
                Lazy databaseLazy = ValrilinDatabase.lazyInstance;
                Application application8 = Application.INSTANCE;
                // Builds a new database object on every call, whereas case 26 reuses the instance
                // held by ValrilinDatabase.lazyInstance, whose first access initializes it.
                return (ValrilinDatabase) V0.c_2.t(AppUtils.getApplication(), ValrilinDatabase.class, "valrilin.db").b();
            case 26:
                return new AppDatabase((ValrilinDatabase) ValrilinDatabase.lazyInstance.getValue());
            case 27:
                Lazy appDatabaseLazy = AppDatabase.lazyInstance;
                return l4.o_2.W();
            case 28:
                Application application9 = Application.INSTANCE;
                // The parent directory of settings.db is created up front; a null parent skips the
                // step, and mkdirs returns false without throwing when the directory already
                // exists.
                File parentFile = AppUtils.getApplication().getDatabasePath("settings.db").getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                K2.z_2 databaseBuilder = V0.c_2.t(AppUtils.getApplication(), KeyValueDatabase.class, "settings.db");
                databaseBuilder.j = true;
                databaseBuilder.m = false;
                databaseBuilder.n_3 = true;
                // An Intent for MultiInstanceInvalidationService is attached only when the
                // builder's c field is non-null; otherwise l receives the intent local, which is
                // still null.
                databaseBuilder.l = databaseBuilder.c != null ? new Intent(databaseBuilder.a, (Class<?>) MultiInstanceInvalidationService.class) : intent;
                databaseBuilder.g = new H2.d_2(2);
                return (KeyValueDatabase) databaseBuilder.b();
            default:
                // Any classId outside 0 to 28 returns the boxed Integer 7890.
                AppSettings appSettings = AppSettings.INSTANCE;
                return 7890;
        }
    }
}
