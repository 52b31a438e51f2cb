/*
 * Holds fixed light and dark palettes in two shapes, ThemeColors and ColorScheme, and a Switch
 * composable that picks one of each by its dark flag and provides both, through LocalColors and
 * LocalSwitchColors, to the content it composes. getColorScheme and getSwitchColors read those
 * locals back in descendants. createTextStyles lays a ThemeColors palette over a T_2 base, and
 * typography passes each x_2 style through withTextScale. Static fields initialize in textual
 * order, so the palettes exist before the T_2 values built from them.
 */
package app.ticker;

import app.ui.ToggleLambda;

import app.settings.SettingsDefaults;

import E.e_2;

import O0.O_2;
import O0.v_2;

import p1.K_2;

import s0.T_2;
import s0.V_2;
import s0.i3_2;

import u0.c_2;
import u0.x_2;

import v0.M0_2;
import v0.h0_2;
import v0.i0_2;
import v0.o_2;

public abstract class SwitchKt {
    /**
     * Each argument is a packed color, O_2.d taking a long and O_2.c an int, and its position
     * decides which constructor parameter it fills, so reordering arguments swaps colors.
     */
    public static final ThemeColors lightColors = new ThemeColors(
        O_2.d(4294374655L),
        O_2.d(4294967295L),
        O_2.c(258692592),
        O_2.d(4278951037L),
        O_2.d(4279210344L),
        O_2.d(4289225728L),
        O_2.d(4291902010L),
        O_2.d(3943961131L),
        O_2.d(4284439419L),
        O_2.d(4287597480L),
        O_2.c(437522987)
    );

    public static final ThemeColors darkColors = new ThemeColors(
        O_2.d(4278453530L),
        O_2.d(4279374394L),
        O_2.c(268435455),
        O_2.d(4286576089L),
        O_2.d(4283164848L),
        O_2.d(4294953057L),
        O_2.d(4294933114L),
        O_2.d(4076863487L),
        O_2.d(2365587455L),
        O_2.c(1728053247),
        O_2.c(318767103)
    );

    /**
     * Light variant; its two float arguments are 0.55 and 0.0, where the dark variant passes 1.0
     * and 1.0.
     */
    public static final ColorScheme lightSwitchColors = new ColorScheme(
        O_2.d(4294045439L), O_2.d(4294440703L), O_2.d(4294965233L), O_2.d(4294963172L), 0.55f, 0.0f,
        O_2.d(4293106199L), O_2.d(4293818958L), O_2.d(4279548052L), O_2.d(4278951037L), O_2.d(4282091248L),
        O_2.d(4285224432L), O_2.d(4286343410L), O_2.d(4288321456L), O_2.d(4294967295L), O_2.d(4294769663L),
        O_2.d(4293321459L), O_2.c(303305259), O_2.c(252973611), O_2.c(437522987),
        O_2.d(4294967295L), O_2.d(4294112511L), O_2.d(4291613941L), O_2.d(4283060164L), O_2.d(4287597480L),
        O_2.d(4278951037L), O_2.d(4076863487L), O_2.d(4292663534L), O_2.d(4279965752L), O_2.d(4294967295L)
    );

    /**
     * createTextStyles reads color0 of this object for the dark onPrimary, so it must stay
     * declared above darkTextStyles, or it is still null when darkTextStyles is built.
     */
    public static final ColorScheme darkSwitchColors = new ColorScheme(
        O_2.d(4278453530L), O_2.d(4278782503L), O_2.d(4279439157L), O_2.d(4279898675L),
        1.0f, 1.0f,
        O_2.d(4294948167L), O_2.d(4294937179L), O_2.d(4281196729L), O_2.d(4286576089L), O_2.d(4284135679L),
        O_2.d(4286276095L), O_2.d(4288382975L), O_2.c(1509949439),
        O_2.d(4279505725L), O_2.d(4279176750L), O_2.c(536870911), O_2.c(318767103), O_2.c(352321535), O_2.c(536870911),
        O_2.d(4291022054L), O_2.d(4280099430L), O_2.d(4278716447L), O_2.d(4291355135L), O_2.d(3439329279L),
        O_2.d(4294967295L), O_2.d(3507359272L), O_2.c(788529151), O_2.d(4294967295L), O_2.d(4278913826L)
    );

    // Colors computed but not used by either scheme.
    static {
        O_2.c(620756991);
        O_2.c(605295147);
    }

    /**
     * Built with a SettingsDefaults instance, 11 here and 12 for the next local; Switch supplies
     * the real palette for everything it composes.
     */
    public static final M0_2 LocalColors = new M0_2(new SettingsDefaults(11));

    public static final M0_2 LocalSwitchColors = new M0_2(new SettingsDefaults(12));

    /**
     * flags carries change bits from the caller: bits 2 and 4 record whether dark is unchanged or
     * changed, and bits 16 and 32 do the same for content.
     */
    public static final void Switch(final int flags, final D0.c_2 content, o_2 composer, final boolean dark) {
        composer.Y(-1129861203);
        int imageVector = flags;
        // When the caller left dark's bits (mask 6) empty, ask the composer: 4 if g reports a
        // change, 2 if not.
        if ((flags & 6) == 0) {
            imageVector |= composer.g(dark) ? 4 : 2;
        }
        // Same for content under mask 0x30: 32 on a change, 16 otherwise.
        if ((imageVector & 0x30) == 0) {
            imageVector |= composer.h(content) ? 32 : 16;
        }
        // 0x13 masks bits 1, 2 and 16; a result of 18, as in 2 | 16, means both parameters are
        // unchanged and bit 1 is clear, so the body is skipped when composer.B() allows it.
        if ((imageVector & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // With bit 1 set and composer.z() false, P is called before q, the same call the skip
            // path makes.
            if ((flags & 1) != 0 && !composer.z()) {
                composer.P();
            }
            composer.q();

            // a on each local wraps the chosen palette as a provided value.
            ThemeColors colorScheme = dark ? darkColors : lightColors;
            h0_2 provide1 = LocalColors.a(colorScheme);

            ColorScheme switchColors = dark ? darkSwitchColors : lightSwitchColors;
            h0_2 provide2 = LocalSwitchColors.a(switchColors);

            // Both provided values go in one array to v0.d_2.b, with content wrapped as a
            // ToggleLambda under key 359683181, so content and its descendants read these palettes
            // through the getters below.
            v0.d_2.b(new h0_2[]{provide1, provide2}, D0.d_2.d(359683181, new ToggleLambda(2, content, dark), composer), composer, 56);
        }

        // When t() returns a scope, it stores a SwitchLambda holding dark, content and the
        // original flags, which calls Switch again with bit 1 added on restart.
        i0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SwitchLambda(dark, content, flags, 0);
        }
    }

    /**
     * Built only after the four palettes above exist, since static fields run in textual order.
     */
    public static final T_2 lightTextStyles = createTextStyles(lightColors, false);

    // Builds the full scheme from the dark tokens (or the default light scheme) with the app colors laid over it.
    public static final T_2 createTextStyles(ThemeColors colorScheme, boolean dark) {
        // Only the slots not overwritten below come from this base.
        T_2 baseStyle = dark
            ? new T_2(
            c_2.t, c_2.j, c_2.u, c_2.k, c_2.e,
            c_2.w, c_2.l, c_2.x, c_2.m, c_2.H,
            c_2.p, c_2.I, c_2.q, c_2.a,
            c_2.g, c_2.y, c_2.n, c_2.G,
            c_2.o, c_2.t,
            c_2.f, c_2.d, c_2.b, c_2.h, c_2.c,
            c_2.i, c_2.r, c_2.s, c_2.v,
            c_2.z, c_2.F, c_2.A, c_2.B,
            c_2.C, c_2.D, c_2.E
        )
            : V_2.e();

        // Dark uses darkSwitchColors.color0 and light uses v_2.c.
        long onPrimary = dark ? darkSwitchColors.color0 : v_2.c;

        // Arguments map by position: colorScheme fills primary, container, background, the surface
        // and onSurface slots, error and the two outline slots, and every other slot besides
        // onPrimary is copied from the matching baseStyle field.
        return new T_2(
            colorScheme.primary,
            onPrimary,
            baseStyle.c,
            baseStyle.d,
            baseStyle.e,
            baseStyle.f,
            baseStyle.g,
            colorScheme.container,
            colorScheme.onSurface,
            baseStyle.j,
            baseStyle.k,
            baseStyle.l,
            baseStyle.m,
            colorScheme.background,
            colorScheme.onSurface,
            colorScheme.surface,
            colorScheme.onSurface,
            colorScheme.surface,
            colorScheme.onSurfaceVariant,
            baseStyle.t,
            baseStyle.u,
            baseStyle.v,
            colorScheme.error,
            baseStyle.x,
            baseStyle.y,
            baseStyle.z,
            colorScheme.outline,
            colorScheme.outlineVariant,
            baseStyle.C,
            baseStyle.D,
            baseStyle.E,
            colorScheme.surface,
            colorScheme.surface,
            colorScheme.surface,
            baseStyle.I,
            baseStyle.J
        );
    }

    public static final T_2 darkTextStyles = createTextStyles(darkColors, true);

    public static final K_2 withTextScale(K_2 style) {
        // Returns a copy of style made by K_2.a with e_2.N(1.3, ...) passed as its sixth value
        // argument; the remaining arguments are zeros and nulls, passed with the given mask.
        return K_2.a(style, 0L, 0L, null, null, 0L, e_2.N((float) 1.3, 8589934592L), null, null, 16646143);
    }

    /**
     * Fifteen x_2 styles, each passed through withTextScale, in the order the i3_2 constructor
     * takes them.
     */
    public static final i3_2 typography = new i3_2(
        withTextScale(x_2.d),
        withTextScale(x_2.e),
        withTextScale(x_2.f),
        withTextScale(x_2.g),
        withTextScale(x_2.h),
        withTextScale(x_2.i),
        withTextScale(x_2.m),
        withTextScale(x_2.n),
        withTextScale(x_2.o),
        withTextScale(x_2.a),
        withTextScale(x_2.b),
        withTextScale(x_2.c),
        withTextScale(x_2.j),
        withTextScale(x_2.k),
        withTextScale(x_2.l)
    );

    public static final ThemeColors getColorScheme(o_2 composer) {
        // Reads the nearest value provided for LocalColors through composer.k; inside Switch that
        // is lightColors or darkColors.
        return (ThemeColors) composer.k(LocalColors);
    }

    public static final ColorScheme getSwitchColors(o_2 composer) {
        return (ColorScheme) composer.k(LocalSwitchColors);
    }
}
