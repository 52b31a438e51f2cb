/*
 * Supplies initial values and shared objects picked by variant: most cases pass a starting value
 * and v0.O_2.U to v0.d_2.P, some return fixed color sets, several look up a system service, and
 * others report whether the device maker is in a known set, read a millisecond clock, produce
 * random digits or load a bundled geo index. Variants 0 to 28 are listed; any other number loads
 * the geo index.
 */
package app.settings;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.camera2.UiHelpers;
import context.AppContext;
import app.rules.AppHelpers;
import app.rules.HttpProtocol;
import app.rules.MiuiPermissions;
import app.rules.Period;
import app.session.Destination;
import app.session.TvComponentsKt;
import app.ticker.SwitchKt;
import app.ui.ValueMapper;

public final class SettingsDefaults implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;

    public SettingsDefaults(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.variant) {
            case 0:
                // Variants 0, 7, 9, 10 and 17 start from an empty string; 1, 8, 14, 16 and 19 from
                // false; 3 and 15 from null.
                return v0.d_2.P("", v0.O_2.U);
            case 1:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 2:
                // true when the trimmed, lower-cased maker or brand is in the known set
                Set set = MiuiPermissions.brands;
                // filterNotNull drops a missing maker or brand, so an empty list leaves the answer
                // false; the str != null check below then always passes.
                List listOf = kotlin.collections.ArraysKt.filterNotNull(new String[]{Build.MANUFACTURER, Build.BRAND});
                z = false;
                if (!listOf.isEmpty()) {
                    Iterator it = listOf.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        Set set2 = MiuiPermissions.brands;
                        if (str != null) {
                            String trimmed = kotlin.text.StringsKt.trim(str).toString();
                            Locale locale = Locale.ROOT;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            // Locale.ROOT keeps lowercasing independent of the device language, so
                            // " ABC " and "abc" both become "abc" before the lookup.
                            str = trimmed.toLowerCase(locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                        }
                        if (kotlin.collections.CollectionsKt.contains(set2, str)) {
                            z = true;
                            // The first match ends the loop, so the brand is checked only when the
                            // maker did not match.
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                return v0.d_2.P(null, v0.O_2.U);
            case 4:
                // Unlike the other state defaults this calls v0.d_2.O with the long 0.
                return v0.d_2.O(0L);
            case 5:
                // This Destination is the app.settings type, while variant 13 uses the app.session
                // one.
                return v0.d_2.P(app.settings.Destination.Main, v0.O_2.U);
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
                return SwitchKt.lightColors;
            case 12:
                return SwitchKt.lightSwitchColors;
            case 13:
                return v0.d_2.P(Destination.Home, v0.O_2.U);
            case 14:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 15:
                return v0.d_2.P(null, v0.O_2.U);
            case 16:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 17:
                return v0.d_2.P("", v0.O_2.U);
            case 18:
                return TvComponentsKt.darkColors;
            case 19:
                return v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            case 20:
                Application application = Application.instance;
                Object systemServiceCompat = AppHelpers.getSystemServiceCompat(AppContext.getContext(), NotificationManager.class);
                // The lookup result must be non-null; a missing service throws here instead of
                // returning null. Variants 20 and 24 fetch the same service type.
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemServiceCompat);
                return (NotificationManager) systemServiceCompat;
            case 21:
                Application application2 = Application.instance;
                Object systemServiceCompat2 = AppHelpers.getSystemServiceCompat(AppContext.getContext(), ConnectivityManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemServiceCompat2);
                return (ConnectivityManager) systemServiceCompat2;
            case 22:
                Application application3 = Application.instance;
                return AppContext.getContext().getPackageManager();
            case 23:
                Application application4 = Application.instance;
                Object systemServiceCompat3 = AppHelpers.getSystemServiceCompat(AppContext.getContext(), PowerManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemServiceCompat3);
                return (PowerManager) systemServiceCompat3;
            case 24:
                Application application5 = Application.instance;
                Object systemServiceCompat4 = AppHelpers.getSystemServiceCompat(AppContext.getContext(), NotificationManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemServiceCompat4);
                return (NotificationManager) systemServiceCompat4;
            case 25:
                Application application6 = Application.instance;
                Object systemServiceCompat5 = AppHelpers.getSystemServiceCompat(AppContext.getContext(), WifiManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemServiceCompat5);
                return (WifiManager) systemServiceCompat5;
            case 26:
                Application application7 = Application.instance;
                Object systemServiceCompat6 = AppHelpers.getSystemServiceCompat(AppContext.getContext(), ClipboardManager.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemServiceCompat6);
                return (ClipboardManager) systemServiceCompat6;
            case 27:
                // nanoTime has an arbitrary origin, so dividing by 1,000,000 gives milliseconds
                // for measuring intervals, not a wall-clock time; 5,000,000,000 ns becomes 5000.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 28:
                return HttpProtocol.randomDigits();
            default:
                // reads the bundled geo index and collects its filtered lines into a set
                InputStream resourceAsStream = SettingsDefaults.class.getResourceAsStream("/rules/geo/index.txt");
                // A missing resource fails with IllegalStateException instead of yielding an empty
                // set.
                if (resourceAsStream == null) {
                    throw new IllegalStateException("rules/geo/index.txt is missing");
                }
                Charset charset = kotlin.text.Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                Set result;
                try {
                    // The line sequence may be iterated only once; the filter keeps lines
                    // according to ValueMapper(19) and the true flag.
                    kotlin.sequences.Sequence lines = kotlin.sequences.SequencesKt.constrainOnce(new J4.j_2(bufferedReader, 2));
                    ValueMapper valueMapper = new ValueMapper(19);
                    J4.FilteringSequence filtered = new J4.FilteringSequence(lines, true, valueMapper);
                    J4.c_2 iterator = new J4.c_2(filtered);
                    // No lines gives the shared empty set, exactly one line is passed to Z2.I_2.X,
                    // and more fill a LinkedHashSet that keeps first-seen order and drops
                    // duplicate lines.
                    if (!iterator.hasNext()) {
                        result = kotlin.collections.EmptySet.INSTANCE;
                    } else {
                        Object firstLine = iterator.next();
                        if (!iterator.hasNext()) {
                            result = Z2.I_2.X(firstLine);
                        } else {
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            linkedHashSet.add(firstLine);
                            while (iterator.hasNext()) {
                                linkedHashSet.add(iterator.next());
                            }
                            result = linkedHashSet;
                        }
                    }
                } catch (Throwable th) {
                    // On any failure the reader is closed with the failure attached, and the
                    // failure is rethrown.
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                // Runs only on the success path, so the reader is closed once either way.
                kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
                return result;
        }
    }
}
