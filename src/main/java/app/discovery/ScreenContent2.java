package app.discovery;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.geo.places.A2_2;
import app.geo.places.B2_2;
import app.geo.places.r2_2;
import app.geo.places.x2_2;
import app.geo.places.y2_2;
import app.geo.places.z2_2;

import p0.F1_2;
import p0.M1_2;
import p0.Y2_2;
import p0.d3_2;
import p0.k2_2;

/**
 * Several composable content lambdas sharing one class; {@code kind} selects which body is rendered.
 */
public final class ScreenContent2 implements y4.f_2 {
    /**
     * Selects the body in h. 0 and 1 are TvPage content, 2 and 6 list items, 3 and 4
     * ExposedDropdownMenuBox content, and 5 the ModalBottomSheet content. Any other value falls
     * into the default branch, which expects the kind 6 slot types.
     */
    public final int kind;
    /**
     * The meaning of first through fifth depends on kind; each constructor fixes which value lands
     * in which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * For kind 0 the focus requester goes into fifth and the secondary action into fourth,
     * matching the reads in case 0 of h.
     */
    public ScreenContent2(g_2 state, y4.a_2 action, y4.a_2 primaryAction, J0.p_2 focusRequester,
            y4.a_2 secondaryAction) {
        kind = 0;
        first = state;
        second = action;
        third = primaryAction;
        fifth = focusRequester;
        fourth = secondaryAction;
    }

    /**
     * Used for kinds 2 to 5. Each kind expects its own types in each slot, and a mismatch only
     * fails with ClassCastException when h runs. For kind 5: first is the G0_2 item, second the
     * stats, third a String, fourth the view model and fifth the switch state.
     */
    public ScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Slots match the default branch of h, which reads viewModel from third and onClick from
     * second.
     */
    public ScreenContent2(app.geo.places.E0_2 entry, app.main.C0_2 viewModel, y4.a_2 onClick, s0.U_2 items, s0.U_2 fallbackItems) {
        kind = 6;
        first = entry;
        third = viewModel;
        second = onClick;
        fourth = items;
        fifth = fallbackItems;
    }

    /**
     * Slot layout for kind 1: focusManager in first, onSubmit in second, onCancel in third, input
     * in fourth, focusRequester in fifth.
     */
    public ScreenContent2(y4.a_2 onSubmit, J0.p_2 focusRequester, J0.g_2 focusManager, s0.U_2 input,
            y4.a_2 onCancel) {
        kind = 1;
        second = onSubmit;
        fifth = focusRequester;
        first = focusManager;
        fourth = input;
        third = onCancel;
    }

    /**
     * Body for kind 5: a title, a subtitle line, four count rows, optional extra lines, a toggle
     * and a button. Everything renders unless changed & 0x11 equals 16 and composer.B() holds.
     */
    private final Object drawBottomSheet(Object obj, Object obj2, Object obj3) {
        b0.z_2 scope = (b0.z_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        z4.j_2.e(scope, "$this$ModalBottomSheet");
        if ((changed & 0x11) != 16 || !composer.B()) {
            E0.n_2 modifier = E0.n_2.a;
            E0.q_2 sheetModifier = androidx.compose.foundation.layout.a_2.m(b0.e_2.j(
                    androidx.compose.foundation.layout.a_2.k(modifier, 16, 0.0F, 2)), 0.0F, 0.0F, 0.0F, 12, 7);
            b0.d_2 arrangement = b0.l_2.a;
            float spacing = 10;
            b0.i spacedBy = new b0.i(spacing);
            E0.g_2 start = E0.b_2.a0;
            b0.y_2 columnPolicy = b0.w_2.a(spacedBy, start, composer, 6);
            int compositeKey = composer.P;
            s0.e0_2 localMap = composer.m();
            E0.q_2 materialized = E0.a_2.d(sheetModifier, composer);
            d1.k_2.M.getClass();
            d1.i constructor = d1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            d1.h_2 setMeasurePolicy = d1.j_2.f;
            s0.d_2.X(columnPolicy, composer, setMeasurePolicy);
            d1.h_2 setLocalMap = d1.j_2.e;
            s0.d_2.X(localMap, composer, setLocalMap);
            d1.h_2 setCompositeKey = d1.j_2.g;
            if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d1.h_2 setModifier = d1.j_2.d;
            s0.d_2.X(materialized, composer, setModifier);
            String title = X2.u_2.c0(2131755092, composer);
            long titleColor = C3.d_2.c(composer).h;
            long titleSize = w4.n_2.e(17);
            r1.k_2 titleWeight = r1.k_2.S;
            String[] subtitleParts = new String[2];
            d3_2.b(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            // The subtitle parts are item.b and a summary that formats stats.a with the String
            // held in third.
            app.main.G0_2 item = (app.main.G0_2) this.first;
            Object[] formatArgs = new Object[2];
            n3.t_2 stats = (n3.t_2) this.second;
            formatArgs[0] = stats.a;
            formatArgs[1] = (String) this.third;
            String summary = X2.u_2.d0(2131755074, formatArgs, composer);
            subtitleParts[0] = item.b;
            subtitleParts[1] = summary;
            d3_2.b(l4.n_2.E0(l4.m_2.s0(subtitleParts), " \u00b7 ", null, null, null, 62), null,
                    C3.d_2.c(composer).i, w4.n_2.d(12.5), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    null, composer, 3072, 3120, 120818);
            E0.q_2 listModifier = app.main.S0_2.h(app.main.U0_2.Single, C3.d_2.d(composer));
            b0.y_2 listPolicy = b0.w_2.a(b0.l_2.c, start, composer, 0);
            int listKey = composer.P;
            s0.e0_2 listLocalMap = composer.m();
            E0.q_2 listMaterialized = E0.a_2.d(listModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            s0.d_2.X(listPolicy, composer, setMeasurePolicy);
            s0.d_2.X(listLocalMap, composer, setLocalMap);
            if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(listKey))) {
                A.l_2.p(listKey, composer, listKey, setCompositeKey);
            }
            s0.d_2.X(listMaterialized, composer, setModifier);
            // Each row: label resource, count and total.
            k4.m_2[] rows = new k4.m_2[4];
            rows[0] = new k4.m_2(2131755078, stats.c, stats.d);
            rows[1] = new k4.m_2(2131755076, stats.e, stats.f);
            rows[2] = new k4.m_2(2131755075, stats.g, stats.h);
            rows[3] = new k4.m_2(2131755077, stats.i, stats.j);
            List rowList = l4.o_2.S(rows);
            composer.W(1962161365);
            Iterator iterator = rowList.iterator();
            int index = 0;
            s0.U_2 switchState;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // switchState is assigned before the exit test so it holds a value once the loop
                // ends. The toggle text, its color and the button handler below all read it.
                switchState = (s0.U_2) this.fifth;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    l4.o_2.i0();
                    throw null;
                }
                k4.m_2 row = (k4.m_2) next;
                int labelRes = ((Number) row.O).intValue();
                int count = ((Number) row.P).intValue();
                int total = ((Number) row.Q).intValue();
                float rowPadding = 14;
                E0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, rowPadding, spacing);
                E0.h_2 centerVertically = E0.b_2.Y;
                b0.n0 rowPolicy = b0.m0.b(b0.l_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                s0.e0_2 rowLocalMap = composer.m();
                E0.q_2 rowMaterialized = E0.a_2.d(rowModifier, composer);
                d1.k_2.M.getClass();
                d1.i rowConstructor = d1.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.j0();
                }
                s0.d_2.X(rowPolicy, composer, d1.j_2.f);
                s0.d_2.X(rowLocalMap, composer, d1.j_2.e);
                d1.h_2 rowSetCompositeKey = d1.j_2.g;
                if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(rowKey))) {
                    A.l_2.p(rowKey, composer, rowKey, rowSetCompositeKey);
                }
                s0.d_2.X(rowMaterialized, composer, d1.j_2.d);
                b0.p0_2 rowScope = b0.p0_2.a;
                String label = X2.u_2.c0(labelRes, composer);
                long labelColor = C3.d_2.c(composer).h;
                long labelSize = w4.n_2.e(14);
                d3_2.b(label, rowScope.a(modifier, 1.0F, true), labelColor, labelSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                composer.W(-1641684960);
                // The count is formatted together with total only when total is positive and
                // switchState is false. Otherwise the bare count is shown. For count 3 and total
                // 5, both numbers go to the format resource; for total 0 the text is just "3".
                String countText = total > 0 && !((Boolean) switchState.getValue()).booleanValue()
                        ? X2.u_2.d0(2131755070, new Object[]{Integer.valueOf(count), Integer.valueOf(total)},
                        composer) : String.valueOf(count);
                composer.p(false);
                d3_2.b(countText, null, C3.d_2.c(composer).i, w4.n_2.e(13), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.p(true);
                composer.W(1962184287);
                if (index < l4.o_2.I(rowList)) {
                    app.main.S0_2.e(androidx.compose.foundation.layout.a_2.k(modifier, rowPadding, 0.0F, 2), composer, 6);
                }
                composer.p(false);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            composer.W(1709054157);
            int extraCount = stats.k;
            // Hidden when the count is zero or negative.
            if (extraCount > 0) {
                d3_2.b(X2.u_2.d0(2131755096, new Object[]{extraCount}, composer), null, C3.d_2.c(composer).f,
                        w4.n_2.d(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131058);
            }
            composer.p(false);
            composer.W(1709060339);
            int otherCount = stats.l;
            // Same rule for stats.l: shown only for positive counts.
            if (otherCount > 0) {
                d3_2.b(X2.u_2.d0(2131755081, new Object[]{otherCount}, composer), null, C3.d_2.c(composer).f,
                        w4.n_2.d(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131058);
            }
            composer.p(false);
            k2_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F,
                    A0.d_2.c(1150352419, new B3.r_2(switchState, 9), composer), composer, 390);
            // Text and color follow switchState, the same value that decides whether the rows show
            // totals.
            String toggleText = X2.u_2.c0(((Boolean) switchState.getValue()).booleanValue() ? 2131755089
                    : 2131755080, composer);
            long toggleColor;
            if ((Boolean) switchState.getValue()) {
                composer.W(1709093280);
                toggleColor = C3.d_2.c(composer).f;
            } else {
                composer.W(1709094150);
                toggleColor = C3.d_2.c(composer).i;
            }
            composer.p(false);
            d3_2.b(toggleText, null, toggleColor, w4.n_2.d(12.5), null, null, null, 0L, null, null, w4.n_2.e(17), 0,
                    false, 0, 0, null, null, composer, 3072, 6, 130034);
            // The button is disabled while item.d is true.
            boolean enabled = !item.d;
            p0.r_2 buttonColors = w0.j_2.s(composer);
            E0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.W(1709098877);
            app.main.C0_2 viewModel = (app.main.C0_2) this.fourth;
            // The handler captures viewModel and switchState. It is recreated when either changes
            // or when nothing has been stored yet.
            boolean invalid = composer.h(viewModel) | composer.f(switchState);
            Object remembered = composer.K();
            if (invalid || remembered == s0.l_2.a) {
                remembered = new c1_2(4, switchState, viewModel);
                composer.g0(remembered);
            }
            y4.a_2 onClick = (y4.a_2) remembered;
            composer.p(false);
            p0.Q0_2.b(onClick, buttonModifier, enabled, null, buttonColors, null, null, null, null, z3.i.d, composer,
                    805306416, 488);
            composer.p(true);
        } else {
            composer.P();
        }
        return k4.p_2.a;
    }

    /**
     * Entry point for every kind. obj is the receiver scope, obj2 the composer and obj3 the
     * changed flags. Every branch returns k4.p_2.a.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        s0.O_2 empty = s0.l_2.a;
        k4.p_2 unit = k4.p_2.a;
        switch (this.kind) {
            case 0: {
                b0.t_2 scope = (b0.t_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$TvPage");
                // The scope bits of changed are filled from composer.f(scope) only when the caller
                // left both bits 2 and 4 clear. They are then passed on as changed & 14.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // Only when the masked bits equal 18 and composer.B() holds is the page skipped
                // with composer.P(). Any other combination renders the whole body.
                if ((changed & 19) == 18 && composer.B()) {
                    composer.P();
                    return unit;
                }
                D.j_2.m(scope, X2.u_2.c0(2131755967, composer), composer, changed & 14, 0);
                E0.n_2 modifier = E0.n_2.a;
                E0.q_2 columnModifier = scope.a(modifier, E0.b_2.S);
                E0.g_2 horizontalAlignment = E0.b_2.b0;
                b0.y_2 columnPolicy = b0.w_2.a(b0.l_2.c, horizontalAlignment, composer, 48);
                int compositeKey = composer.P;
                s0.e0_2 localMap = composer.m();
                E0.q_2 materialized = E0.a_2.d(columnModifier, composer);
                d1.k_2.M.getClass();
                d1.i constructor = d1.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                d1.h_2 setMeasurePolicy = d1.j_2.f;
                s0.d_2.X(columnPolicy, composer, setMeasurePolicy);
                d1.h_2 setLocalMap = d1.j_2.e;
                s0.d_2.X(localMap, composer, setLocalMap);
                d1.h_2 setCompositeKey = d1.j_2.g;
                if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                    A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                }
                d1.h_2 setModifier = d1.j_2.d;
                s0.d_2.X(materialized, composer, setModifier);
                E0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.f();
                float gap = 22;
                b0.i rowSpacing = new b0.i(gap);
                E0.h_2 verticalAlignment = E0.b_2.X;
                b0.n0 rowPolicy = b0.m0.b(rowSpacing, verticalAlignment, composer, 6);
                int rowKey = composer.P;
                s0.e0_2 rowLocalMap = composer.m();
                E0.q_2 rowMaterialized = E0.a_2.d(rowModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                s0.d_2.X(rowPolicy, composer, setMeasurePolicy);
                s0.d_2.X(rowLocalMap, composer, setLocalMap);
                if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(rowKey))) {
                    A.l_2.p(rowKey, composer, rowKey, setCompositeKey);
                }
                s0.d_2.X(rowMaterialized, composer, setModifier);
                E0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                g_2 state = (g_2) this.first;
                y4.a_2 action = (y4.a_2) this.second;
                // Both calls share state and action. They differ only in the Z_2 index and in the
                // second call's width of 370.
                V0.c_2.b(fillWidth, A0.d_2.c(1957694831, new Z_2(state, action, 0), composer), composer, 54);
                V0.c_2.b(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), 370), A0.d_2.c(-1534278106, new Z_2(state, action, 1), composer), composer, 54);
                composer.p(true);
                // code is only taken from a k_2 state. For every other state the message line is
                // still drawn, with an empty string.
                m_2 value = (m_2) state.a.getValue();
                k_2 ready;
                if (value instanceof k_2) {
                    ready = (k_2) value;
                } else {
                    ready = null;
                }
                String code;
                if (ready != null) {
                    code = ready.a;
                } else {
                    code = null;
                }
                composer.W(-696097535);
                String message;
                if (code == null) {
                    message = null;
                } else {
                    message = X2.u_2.d0(2131756010, new Object[]{code}, composer);
                }
                composer.p(false);
                String messageText = message == null ? "" : message;
                long mutedColor = n_2.l;
                long messageSize = w4.n_2.e(13);
                d3_2.b(messageText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 12, 0.0F, 0.0F, 13),
                        mutedColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
                E0.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F,
                        13);
                b0.n0 buttonsPolicy = b0.m0.b(new b0.i(20), verticalAlignment, composer, 6);
                int buttonsKey = composer.P;
                s0.e0_2 buttonsLocalMap = composer.m();
                E0.q_2 buttonsMaterialized = E0.a_2.d(buttonsModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                s0.d_2.X(buttonsPolicy, composer, setMeasurePolicy);
                s0.d_2.X(buttonsLocalMap, composer, setLocalMap);
                if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(buttonsKey))) {
                    A.l_2.p(buttonsKey, composer, buttonsKey, setCompositeKey);
                }
                s0.d_2.X(buttonsMaterialized, composer, setModifier);
                // Only this first button receives the focus requester from fifth; the second gets
                // null.
                r0_2.b(X2.u_2.c0(2131756009, composer), (y4.a_2) this.third, null, (J0.p_2) this.fifth, true,
                        composer, 27648, 4);
                r0_2.b(X2.u_2.c0(2131755037, composer), (y4.a_2) this.fourth, null, null, true, composer, 24576,
                        12);
                composer.p(true);
                composer.p(true);
                String footer = X2.u_2.c0(2131756002, composer);
                long footerSize = w4.n_2.e(12);
                d3_2.b(footer, scope.a(modifier, E0.b_2.W), mutedColor, footerSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                return unit;
            }
            case 1: {
                b0.t_2 scope = (b0.t_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$TvPage");
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.B()) {
                    composer.P();
                    return unit;
                }
                // Same flag handling as in case 0.
                D.j_2.m(scope, X2.u_2.c0(2131755967, composer), composer, changed & 14, 0);
                E0.n_2 modifier = E0.n_2.a;
                E0.q_2 columnModifier = scope.a(modifier, E0.b_2.S);
                E0.g_2 horizontalAlignment = E0.b_2.b0;
                b0.y_2 columnPolicy = b0.w_2.a(b0.l_2.c, horizontalAlignment, composer, 48);
                int compositeKey = composer.P;
                s0.e0_2 localMap = composer.m();
                E0.q_2 materialized = E0.a_2.d(columnModifier, composer);
                d1.k_2.M.getClass();
                d1.i constructor = d1.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                d1.h_2 setMeasurePolicy = d1.j_2.f;
                s0.d_2.X(columnPolicy, composer, setMeasurePolicy);
                d1.h_2 setLocalMap = d1.j_2.e;
                s0.d_2.X(localMap, composer, setLocalMap);
                d1.h_2 setCompositeKey = d1.j_2.g;
                if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(compositeKey))) {
                    A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                }
                d1.h_2 setModifier = d1.j_2.d;
                s0.d_2.X(materialized, composer, setModifier);
                String title = X2.u_2.c0(2131756009, composer);
                long textColor = n_2.j;
                d3_2.b(title, null, textColor, w4.n_2.e(26), null, r1.k_2.T, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200064, 0, 131026);
                String hint = X2.u_2.c0(2131755971, composer);
                long hintColor = n_2.k;
                long hintSize = w4.n_2.e(15);
                float gap = 22;
                d3_2.b(hint, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 10, 0.0F, gap, 5), hintColor,
                        hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                        131056);
                s0.U_2 input = (s0.U_2) this.fourth;
                String value = (String) input.getValue();
                h0.X_2 keyboardOptions = new h0.X_2(5, 7, 115);
                composer.W(-250175156);
                y4.a_2 onSubmit = (y4.a_2) this.second;
                // The done handler is rebuilt only when onSubmit changes, so the keyboard action
                // always calls the current onSubmit.
                boolean submitChanged = composer.f(onSubmit);
                Object doneHandler = composer.K();
                if (submitChanged || doneHandler == empty) {
                    doneHandler = new c0_2(0, onSubmit);
                    composer.g0(doneHandler);
                }
                y4.c_2 onDone = (y4.c_2) doneHandler;
                composer.p(false);
                h0.W_2 keyboardActions = new h0.W_2(onDone, null, 62);
                F1_2 textFieldDefaults = F1_2.a;
                // Only textColor, highlightColor and mutedColor override slots here: the text,
                // cursor, indicator and label colors. Every other slot uses unspecified, so it
                // keeps the default exactly when L0.u_2.g is 16L. Text selection colors always
                // come from defaults.
                long highlightColor = L0.u_2.c;
                long mutedColor = n_2.l;
                long unspecified = L0.u_2.g;
                Y2_2 defaults = F1_2.c((p0.U_2) composer.k(p0.W_2.a), composer);
                // Unspecified colors (16L) fall back to the theme defaults.
                long focusedTextColor;
                if (textColor != 16L) {
                    focusedTextColor = textColor;
                } else {
                    focusedTextColor = defaults.a;
                }
                long unfocusedTextColor = textColor != 16L ? textColor : defaults.b;
                long disabledTextColor = unspecified != 16L ? unspecified : defaults.c;
                long errorTextColor = unspecified != 16L ? unspecified : defaults.d;
                long focusedContainerColor = unspecified != 16L ? unspecified : defaults.e;
                long unfocusedContainerColor = unspecified != 16L ? unspecified : defaults.f;
                long disabledContainerColor = unspecified != 16L ? unspecified : defaults.g;
                long errorContainerColor = unspecified != 16L ? unspecified : defaults.h;
                long cursorColor;
                if (highlightColor != 16L) {
                    cursorColor = highlightColor;
                } else {
                    cursorColor = defaults.i;
                }
                long errorCursorColor = unspecified != 16L ? unspecified : defaults.j;
                long focusedIndicatorColor = highlightColor != 16L ? highlightColor : defaults.l;
                long unfocusedIndicatorColor;
                if (mutedColor != 16L) {
                    unfocusedIndicatorColor = mutedColor;
                } else {
                    unfocusedIndicatorColor = defaults.m;
                }
                long disabledIndicatorColor = unspecified != 16L ? unspecified : defaults.n;
                long errorIndicatorColor = unspecified != 16L ? unspecified : defaults.o;
                long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.p;
                long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.q;
                long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.r;
                long errorLeadingIconColor = unspecified != 16L ? unspecified : defaults.s;
                long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.t;
                long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.u;
                long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.v;
                long errorTrailingIconColor = unspecified != 16L ? unspecified : defaults.w;
                long focusedLabelColor = highlightColor != 16L ? highlightColor : defaults.x;
                long unfocusedLabelColor = mutedColor != 16L ? mutedColor : defaults.y;
                long disabledLabelColor = unspecified != 16L ? unspecified : defaults.z;
                long errorLabelColor = unspecified != 16L ? unspecified : defaults.A_3;
                long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.B;
                long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.C;
                long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaults.D;
                long errorPlaceholderColor = unspecified != 16L ? unspecified : defaults.E;
                long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.F;
                long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.G;
                long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaults.H;
                long errorSupportingTextColor = unspecified != 16L ? unspecified : defaults.I;
                long focusedPrefixColor = unspecified != 16L ? unspecified : defaults.J;
                long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaults.K;
                long disabledPrefixColor = unspecified != 16L ? unspecified : defaults.L;
                long errorPrefixColor = unspecified != 16L ? unspecified : defaults.M;
                long focusedSuffixColor = unspecified != 16L ? unspecified : defaults.N;
                long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaults.O;
                long disabledSuffixColor = unspecified != 16L ? unspecified : defaults.P;
                long errorSuffixColor = unspecified != 16L ? unspecified : defaults.Q;
                l0.S_2 textSelectionColors = defaults.k;
                Y2_2 colors = new Y2_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                        focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                        cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor,
                        unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                        unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                        focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                        errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                        errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
                        disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                        unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                        focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                        focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
                // The key handler below wraps this modifier, which already carries the 600 width
                // and the focus requester.
                E0.q_2 fieldModifier = androidx.compose.ui.focus.a_2.b(
                        androidx.compose.foundation.layout.c_2.o(modifier, 600), (J0.p_2) this.fifth);
                composer.W(-250151583);
                J0.g_2 focusManager = (J0.g_2) this.first;
                boolean focusChanged = composer.h(focusManager);
                Object keyHandler = composer.K();
                if (focusChanged || keyHandler == empty) {
                    // The key handler captures focusManager and is rebuilt when it changes.
                    keyHandler = new d0_2(focusManager, 0);
                    composer.g0(keyHandler);
                }
                y4.c_2 onKey = (y4.c_2) keyHandler;
                composer.p(false);
                E0.q_2 keyModifier = androidx.compose.ui.input.key.a_2.b(fieldModifier, onKey);
                composer.W(-250184662);
                boolean inputChanged = composer.f(input);
                Object changeHandler = composer.K();
                if (inputChanged || changeHandler == empty) {
                    // The change handler captures input and is rebuilt when input changes.
                    changeHandler = new B3.h_2(input, 10);
                    composer.g0(changeHandler);
                }
                y4.c_2 onValueChange = (y4.c_2) changeHandler;
                composer.p(false);
                M1_2.a(value, onValueChange, keyModifier, false, false, null, b_2.a, null, null, null, null, null,
                        null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composer,
                        1572864, 12779520, 0, 3964856);
                E0.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F,
                        13);
                b0.n0 buttonsPolicy = b0.m0.b(new b0.i(20), E0.b_2.X, composer, 6);
                int buttonsKey = composer.P;
                s0.e0_2 buttonsLocalMap = composer.m();
                E0.q_2 buttonsMaterialized = E0.a_2.d(buttonsModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                s0.d_2.X(buttonsPolicy, composer, setMeasurePolicy);
                s0.d_2.X(buttonsLocalMap, composer, setLocalMap);
                if (composer.O || !z4.j_2.a(composer.K(), Integer.valueOf(buttonsKey))) {
                    A.l_2.p(buttonsKey, composer, buttonsKey, setCompositeKey);
                }
                s0.d_2.X(buttonsMaterialized, composer, setModifier);
                // onSubmit is reachable both from this button and from the keyboard done action.
                r0_2.b(X2.u_2.c0(2131755419, composer), onSubmit, null, null, true, composer, 24576, 12);
                r0_2.b(X2.u_2.c0(2131756006, composer), (y4.a_2) this.third, null, null, true, composer, 24576, 12);
                composer.p(true);
                composer.p(true);
                return unit;
            }
            case 2: {
                c0.b_2 scope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                    return unit;
                }
                s0.L0_2 connectionState = (s0.U_2) this.fourth;
                u3.e1_2 status = (u3.e1_2) connectionState.getValue();
                app.main.Z0_2 connected;
                if (status instanceof app.main.Z0_2) {
                    connected = (app.main.Z0_2) status;
                } else {
                    connected = null;
                }
                r2_2 device;
                if (connected != null) {
                    device = connected.a;
                } else {
                    device = null;
                }
                B2_2 transfer = (B2_2) ((s0.U_2) this.fifth).getValue();
                // A transfer only counts when it belongs to the connected device.
                if (device != null) {
                    r2_2 transferDevice;
                    // y2_2.a carries no device, so while a device is connected it never matches
                    // and transfer is cleared.
                    if (z4.j_2.a(transfer, y2_2.a)) {
                        transferDevice = null;
                    } else if (transfer instanceof A2_2) {
                        transferDevice = ((A2_2) transfer).a;
                    } else if (transfer instanceof z2_2) {
                        transferDevice = ((z2_2) transfer).a;
                    } else {
                        // A B2_2 outside these four shapes stops rendering by throwing J4.u_2.
                        if (!(transfer instanceof x2_2)) {
                            throw new J4.u_2(0);
                        }
                        transferDevice = ((x2_2) transfer).a;
                    }
                    if (!z4.j_2.a(transferDevice, device)) {
                        transfer = null;
                    }
                } else {
                    transfer = null;
                }
                String title;
                if (device != null) {
                    composer.W(1619617119);
                    title = X2.u_2.d0(2131756018, new Object[]{X2.u_2.c0(2131755060, composer), device.a}, composer);
                    composer.p(false);
                } else {
                    title = b.k_2.i(composer, 1619771344, 2131755825, composer, false);
                }
                // Subtitle priority is an A2_2 transfer, then a z2_2 transfer, then any connected
                // device, then the three connection states in the order checked. Anything else
                // leaves subtitle null. An x2_2 transfer for the connected device therefore gets
                // the plain connected subtitle.
                String subtitle;
                if (transfer instanceof A2_2) {
                    composer.W(1619981338);
                    Number progress = ((A2_2) transfer).b;
                    composer.W(1714825827);
                    if (progress == null) {
                        subtitle = null;
                    } else {
                        subtitle = X2.u_2.d0(2131756022, new Object[]{progress.intValue()}, composer);
                    }
                    composer.p(false);
                    if (subtitle == null) {
                        subtitle = X2.u_2.c0(2131756023, composer);
                    }
                    composer.p(false);
                } else if (transfer instanceof z2_2) {
                    subtitle = b.k_2.i(composer, 1714831475, 2131756030, composer, false);
                } else if (device != null) {
                    subtitle = b.k_2.i(composer, 1714834332, 2131756021, composer, false);
                } else if (z4.j_2.a((u3.e1_2) connectionState.getValue(), u3.a1.a)) {
                    subtitle = b.k_2.i(composer, 1714837876, 2131756019, composer, false);
                } else if (z4.j_2.a((u3.e1_2) connectionState.getValue(), u3.d1_2.a)) {
                    subtitle = b.k_2.i(composer, 1714841106, 2131756033, composer, false);
                } else if (z4.j_2.a((u3.e1_2) connectionState.getValue(), u3.b1_2.a)) {
                    subtitle = b.k_2.i(composer, 1714844274, 2131756029, composer, false);
                } else {
                    composer.W(1620638289);
                    composer.p(false);
                    subtitle = null;
                }
                E0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(E0.n_2.a, 1.0F);
                composer.W(1714849092);
                boolean invalid = composer.f(device) | composer.h((app.main.C0_2) this.first)
                        | composer.h((List) this.second) | composer.h(transfer) | composer.h((Context) this.third);
                Object remembered = composer.K();
                if (invalid || remembered == empty) {
                    Context context = (Context) this.third;
                    app.main.C0_2 viewModel = (app.main.C0_2) this.first;
                    List list = (List) this.second;
                    remembered = new B3.S_2(device, viewModel, list, transfer, context);
                    composer.g0(remembered);
                }
                y4.a_2 onClick = (y4.a_2) remembered;
                composer.p(false);
                r0_2.e(title, onClick, fillWidth, subtitle, null, false, null, null, composer, 384, 240);
                return unit;
            }
            case 3: {
                p0.t0_2 scope = (p0.t0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$ExposedDropdownMenuBox");
                if ((changed & 6) == 0) {
                    // When bit 8 of changed is set, the scope is checked with composer.h instead
                    // of composer.f.
                    changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.B()) {
                    composer.P();
                    return unit;
                }
                E0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(p0.t0_2.b(scope), 1.0F);
                composer.W(962174729);
                Object remembered = composer.K();
                // Created once and never rebuilt, since the check has no keys. The dismiss handler
                // below follows the same rule.
                if (remembered == empty) {
                    remembered = new B3.o_2(20);
                    composer.g0(remembered);
                }
                y4.c_2 onValueChange = (y4.c_2) remembered;
                composer.p(false);
                // value comes from first and label from second. The options list is in fourth and
                // the selection list in fifth.
                String label = (String) this.second;
                A0.c_2 labelContent = A0.d_2.c(-1744638984, new u3.k_2(0, label), composer);
                s0.U_2 expanded = (s0.U_2) this.third;
                A0.c_2 trailingIcon = A0.d_2.c(1268519125, new B3.V_2(expanded, 2), composer);
                M1_2.a((String) this.first, onValueChange, fieldModifier, false, true, null, labelContent, null, null,
                        trailingIcon, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 806903856, 12582912, 0, 8256936);
                boolean isExpanded = (Boolean) expanded.getValue();
                composer.W(962187579);
                Object dismissHandler = composer.K();
                if (dismissHandler == empty) {
                    dismissHandler = new B3.A_2(expanded, 18);
                    composer.g0(dismissHandler);
                }
                y4.a_2 onDismiss = (y4.a_2) dismissHandler;
                composer.p(false);
                ArrayList options = (ArrayList) this.fourth;
                List selection = (List) this.fifth;
                // Shift binds tighter than & and & tighter than |, so the last flag argument is 6
                // | ((changed << 3) & 0x70). For changed = 4 it is 6 | 32 = 38.
                scope.a(isExpanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, null,
                        A0.d_2.c(-1673532772, new z0_2(options, selection, expanded, 2), composer), composer, 48,
                        6 | changed << 3 & 0x70);
                return unit;
            }
            case 4: {
                p0.t0_2 scope = (p0.t0_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$ExposedDropdownMenuBox");
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.B()) {
                    composer.P();
                    return unit;
                }
                E0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(p0.t0_2.b(scope), 1.0F);
                composer.W(908014708);
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new x3.b0_2(4);
                    composer.g0(remembered);
                }
                y4.c_2 onValueChange = (y4.c_2) remembered;
                composer.p(false);
                String label = (String) this.second;
                A0.c_2 labelContent = A0.d_2.c(-1703430705, new u3.k_2(11, label), composer);
                s0.U_2 expanded = (s0.U_2) this.third;
                A0.c_2 trailingIcon = A0.d_2.c(-519494612, new B3.V_2(expanded, 7), composer);
                M1_2.a((String) this.first, onValueChange, fieldModifier, false, true, null, labelContent, null, null,
                        trailingIcon, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 806903856, 12582912, 0, 8256936);
                boolean isExpanded = (Boolean) expanded.getValue();
                composer.W(908027558);
                Object dismissHandler = composer.K();
                if (dismissHandler == empty) {
                    dismissHandler = new x3.z_2(expanded, 16);
                    composer.g0(dismissHandler);
                }
                y4.a_2 onDismiss = (y4.a_2) dismissHandler;
                composer.p(false);
                List options = (List) this.fourth;
                // Unlike kind 3, fifth holds a selection callback here rather than a list.
                y4.c_2 onSelect = (y4.c_2) this.fifth;
                // Same flag packing as in kind 3: 6 | ((changed << 3) & 0x70).
                scope.a(isExpanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, null,
                        A0.d_2.c(621593203, new y3.n_2(options, onSelect, expanded, 0), composer), composer, 48,
                        6 | changed << 3 & 0x70);
                return unit;
            }
            case 5:
                return drawBottomSheet(obj, obj2, obj3);
            default: {
                c0.b_2 scope = (c0.b_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                z4.j_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                    return unit;
                }
                // The name first comes from an item in fourth whose N_2.m key equals entry.b; the
                // first match wins.
                app.geo.places.E0_2 entry = (app.geo.places.E0_2) this.first;
                String key = entry.b;
                o3.x match;
                // A null entry.b skips both searches and leaves name null.
                if (key != null) {
                    Iterator iterator = ((List) ((s0.U_2) this.fourth).getValue()).iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            o3.x item = (o3.x) candidate;
                            Set registry = app.geo.places.N_2.a;
                            if (!z4.j_2.a(app.geo.places.N_2.m(item.b_3, item.a), key)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        match = (o3.x) candidate;
                        break;
                    }
                } else {
                    match = null;
                }
                String name;
                // The fallback list in fifth is searched when there is no match or the match has a
                // null b_3. name stays null if nothing matches there either.
                if (match == null || (name = match.b_3) == null) {
                    String fallbackKey = entry.b;
                    if (fallbackKey != null) {
                        Iterator iterator = ((List) ((s0.U_2) this.fifth).getValue()).iterator();
                        Object candidate;
                        o3.w_2 fallback;
                        // The loop ends with candidate null after the last element, or on the
                        // first element whose N_2.f key equals fallbackKey.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            fallback = (o3.w_2) candidate;
                            Set registry = app.geo.places.N_2.a;
                        } while (!z4.j_2.a(app.geo.places.N_2.f(fallback.a.a), fallbackKey));
                        o3.w_2 found = (o3.w_2) candidate;
                        name = found != null ? found.a.b_3 : null;
                    } else {
                        name = null;
                    }
                }
                // match is passed as found, even when name came from the fallback list.
                app.settings2.K_2.a((app.geo.places.E0_2) this.first, name, match, (app.main.C0_2) this.third, (y4.a_2) this.second, composer,
                        0);
                return unit;
            }
        }
    }
}
