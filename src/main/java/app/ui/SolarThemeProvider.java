/*
 * Provides two no-argument actions chosen by kind. Kind 0 combines a set of ids with a list
 * through C_2.c0 or C_2.d0 and stores the result on a MainViewModel. Any other kind decides
 * whether to draw dark. A "light" or "dark" mode fixes the answer; otherwise the system night
 * flag, then the sun's altitude at the place, then the local hour decide. placeMatches builds that
 * second kind from the composer's context and returns its Boolean.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.main.MainViewModel;
import app.proxy2.Place;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;
import kotlin.Unit;
import o4.C_2;
import v0.Z_2;

public final class SolarThemeProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /**
     * In kind 0, owner is a MainViewModel, input a Set and state an ArrayList. In other kinds,
     * owner is the mode String, input a Place that may be null, state a Z_2 read for milliseconds,
     * and flag the system night flag.
     */
    public final Object owner;
    public final Object input;
    public final boolean flag;
    public final Object state;

    public SolarThemeProvider(Object owner, boolean flag, Object input, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.input = input;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean isDark;
        boolean belowHorizon;
        Set selection;
        Object state = this.state;
        Object input = this.input;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Set set = (Set) input;
                MainViewModel mainViewModel = (MainViewModel) owner;
                ArrayList arrayList = (ArrayList) state;
                if (this.flag) {
                    // With flag set, the list is turned into a Set before C_2.c0; otherwise C_2.d0
                    // takes the list as it is.
                    selection = C_2.c0(set, (Iterable) kotlin.collections.CollectionsKt.toSet(arrayList));
                } else {
                    selection = C_2.d0(set, arrayList);
                }
                mainViewModel.setSelectedIds(selection);
                return Unit.INSTANCE;
            default:
                boolean night = false;
                Place place = (Place) input;
                Double latitudeValue;
                if (place != null) {
                    latitudeValue = place.lat;
                } else {
                    latitudeValue = null;
                }
                Double longitudeValue;
                if (place != null) {
                    longitudeValue = place.lon;
                } else {
                    longitudeValue = null;
                }
                long now = ((Z_2) state).g();
                TimeZone timeZoneDefault = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZoneDefault, "getDefault(...)");
                String str = (String) owner;
                // Fails if mode is null; only the exact, case-sensitive strings "light" and "dark"
                // fix the result, and any other string counts as auto.
                Intrinsics.checkNotNullParameter(str, "mode");
                if (str.equals("light")) {
                    isDark = false;
                } else if (str.equals("dark")) {
                    isDark = true;
                } else {
                    if (!this.flag) {
                        // Both coordinates are needed; a null place, or either coordinate missing,
                        // falls back to the clock check.
                        if (latitudeValue != null && longitudeValue != null) {
                            double latitude = latitudeValue;
                            double longitude = longitudeValue;
                            // Sun altitude from days since J2000; below -0.833 degrees the sun has set
                            double days = (((double) now) / 8.64E7d) + 2440587.5d - 2451545.0d;
                            double meanLongitude = ((0.9856474d * days) + 280.46d) % 360.0d;
                            // Java's % keeps the sign of the dividend, so a negative remainder
                            // gets 360 added to land in 0 to 360; -100 becomes 260.
                            if (meanLongitude != 0.0d && Math.signum(meanLongitude) != Math.signum(360.0d)) {
                                meanLongitude += 360.0d;
                            }
                            double meanLongitudeRad = Math.toRadians(meanLongitude);
                            double meanAnomaly = ((0.9856003d * days) + 357.528d) % 360.0d;
                            double meanAnomalyRad = Math.toRadians((meanAnomaly != 0.0d && Math.signum(meanAnomaly) != Math.signum(360.0d)) ? meanAnomaly + 360.0d : meanAnomaly);
                            double center = Math.sin(meanAnomalyRad) * 1.915d;
                            double eclipticLongitude = Math.toRadians((Math.sin(2 * meanAnomalyRad) * 0.02d) + center) + meanLongitudeRad;
                            double obliquity = Math.toRadians(23.439d - (4.0E-7d * days));
                            double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLongitude), Math.cos(eclipticLongitude));
                            double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(obliquity));
                            // Greenwich sidereal time in hours (18.697374558 plus
                            // 24.06570982441908 per day), times 15 degrees per hour, plus
                            // longitude, gives the local sidereal angle.
                            double siderealTime = ((((days * 24.06570982441908d) + 18.697374558d) * 15) + longitude) % 360.0d;
                            if (siderealTime != 0.0d && Math.signum(siderealTime) != Math.signum(360.0d)) {
                                siderealTime += 360.0d;
                            }
                            double hourAngle = Math.toRadians(siderealTime) - rightAscension;
                            double latitudeRad = Math.toRadians(latitude);
                            double sinPart = Math.sin(declination) * Math.sin(latitudeRad);
                            double cosPart = Math.cos(declination) * Math.cos(latitudeRad);
                            // sin(altitude) = sin δ sin φ + cos δ cos φ cos H, where H is the
                            // sidereal angle minus right ascension.
                            double altitude = Math.asin((Math.cos(hourAngle) * cosPart) + sinPart);
                            if (Math.toDegrees(altitude) < -0.833d) {
                                belowHorizon = true;
                            } else {
                                belowHorizon = false;
                            }
                            night = belowHorizon;
                        } else {
                            Calendar calendar = Calendar.getInstance(timeZoneDefault);
                            calendar.setTimeInMillis(now);
                            // Field 11 is Calendar.HOUR_OF_DAY (0 to 23) in the default zone, so
                            // hours 19 through 6 count as night: 7 is day and 19 is night.
                            int hour = calendar.get(11);
                            if (hour >= 19 || hour < 7) {
                                night = true;
                            }
                        }
                        isDark = night;
                    } else {
                        isDark = true;
                    }
                }
                return Boolean.valueOf(isDark);
        }
    }

    /**
     * Whether the app draws dark for the theme mode ("light", "dark", or auto): auto follows the
     * system's night mode, else the sun at the place (the clock when the place is unknown).
     */
    public static boolean placeMatches(String mode, Place place, v0.o_2 composer, int changed, int defaults) {
        composer.W(-1406244012);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // Masks with 48 (UI_MODE_NIGHT_MASK) and compares with 32 (UI_MODE_NIGHT_YES), so an
        // undefined night mode reads as false.
        boolean systemNight = (context.getResources().getConfiguration().uiMode & 48) == 32;
        // When K returns v0.l_2.a, a new object is built from the current time and passed to g0;
        // otherwise the object K returned is reused as the clock.
        Object clock = composer.K();
        if (clock == v0.l_2.a) {
            clock = v0.d_2.O(System.currentTimeMillis());
            composer.g0(clock);
        }
        // Runs kind 1 with the mode as owner, the night flag as flag, the place as input and the
        // clock as state.
        Object dark = new SolarThemeProvider(mode, systemNight, place, clock, 1).invoke();
        composer.p(false);
        return Boolean.TRUE.equals(dark);
    }
}
