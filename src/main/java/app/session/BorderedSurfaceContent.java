/*
 * Draws one row inside a surface. The text fills the remaining width on the left, and a 14-unit
 * box with a 1.5-wide border sits on the right; when selected is true, a filled 7-unit shape is
 * drawn inside that box. The boolean argument chooses between focusedContentColor and contentColor
 * for both the text and the border. The row and the box are each set up by the same sequence on
 * the composer: measure policy, locals, key hash, then the materialized modifier.
 */
package app.session;

import androidx.compose.foundation.BorderModifierNodeElement;

import s0.d3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BorderedSurfaceContent implements Function4 {
    public final String text;
    public final boolean selected;

    public BorderedSurfaceContent(String str, boolean z) {
        this.text = str;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object object, Object obj, Object obj2, Object obj3) {
        e0.s_2 scope = (e0.s_2) object;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TvSurface");
        // When bit 48 is clear, no change information came with the boolean, so it is filled in
        // here: 32 when composer.g returns true for it, otherwise 16.
        if ((intValue & 48) == 0) {
            intValue |= composer.g(booleanValue) ? 32 : 16;
        }
        // The content is skipped, and composer.P() is called instead, only when the masked flags
        // equal 144 and composer.B() returns true; every other combination draws.
        if ((intValue & 145) != 144 || !composer.B()) {
            H0.n_2 modifier = H0.n_2.a;
            // Pads the row with the values 15 and 12 before it is materialized.
            H0.q_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 15, 12);
            H0.h_2 alignment = H0.b_2.Z;
            e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, alignment, composer, 48);
            int keyHash = composer.P;
            v0.e0_2 locals = composer.m();
            H0.q_2 materialized = H0.a_2.d(padded, composer);
            g1.k_2.N.getClass();
            g1.i factory = g1.j_2.b;
            composer.a0();
            // composer.O decides the node path: when it is set, a node is created from factory;
            // otherwise j0 is called.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            g1.h_2 setPolicy = g1.j_2.f;
            v0.d_2.X(setPolicy, rowPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, locals, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            // The key hash is written only when composer.O is set or when the value returned by
            // composer.K() differs from keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materialized, composer);
            e0.o0_2 rowScope = e0.o0_2.a;
            long textColor;
            if (booleanValue) {
                composer.W(870231441);
                textColor = ChainError.colors(composer).focusedContentColor;
            } else {
                composer.W(870231950);
                textColor = ChainError.colors(composer).contentColor;
            }
            composer.p(false);
            long fontSize = E.e_2.z(15);
            // Weight 1.0 with fill set lets the text take all the width that the fixed-size box
            // leaves.
            H0.q_2 weighted = rowScope.a(modifier, 1.0f, true);
            d3_2.b(this.text, weighted, textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            long borderColor;
            if (booleanValue) {
                composer.W(870239249);
                borderColor = ChainError.colors(composer).focusedContentColor;
            } else {
                composer.W(870239758);
                borderColor = ChainError.colors(composer).contentColor;
            }
            composer.p(false);
            // The box is 14 units and the inner shape is 7, so the inner shape spans half the box.
            H0.q_2 sized = androidx.compose.foundation.layout.c_2.k(modifier, 14);
            j0.d_2 shape = j0.e_2.a;
            O0.W_2 brush = new O0.W_2(borderColor);
            H0.q_2 bordered = sized.i(new BorderModifierNodeElement(1.5f, brush, shape));
            e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.T, false);
            int boxKeyHash = composer.P;
            v0.e0_2 boxLocals = composer.m();
            H0.q_2 boxMaterialized = H0.a_2.d(bordered, composer);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setPolicy, boxPolicy, composer);
            v0.d_2.X(setLocals, boxLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                A1.l_2.X(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            v0.d_2.X(setModifier, boxMaterialized, composer);
            composer.W(-1748905518);
            // The inner shape is filled with borderColor, so it always matches the border.
            if (this.selected) {
                e0.o_2.a(androidx.compose.foundation.a_2.b(a3.u_2.w(androidx.compose.foundation.layout.c_2.k(modifier, 7), shape), borderColor, O0.O_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
