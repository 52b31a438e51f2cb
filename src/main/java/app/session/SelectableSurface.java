/*
 * Builds the content of a TV surface for one service status: an outer box and an inner layout node
 * holding a status label and, for two status ordinals, a second smaller text. The outer box gets a
 * gradient border when selected and a thin themed outline otherwise. g receives the surface scope,
 * a Boolean, the composer and change flags, and emits both nodes through the composer's start, set
 * and end calls.
 */
package app.session;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.state.ServiceStatus;

import app.status.ScreenHelpers;

import java.util.List;

import s0.d3_2;

public final class SelectableSurface implements B4.g_2 {
    public final float borderWidth;
    public final boolean selected;
    public final ServiceStatus status;

    /**
     * borderWidth feeds the size modifier, selected picks the border and text colour, and status
     * picks both texts.
     */
    public SelectableSurface(float borderWidth, boolean selected, ServiceStatus status) {
        this.borderWidth = borderWidth;
        this.selected = selected;
        this.status = status;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3, Object arg4) {
        e0.s_2 TvSurface = (e0.s_2) arg1;
        ((Boolean) arg2).getClass();
        v0.o_2 composer = (v0.o_2) arg3;
        int changed = ((Number) arg4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TvSurface, "$this$TvSurface");
        // The body runs unless the masked changed bits equal 128 and composer.B() returns true; in
        // that case only composer.P() is called and nothing is emitted.
        if ((changed & 129) != 128 || !composer.B()) {
            H0.n_2 then = H0.n_2.a;
            // The modifier chain starts from H0.n_2.a, applies layout c_2.k with 170 and then
            // a_2.j with borderWidth.
            H0.q_2 Modifier = a.a_2.j(androidx.compose.foundation.layout.c_2.k(then, 170), this.borderWidth);
            H0.q_2 borderSpec;
            if (this.selected) {
                // Each branch is bracketed by W with its own key and p(false), so the selected and
                // unselected paths are recorded as separate groups; the two keys must stay
                // distinct.
                composer.W(-1678502610);
                // The gradient uses the theme's focusColor then unfocusedColor, in that order.
                List colors = kotlin.collections.CollectionsKt.listOf(new O0.v_2[]{new O0.v_2(TvDefaults.currentTheme(composer).focusColor), new O0.v_2(TvDefaults.currentTheme(composer).unfocusedColor)});
                borderSpec = androidx.compose.foundation.a_2.a(then, new O0.G_2(colors, null, 0L, 9187343241974906880L, 0), j0.e_2.a, 4);
                composer.p(false);
            } else {
                composer.W(-1678366520);
                // The unselected outline has a fixed width of 1.5 in the theme's borderColor.
                borderSpec = new BorderModifierNodeElement((float) 1.5, new O0.W_2(TvDefaults.currentTheme(composer).borderColor), j0.e_2.a);
                composer.p(false);
            }
            // The border is appended after the sizing modifiers.
            H0.q_2 boxModifier = Modifier.i(borderSpec);
            e1.F_2 measureBox = e0.o_2.e(H0.b_2.T, false);
            int hashCode = composer.P;
            v0.e0_2 localState = composer.m();
            H0.q_2 materialize = H0.a_2.d(boxModifier, composer);
            g1.k_2.N.getClass();
            g1.i constructor = g1.j_2.b;
            // When composer.O is true a new node is created with constructor; otherwise the
            // existing node is reused through j0().
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            // Measure policy, local map, compound key hash and modifier are set in this order. The
            // key hash is rewritten only when inserting or when the stored value differs from
            // hashCode.
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, measureBox, composer);
            g1.h_2 setLocalMap = g1.j_2.e;
            v0.d_2.X(setLocalMap, localState, composer);
            g1.h_2 setCompoundKeyHash = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hashCode)) {
                A1.l_2.X(hashCode, composer, hashCode, setCompoundKeyHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materialize, composer);
            e0.x_2 rowMeasurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.c0, composer, 48);
            int hashCode2 = composer.P;
            v0.e0_2 localMap = composer.m();
            // The inner node is materialized from the bare modifier, so the border and size apply
            // only to the outer box.
            H0.q_2 materialize2 = H0.a_2.d(then, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, rowMeasurePolicy, composer);
            v0.d_2.X(setLocalMap, localMap, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hashCode2)) {
                A1.l_2.X(hashCode2, composer, hashCode2, setCompoundKeyHash);
            }
            v0.d_2.X(setModifier, materialize2, composer);
            // The label is the string resource that ScreenHelpers.getStatusStringRes picks for the
            // status.
            String strResources = i3.f_2.f0(ScreenHelpers.getStatusStringRes(this.status), composer);
            composer.W(-532508082);
            // Selected surfaces use O0.v_2.c for text and others use the theme textColor; the
            // second text reuses this colour at 0.85 alpha.
            long value = this.selected ? O0.v_2.c : TvDefaults.currentTheme(composer).textColor;
            composer.p(false);
            // Longer labels get a smaller size: a 10-character label uses 20, while a 9-character
            // one uses 23.
            d3_2.b(strResources, null, value, E.e_2.z(strResources.length() > 9 ? 20 : 23), null, u1.m_2.U, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3456, 118738);
            Integer iconRes = null;
            // Ordinals 0 and 2 choose a resource for the second text; ordinal 1 and any other
            // ordinal leave iconRes null, which skips it.
            switch (this.status.ordinal()) {
                case 0:
                    iconRes = 2131755995;
                    break;
                case 1:
                    break;
                case 2:
                    iconRes = 2131755996;
                    break;
            }
            composer.W(-532494090);
            if (iconRes != null) {
                // The second text is offset by 6 through layout.a_2.m and sized 13.
                d3_2.b(i3.f_2.f0(iconRes, composer), androidx.compose.foundation.layout.a_2.m(then, 0.0f, 6, 0.0f, 0.0f, 13), O0.v_2.b(0.85f, value), E.e_2.z(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.p(false);
            // Each p(true) closes one of the two nodes started with a0(), the inner one first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        return kotlin.Unit.INSTANCE;
    }
}
