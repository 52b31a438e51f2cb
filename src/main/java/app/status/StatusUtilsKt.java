/*
 * Top-level helpers for a status screen. StatusIndicator derives a target position from the
 * service status and up to two places, using toUnitVector for their midpoint. It keeps
 * animatables, looping animations and buffers in remembered slots and passes them all to an
 * ArcBadgeDrawer that Box.show renders. The preference helpers bind a key and a default supplier
 * to a KeyValueRepository getter and setter. The other helpers stand alone: pulse drawing,
 * progression stepping, URL parsing into ThemeResources and a recursive node search.
 */
package app.status;

import animation.AnimatableFloat;
import animation.AnimateKt;
import animation.AnimationUtils;
import animation.Composition;
import animation.Easing;
import animation.LottieProgress;
import callbacks.ComposableRestarter;
import app.ui.ProxyConfigFunction;
import canvas.DrawScope;
import Q0.Stroke;
import codec.UrlCodec;
import element.Applier;
import element.Node;
import element.NodeGroup;
import app.proxy.MalformedUrlException;
import ui.font.FontFamily;
import ui.font.FontWeight;
import ui.font.SystemFontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.proxy2.ArcBadgeDrawer;
import app.proxy2.ChartBuffers;
import app.proxy2.Place;
import globe.PositionEffect;
import app.proxy2.QuadraticBezier;
import graphics.Color2;
import graphics.ColorKt;
import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import layout.Box;
import app.config.ThemeResources;
import nodes.NodeFactory;
import nodes.NodeSaveOperation;
import nodes.NodeTypes;
import app.keyvalue.KeyValueRepository;
import app.keyvalue.KeyValueStore;
import app.dispatch.StringResources;
import restart.IntRestarter;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.ComposerSentinels;
import runtime.ScopeUpdate;
import runtime.State;
import app.service.ServiceStatus;
import shapes.ComposerSetter;
import kotlin.text.StringsKt;
import app.support.AppHelpers;
import app.ticker.ColorScheme;
import app.ticker.SwitchKt;
import typography.TextStyle;
import flow.Modifier2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class StatusUtilsKt {
    /**
     * i holds the caller's change flags in three-bit slots, one per parameter in order (masks 6,
     * 48, 384, 3072, 24576, 196608); i2 is that word with unknown slots filled in. Only
     * serviceStatus is null-checked, so place, place2, str and num may be null.
     */
    public static final void StatusIndicator(final ServiceStatus serviceStatus, Place place, Place place2, final String str, Integer num, Modifier2 modifier2, Composer composer, final int i) {
        boolean z;
        boolean z2;
        Place position;
        Place anchor = place2;
        Intrinsics.checkNotNullParameter(serviceStatus, "status");
        composer.startRestartGroup(8931637);
        int i2;
        // A zero slot means unknown, so the composer is asked: 4 marks changed and 2 marks same,
        // shifted into the slot; a nonzero slot is kept.
        if ((i & 6) == 0) {
            i2 = (composer.changed(serviceStatus) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(place) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(place2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(num) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(modifier2) ? 131072 : 65536;
        }
        // Skips only when every slot reads same and bit 0 is clear. 74898 is
        // 2+16+128+1024+8192+65536, so one changed parameter, with 4 in its slot instead of 2,
        // forces a full run.
        if ((i2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme switchColors = SwitchKt.getSwitchColors(composer);
            // z is true only for Started, z2 for Starting or Stopping; any other status leaves
            // both false, so no loop below is created.
            if (serviceStatus == ServiceStatus.Started) {
                z = true;
            } else {
                z = false;
            }
            if (serviceStatus != ServiceStatus.Starting && serviceStatus != ServiceStatus.Stopping) {
                z2 = false;
            } else {
                z2 = true;
            }
            // With no place at all, the target is latitude 22, longitude 110, and the offset below
            // is skipped.
            if (place == null && place2 == null) {
                position = new Place(22.0d, 110.0d);
            } else {
                if (place != null && place2 != null) {
                    // Midpoint of both places on the unit sphere; nearly opposite places fall back to the first one
                    double[] first = toUnitVector(place);
                    double[] second = toUnitVector(place2);
                    double[] sum = new double[3];
                    for (int k = 0; k < 3; k++) {
                        sum[k] = first[k] + second[k];
                    }
                    double x = sum[0];
                    double y = sum[1];
                    double zc = sum[2];
                    // A near-zero sum means the places are close to antipodal, e.g. (0, 0) and (0,
                    // 180), where the midpoint direction is undefined.
                    if (Math.sqrt(zc * zc + (y * y + x * x)) < 1e-06) {
                        anchor = null;
                    } else {
                        // Latitude is the sum's angle above the equatorial plane and longitude its
                        // angle within it; (0, 0) and (0, 90) give (1,0,0) plus (0,1,0), so the
                        // midpoint is (0, 45).
                        anchor = new Place(Math.toDegrees(Math.atan2(sum[2], Math.hypot(sum[0], sum[1]))),
                                Math.toDegrees(Math.atan2(sum[1], sum[0])));
                    }
                    if (anchor == null) {
                        anchor = place;
                    }
                } else if (place != null) {
                    // With a single place, that place is the anchor: if only place2 is set, anchor
                    // already holds it from its initialization.
                    anchor = place;
                }
                // Latitude is lowered by 7 degrees and passed to StringResources.clamp with -60
                // and 60, and longitude is kept; an anchor at latitude 50 gives 43 before
                // clamping.
                position = new Place(StringResources.clamp(anchor.lat - 7.0d, -60.0d, 60.0d), anchor.lon);
            }
            composer.startReplaceGroup(247800234);
            // The animatables are built only while the slot holds the empty sentinel, starting
            // from the first target; later targets don't recreate them.
            Object K = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerSentinels.empty;
            if (K == composerEmpty) {
                K = AnimationUtils.animatable((float) position.lat);
                composer.updateRememberedValue(K);
            }
            final AnimatableFloat animatableFloat = (AnimatableFloat) K;
            Object K2 = HashUtil.nextRemembered(composer, false, 247802090);
            if (K2 == composerEmpty) {
                K2 = AnimationUtils.animatable((float) position.lon);
                composer.updateRememberedValue(K2);
            }
            final AnimatableFloat animatableFloat2 = (AnimatableFloat) K2;
            composer.end(false);
            composer.startReplaceGroup(247804409);
            // The effect is rebuilt when either animatable instance or the target differs, so it
            // captures the current target.
            boolean h = composer.changedInstance(animatableFloat) | composer.changed(position) | composer.changedInstance(animatableFloat2);
            Object K3 = composer.rememberedValue();
            if (h || K3 == composerEmpty) {
                K3 = new PositionEffect(animatableFloat2, position, animatableFloat, null);
                composer.updateRememberedValue(K3);
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) K3;
            composer.end(false);
            ComposerKt.launchedEffect(function2, position, composer);
            composer.startReplaceGroup(247811371);
            Composition composition;
            // The transition exists only while Started or changing state; when it is null, every
            // loop below stays null.
            if (!z && !z2) {
                composition = null;
            } else {
                composition = AnimationUtils.rememberTransition("globe", composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(247814372);
            LottieProgress spin;
            // spin runs 0 to 360 on a repeated 20000 ms linear tween, only while Started.
            if (z) {
                if (composition == null) {
                    spin = null;
                } else {
                    spin = AnimationUtils.animateValue(composition, 0.0f, 360.0f, AnimationUtils.repeatForever(AnimationUtils.tween(20000, 0, Easing.linear, 2), 0, 6), "spin", composer, 29112, 0);
                }
            } else {
                spin = null;
            }
            composer.end(false);
            composer.startReplaceGroup(247819203);
            LottieProgress flight;
            // flight and pulse also run only while Started, as repeated 0-to-1 cycles of 2400 ms
            // and 1800 ms.
            if (z && composition != null) {
                flight = AnimationUtils.animateValue(composition, 0.0f, 1.0f, AnimationUtils.repeatForever(AnimationUtils.tween(2400, 0, Easing.linear, 2), 0, 6), "flight", composer, 29112, 0);
            } else {
                flight = null;
            }
            composer.end(false);
            composer.startReplaceGroup(247823970);
            LottieProgress pulse;
            if (z && composition != null) {
                pulse = AnimationUtils.animateValue(composition, 0.0f, 1.0f, AnimationUtils.repeatForever(AnimationUtils.tween(1800, 0, Easing.linear, 2), 0, 6), "pulse", composer, 29112, 0);
            } else {
                pulse = null;
            }
            composer.end(false);
            composer.startReplaceGroup(247828699);
            LottieProgress march;
            // march is the only loop for Starting or Stopping, a repeated 0-to-1 cycle of 700 ms.
            if (z2 && composition != null) {
                march = AnimationUtils.animateValue(composition, 0.0f, 1.0f, AnimationUtils.repeatForever(AnimationUtils.tween(700, 0, Easing.linear, 2), 0, 6), "march", composer, 29112, 0);
            } else {
                march = null;
            }
            composer.end(false);
            // glow animates over 800 ms toward 1 while Started and toward 0 otherwise.
            State b = AnimateKt.animateAsState(z ? 1.0f : 0.0f, AnimationUtils.tween(800, 0, null, 6), "glow", composer, 3120, 20);
            composer.startReplaceGroup(247835991);
            Object K4 = composer.rememberedValue();
            // Created once and passed to every drawer rebuilt later, so these instances persist
            // across redraws.
            if (K4 == composerEmpty) {
                K4 = new ChartBuffers();
                composer.updateRememberedValue(K4);
            }
            final ChartBuffers chartBuffers = (ChartBuffers) K4;
            Object K5 = HashUtil.nextRemembered(composer, false, 247837299);
            if (K5 == composerEmpty) {
                K5 = new QuadraticBezier();
                composer.updateRememberedValue(K5);
            }
            final QuadraticBezier quadraticBezier = (QuadraticBezier) K5;
            composer.end(false);
            final p1.I_2 P = E.e_2.P((v0.Composer) (Object) composer);
            final ColorScheme colorScheme = switchColors;
            final TextStyle textStyle = new TextStyle(colorScheme.muted, AppHelpers.sp(11.5d), FontWeight.Medium, null, 0L, 0, 0L, 16777208);
            long y2 = AppHelpers.sp(11.5d);
            SystemFontFamily monospace = FontFamily.monospace;
            FontWeight fontWeight = FontWeight.DefaultSemiBold;
            final TextStyle textStyle2 = new TextStyle(colorScheme.accent, y2, fontWeight, monospace, 0L, 0, 0L, 16777176);
            Number number;
            // A null, zero or negative count gives no formatted string; 3 gives the resource text
            // formatted with 3.
            if (num != null && num.intValue() > 0) {
                number = num;
            } else {
                number = null;
            }
            composer.startReplaceGroup(247848659);
            String g0;
            if (number == null) {
                g0 = null;
            } else {
                g0 = StringResources.stringResource(2131755374, new Object[]{number.intValue()}, composer);
            }
            composer.end(false);
            composer.startReplaceGroup(247855454);
            // For place, place2 and str, the i2 slots are tested directly, where 32, 256 or 2048
            // means changed. num counts through g0 and serviceStatus through z and z2; modifier2
            // is not part of this key.
            boolean h2 = composer.changedInstance(animatableFloat) | composer.changedInstance(animatableFloat2) | composer.changedInstance(chartBuffers) | ((i2 & 112) == 32) | ((i2 & 896) == 256) | composer.changedInstance(quadraticBezier) | ((i2 & 7168) == 2048) | composer.changed(g0) | composer.changed(P) | composer.changed(textStyle) | composer.changed(textStyle2) | composer.changed(colorScheme) | composer.changed(spin) | composer.changed(b) | composer.changed(z) | composer.changed(flight) | composer.changed(z2) | composer.changed(march) | composer.changed(pulse);
            Object K6 = composer.rememberedValue();
            if (h2 || K6 == composerEmpty) {
                // Any changed input replaces the drawer, so it never draws with stale animations,
                // styles or text.
                K6 = new ArcBadgeDrawer(animatableFloat, animatableFloat2, chartBuffers, place, place2, quadraticBezier, str, colorScheme, g0, P, textStyle, textStyle2, spin, z, flight, z2, march, pulse, (v0.L0_2) (Object) b);
                composer.updateRememberedValue(K6);
            }
            Function1 function1 = (Function1) K6;
            composer.end(false);
            Box.show(androidx.compose.ui.draw.a_2.b(modifier2, function1), composer);
        }
        // A ComposableRestarter holding all arguments and the original i lets a later
        // recomposition rerun this with the same inputs.
        ScopeUpdate t = composer.endRestartGroup();
        if (t != null) {
            t.block = new ComposableRestarter(serviceStatus, place, place2, str, num, modifier2, i, 2);
        }
    }

    /**
     * Emits one NodeFactory node inside two nested replaceable groups; with i at 0 and a skipping
     * composer, nothing new is emitted.
     */
    public static final void Preview(final int i, Composer composer) {
        composer.startRestartGroup(1257244356);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i2 = NodeTypes.ROOT;
            composer.startReplaceableGroup(-1115894518);
            composer.startReplaceableGroup(1886828752);
            // Stops through ComposerKt.invalidApplier, then throw null, when the applier is not an
            // Applier, before any node is started.
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(new NodeFactory(0, 1));
            } else {
                composer.useNode();
            }
            // end(true) closes the node, then the two end(false) calls close the inner and outer
            // groups, in reverse of opening order.
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        ScopeUpdate t = composer.endRestartGroup();
        if (t != null) {
            t.block = new IntRestarter(i, 1);
        }
    }

    /**
     * Reads go through getBoolean and writes through putBoolean on the given repository; only the
     * default supplier is null-checked.
     */
    public static final KeyValueStore booleanPreference(final KeyValueRepository keyValueRepository, String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "defaultValue");
        return new KeyValueStore(str, function0, new ProxyConfigFunction(2, keyValueRepository, KeyValueRepository.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0, 4), new ProxyConfigFunction(2, keyValueRepository, KeyValueRepository.class, "putBoolean", "putBoolean(Ljava/lang/String;Z)V", 0, 5));
    }

    /**
     * Draws up to three circles sharing j: a toPx(10) halo with alpha rising from 0.1 at f = 0 to
     * 0.2 at f = 1, an optional ring, and a toPx(4) core lerped from halfway between j3 and j2 at
     * f = 0 to j2 at f = 1.
     */
    public static final void drawPulse(DrawScope drawScope, long j, long j2, long j3, float f, float f2, boolean z) {
        ComposerSetter.drawCircle(drawScope, Color2.withAlpha(0.1f + (0.1f * f), j2), drawScope.toPx(10), j, null, 120);
        // The ring needs z and a positive f. f2 grows its size from 4 to 17 while the alpha (1 -
        // f2) * 0.6 * f falls toward 0; f = 1 and f2 = 0.5 give size 10.5 and alpha 0.3.
        if (z && f > 0.0f) {
            ComposerSetter.drawCircle(drawScope, Color2.withAlpha((1.0f - f2) * 0.6f * f, j2), drawScope.toPx((13.0f * f2) + 4.0f), j, new Stroke(drawScope.toPx((float) 1.2d), 0.0f, 0, 0, null, 30), 104);
        }
        ComposerSetter.drawCircle(drawScope, ColorKt.lerp(j3, j2, (f * 0.5f) + 0.5f), drawScope.toPx(4), j, null, 120);
    }

    /**
     * Returns the last value of the progression from i toward i2 in steps of i3 that does not pass
     * i2; a progression with nothing to align returns i2, and a zero step throws
     * IllegalArgumentException.
     */
    public static final int alignToStep(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                // Java's % keeps the dividend's sign, so each negative remainder gets the step
                // added: -1 % 3 is -1 and becomes 2.
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                int i6 = (i4 - (i5 >= 0 ? i5 : i5 + i3)) % i3;
                // Subtracts the gap between the end and start residues: i = 0, i2 = 10, i3 = 3
                // gives residues 0 and 1, so the result is 9.
                return i2 - (i6 >= 0 ? i6 : i6 + i3);
            }
            return i2;
        } else if (i3 < 0) {
            if (i <= i2) {
                return i2;
            }
            int i7 = -i3;
            int i8 = i % i7;
            int i9 = i8 < 0 ? i8 + i7 : i8;
            int i10 = i2 % i7;
            int i11 = (i9 - (i10 >= 0 ? i10 : i10 + i7)) % i7;
            // Adds the residue gap instead: i = 10, i2 = 0, i3 = -3 gives residues 1 and 0, so the
            // result is 1, the last of 10, 7, 4, 1.
            return i2 + (i11 >= 0 ? i11 : i11 + i7);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Same shape as booleanPreference, with getInt and putInt and no null check on the default
     * supplier.
     */
    public static final KeyValueStore intPreference(final KeyValueRepository keyValueRepository, String str, Function0 function0) {
        return new KeyValueStore(str, function0, new ProxyConfigFunction(2, keyValueRepository, KeyValueRepository.class, "getInt", "getInt(Ljava/lang/String;I)I", 0, 6), new ProxyConfigFunction(2, keyValueRepository, KeyValueRepository.class, "putInt", "putInt(Ljava/lang/String;I)V", 0, 7));
    }

    /**
     * Maps degrees onto the unit sphere, with x toward longitude 0, y toward longitude 90 and z
     * toward latitude 90; (0, 90) gives about (0, 1, 0).
     */
    public static final double[] toUnitVector(Place place) {
        double radians = Math.toRadians(place.lat);
        double radians2 = Math.toRadians(place.lon);
        double cos = Math.cos(radians);
        return new double[]{Math.cos(radians2) * cos, Math.sin(radians2) * Math.cos(radians), Math.sin(radians)};
    }

    public static final ThemeResources parseUrl(String url, String str2) throws MalformedUrlException {
        Intrinsics.checkNotNullParameter(url, "url");
        String str = StringsKt.removePrefix(url, str2);
        // The fragment is cut first, so a '?' inside it never starts a query.
        int t0 = StringsKt.indexOf(str, '#', 0, false);
        String fragment = t0 >= 0 ? HashUtil.substringFrom(t0, 1, str, "substring(...)") : null;
        if (t0 >= 0) {
            str = str.substring(0, t0);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        int t02 = StringsKt.indexOf(str, '?', 0, false);
        String query;
        if (t02 >= 0) {
            query = HashUtil.substringFrom(t02, 1, str, "substring(...)");
        } else {
            query = null;
        }
        if (t02 >= 0) {
            str = str.substring(0, t02);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        String authority = StringsKt.substringBefore(str, '/', str);
        // The last '@' splits off the user info, so in a@b@host the user info is a@b.
        int at = StringsKt.lastIndexOf(authority, '@', StringsKt.getLastIndex(authority), false);
        String userInfo;
        if (at >= 0) {
            userInfo = authority.substring(0, at);
            Intrinsics.checkNotNullExpressionValue(userInfo, "substring(...)");
        } else {
            userInfo = null;
        }
        if (at >= 0) {
            authority = HashUtil.substringFrom(at, 1, authority, "substring(...)");
        }
        String host;
        String port;
        // A bracketed host keeps its brackets. The text between them must be non-empty, contain
        // ':' and use only hex digits of either case, ':' and '.'.
        if (StringsKt.startsWith(authority, '[', false)) {
            int t03 = StringsKt.indexOf(authority, ']', 0, false);
            if (t03 < 0) {
                throw new MalformedUrlException("unclosed IPv6 host");
            }
            int end = t03 + 1;
            host = authority.substring(0, end);
            Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
            String address = host.substring(1, host.length() - 1);
            Intrinsics.checkNotNullExpressionValue(address, "substring(...)");
            int i2 = 0;
            int i3;
            while (true) {
                if (i2 >= address.length()) {
                    i3 = 1;
                    break;
                }
                char charAt = address.charAt(i2);
                if ('0' > charAt || charAt >= ':') {
                    char lowerCase = Character.toLowerCase(charAt);
                    if (('a' > lowerCase || lowerCase >= 'g') && charAt != ':' && charAt != '.') {
                        i3 = 0;
                        break;
                    }
                }
                i2++;
            }
            if (address.length() == 0 || !StringsKt.contains(address, ':', false) || i3 == 0) {
                throw new MalformedUrlException("invalid IPv6 host");
            }
            String rest = authority.substring(end);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            // After ']', only nothing or ':' plus a port is accepted; [::1]x throws.
            if (rest.length() == 0) {
                port = null;
            } else {
                if (!StringsKt.startsWith(rest, ':', false)) {
                    throw new MalformedUrlException("unexpected characters after IPv6 host");
                }
                port = rest.substring(1);
                Intrinsics.checkNotNullExpressionValue(port, "substring(...)");
            }
        } else {
            // Without brackets, the first ':' splits host from port, so this host never contains a
            // colon.
            int colon = StringsKt.indexOf(authority, ':', 0, false);
            if (colon >= 0) {
                host = authority.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
            } else {
                host = authority;
            }
            if (colon >= 0) {
                port = HashUtil.substringFrom(colon, 1, authority, "substring(...)");
            } else {
                port = null;
            }
            for (int i4 = 0; i4 < host.length(); i4++) {
                char charAt2 = host.charAt(i4);
                // Rejects a space, the listed symbols, control characters below space and DEL
                // anywhere in the host.
                if (StringsKt.contains(" <>[]\\^|", charAt2, false) || charAt2 < ' ' || charAt2 == '\u007f') {
                    throw new MalformedUrlException("invalid host");
                }
            }
        }
        if (host.length() == 0) {
            throw new MalformedUrlException("empty host");
        }
        Integer num;
        // An empty port, as in "host:", counts as none. Otherwise only ASCII digits pass, and a
        // value above 65535 or beyond int range becomes null and throws, so 080 is 80 but 70000
        // fails.
        if (port != null && port.length() != 0) {
            for (int i5 = 0; i5 < port.length(); i5++) {
                char charAt3 = port.charAt(i5);
                if ('0' > charAt3 || charAt3 >= ':') {
                    throw new MalformedUrlException("invalid port");
                }
            }
            num = kotlin.text.StringsKt.toIntOrNull(port);
            if (num != null && num.intValue() > 65535) {
                num = null;
            }
            if (num == null) {
                throw new MalformedUrlException("invalid port");
            }
        } else {
            num = null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (query != null) {
            // Empty pieces from "&&" or a trailing '&' are dropped. A piece without '=' gets an
            // empty value, and a repeated key keeps its first position but takes its last value.
            Iterable parts = StringsKt.split(query, new char[]{'&'}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object obj : parts) {
                if (((String) obj).length() > 0) {
                    arrayList.add(obj);
                }
            }
            for (Object obj : arrayList) {
                String str9 = (String) obj;
                int t04 = StringsKt.indexOf(str9, '=', 0, false);
                String key;
                if (t04 >= 0) {
                    key = str9.substring(0, t04);
                    Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                } else {
                    key = str9;
                }
                String value = t04 >= 0 ? HashUtil.substringFrom(t04, 1, str9, "substring(...)") : "";
                linkedHashMap.put(UrlCodec.decode(key), UrlCodec.decode(value));
            }
        }
        // The user is the text before the first ':' of the user info, or the empty string without
        // user info. The password is the text after that ':', or null when there is no ':'.
        String user = userInfo != null ? StringsKt.substringBefore(userInfo, ':', userInfo) : "";
        String password;
        if (userInfo != null) {
            if (!StringsKt.contains(userInfo, ':', false)) {
                userInfo = null;
            }
            if (userInfo != null) {
                password = StringsKt.substringAfter(userInfo, ':', userInfo);
            } else {
                password = null;
            }
        } else {
            password = null;
        }
        return new ThemeResources(user, password, host, num, linkedHashMap, fragment);
    }

    /**
     * Depth-first search that returns true once node, or any descendant reached through NodeGroup
     * children, is a NodeSaveOperation; other node types end their branch with false.
     */
    public static final boolean containsSentinel(Node node) {
        if (node instanceof NodeSaveOperation) {
            return true;
        }
        if (node instanceof NodeGroup) {
            Iterable iterable = ((NodeGroup) node).children;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (containsSentinel((Node) it.next())) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Same shape as booleanPreference, with getString and putString and no null check on the
     * default supplier.
     */
    public static final KeyValueStore stringPreference(final KeyValueRepository keyValueRepository, String str, Function0 function0) {
        return new KeyValueStore(str, function0, new ProxyConfigFunction(2, keyValueRepository, KeyValueRepository.class, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, 8), new ProxyConfigFunction(2, keyValueRepository, KeyValueRepository.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)V", 0, 9));
    }
}
