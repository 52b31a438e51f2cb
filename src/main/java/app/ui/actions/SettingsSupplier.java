/*
 * Supplies one value per call, and kind picks which one. Many kinds wrap a fixed starting value in
 * v0.d_2.P together with v0.O_2.U. Others return palette constants, Android system services, a
 * millisecond clock reading, a vendor check, a rule set read from a bundled resource, or the
 * selected target from AppSettings. Nothing is cached here, so each invoke builds or looks up its
 * value again.
 */
package app.ui.actions;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import com.valrilin.android.Application;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import core.GeoRules;
import core.Period;
import app.routing.XiaomiPermissions;

public final class SettingsSupplier implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Chosen at construction and read only by invoke; any value above 28 falls through to the
     * AppSettings default branch.
     */
    public final int kind;

    public SettingsSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds the vendor-check result for kind 2; the other branches return before using it.
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Kinds 0, 7, 9, 10 and 17 all pass the same empty-string starting value, and
                // kinds 1, 8, 14, 16 and 18 all pass Boolean.FALSE.
                return v0.d_2.P("", v0.O_2.U);
            case 1:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 2: {
                Set set = XiaomiPermissions.vendors;
                // Both the manufacturer and the brand strings are tried, in that order, so a match
                // on either one is enough.
                List list = kotlin.collections.CollectionsKt.listOf(new String[]{Build.MANUFACTURER, Build.BRAND});
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String lowerCase = (String) it.next();
                        Iterable iterable = XiaomiPermissions.vendors;
                        String trimmed;
                        // A null entry stays null. Otherwise it is trimmed and lowercased with
                        // Locale.ROOT, so " Xiaomi " becomes "xiaomi" whatever the device
                        // language; ROOT avoids locale rules such as the Turkish dotted and
                        // dotless i.
                        if (lowerCase == null || (trimmed = kotlin.text.StringsKt.trim(lowerCase).toString()) == null) {
                            lowerCase = null;
                        } else {
                            Locale locale = Locale.ROOT;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            lowerCase = trimmed.toLowerCase(locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        }
                        // The first entry that u0 accepts against XiaomiPermissions.vendors
                        // returns true straight away, without checking the rest.
                        if (o4.m_2.u0(iterable, lowerCase)) {
                            return Boolean.valueOf(z);
                        }
                    }
                }
                // Reached only when neither string matched.
                z = false;
                return Boolean.valueOf(z);
            }
            case 3:
                return v0.d_2.P(null, v0.O_2.U);
            case 4:
                return v0.d_2.O(0L);
            case 5:
                return v0.d_2.P(Page.Main, v0.O_2.U);
            case 6:
                return v0.d_2.P(Period.Month, v0.O_2.U);
            case 7:
                return v0.d_2.P("", v0.O_2.U);
            case 8:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 9:
                return v0.d_2.P("", v0.O_2.U);
            case 10:
                return v0.d_2.P("", v0.O_2.U);
            case 11:
                return theme.Palettes.primary;
            case 12:
                return theme.Palettes.secondary;
            case 13:
                return v0.d_2.P(screens.Screen.Home, v0.O_2.U);
            case 14:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 15:
                return v0.d_2.P(null, v0.O_2.U);
            case 16:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 17:
                return v0.d_2.P("", v0.O_2.U);
            case 18:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 19: {
                Application application = Application.instance;
                // Kinds 19 to 25, except 21, look up a system service in the same way, and kinds
                // 19 and 23 both return NotificationManager. checkNotNull throws if the lookup
                // yields null, so callers never receive null.
                Object service = a3.u_2.b0(E4.a_2.E(), NotificationManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                return (NotificationManager) service;
            }
            case 20: {
                Application application = Application.instance;
                Object service = a3.u_2.b0(E4.a_2.E(), ConnectivityManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                return (ConnectivityManager) service;
            }
            case 21: {
                Application application = Application.instance;
                // Returns the PackageManager straight from the context instead of going through
                // the service lookup.
                return E4.a_2.E().getPackageManager();
            }
            case 22: {
                Application application = Application.instance;
                Object service = a3.u_2.b0(E4.a_2.E(), PowerManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                return (PowerManager) service;
            }
            case 23: {
                Application application = Application.instance;
                Object service = a3.u_2.b0(E4.a_2.E(), NotificationManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                return (NotificationManager) service;
            }
            case 24: {
                Application application = Application.instance;
                Object service = a3.u_2.b0(E4.a_2.E(), WifiManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                return (WifiManager) service;
            }
            case 25: {
                Application application = Application.instance;
                Object service = a3.u_2.b0(E4.a_2.E(), ClipboardManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(service);
                return (ClipboardManager) service;
            }
            case 26:
                // nanoTime is a monotonic clock rather than wall-clock time, so the result is only
                // useful for measuring intervals; 5,000,000,000 ns becomes 5000 ms.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 27:
                return core.Defaults.create();
            case 28: {
                // The index is loaded from the classpath next to GeoRules; if it is absent, the
                // error is thrown before any reader is opened.
                InputStream resourceAsStream = GeoRules.class.getResourceAsStream("/rules/geo/index.txt");
                if (resourceAsStream == null) {
                    throw new IllegalStateException("rules/geo/index.txt is missing");
                }
                Charset charset = kotlin.text.Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                Set result;
                try {
                    // constrainOnce makes the line sequence usable for a single pass only, which
                    // matches the single read through the stream below.
                    kotlin.sequences.Sequence lines = kotlin.sequences.SequencesKt.constrainOnce(new J4.j_2(bufferedReader, 2));
                    J4.d_2 filtered = new J4.d_2(lines, true, new components.LineFilter(20));
                    J4.c_2 entries = new J4.c_2(filtered);
                    // No entries give kotlin.collections.EmptySet.INSTANCE, one entry gives F.i.Z(entry), and more go into a
                    // LinkedHashSet that keeps first-seen order and drops duplicates.
                    if (!entries.hasNext()) {
                        result = kotlin.collections.EmptySet.INSTANCE;
                    } else {
                        Object firstEntry = entries.next();
                        if (!entries.hasNext()) {
                            result = F.i.Z(firstEntry);
                        } else {
                            AbstractCollection collection = new LinkedHashSet<>();
                            collection.add(firstEntry);
                            while (entries.hasNext()) {
                                collection.add(entries.next());
                            }
                            result = (Set) collection;
                        }
                    }
                } catch (Throwable th) {
                    // On failure the reader is passed to u.I_2.a along with the throwable, and
                    // then the throwable is rethrown unchanged.
                    u.I_2.a(bufferedReader, th);
                    throw th;
                }
                // On success the same call runs with null, so the reader is handed over on both
                // paths before the set is returned.
                u.I_2.a(bufferedReader, null);
                return result;
            }
            default:
                app.settings.AppSettings.INSTANCE.getClass();
                return app.settings.AppSettings.getSelectedTarget();
        }
    }
}
