/*
 * Builds a status column: a caption text, then the status target at weight 700 (or a fallback
 * string when target is null), then a row produced by RowContent. When showDetails is false it
 * also adds a padded block whose content comes from StatusLabel. The constructor's colors and
 * flags are passed on to those two children, and isDown chooses the block's colors.
 */
package statusui;

import A2.n_2;
import A2.p_2;
import A2.u_2;

import kotlin.jvm.internal.Intrinsics;

import O0.O_2;

import Z2.I_2;

import android.content.Context;

import java.util.Arrays;

import app.rules.AppHelpers;

import v0.o_2;

import v2.z;

public final class ColumnContent implements B4.f_2 {
    public final Context context;
    public final z2.a_2 textColor;
    public final z2.a_2 downTextColor;
    public final z2.a_2 backgroundColor;
    public final ShownStatus shownStatus;
    public final z2.a_2 targetColor;
    public final boolean showDetails;
    public final boolean isDown;

    public ColumnContent(Context context, z2.a_2 backgroundColor, ShownStatus shownStatus, z2.a_2 normalColor, boolean featureFlag, boolean isDown, z2.a_2 colorScheme, z2.a_2 defaultColor) {
        // Constructor parameters land under other names: backgroundColor becomes textColor,
        // normalColor becomes targetColor, colorScheme becomes backgroundColor and defaultColor
        // becomes downTextColor.
        this.context = context;
        this.textColor = backgroundColor;
        this.downTextColor = defaultColor;
        this.backgroundColor = colorScheme;
        this.shownStatus = shownStatus;
        this.targetColor = normalColor;
        this.showDetails = featureFlag;
        this.isDown = isDown;
    }

    @Override
    public final Object h(Object column, Object composer, Object changed) {
        A2.i $this$Column = (A2.i) column;

        o_2 $composer = (o_2) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        String labelText = this.context.getString(2131755060);
        Intrinsics.checkNotNullExpressionValue(labelText, "getString(...)");

        long sectionLabelFontSize = E.e_2.z(12);

        E.e_2.e(labelText, null, new D2.f_2(this.textColor, new B1.m_2(sectionLabelFontSize), null, 124), 0b0, $composer, 0b0, 0b1010);

        n_2 portalHeaderSpacer = new n_2(new E2.c_2(4));
        B.d_2.i(portalHeaderSpacer, $composer, 0b0);
        ShownStatus status = this.shownStatus;
        String statusTarget = status.target;
        // A null target is replaced by a string resource, so a target line is drawn in every case.
        if (statusTarget == null) {

            statusTarget = this.context.getString(2131756049);
            Intrinsics.checkNotNullExpressionValue(statusTarget, "getString(...)");
        }

        long targetFontSize = E.e_2.z(17);

        String updatedStatusTarget = statusTarget;
        D2.b_2 fontWeight = new D2.b_2(700);

        E.e_2.e(updatedStatusTarget, null, new D2.f_2(this.targetColor, new B1.m_2(targetFontSize), fontWeight, 120), 0b1, $composer, 0b110000000000, 0b10);

        n_2 onlineSpacer = new n_2(new E2.c_2(2));
        B.d_2.i(onlineSpacer, $composer, 0b0);

        // RowContent gets isDown as its highlight flag, backgroundColor as its active color,
        // textColor as its default color and downTextColor as its down color.
        AppHelpers.g(null, 0b0, 0b1, D0.d_2.d(-1870704020, new RowContent(this.isDown, this.backgroundColor, this.textColor, this.context, this.shownStatus, this.downTextColor), $composer), $composer, 0b110000000000);
        n_2 widthModifier = new n_2(E2.d_2.a);
        B.d_2.i(widthModifier, $composer, 0b0);


        // The status block is built only when showDetails is false.
        if (!this.showDetails) {
            t2.m_2 paddedModifier = new u_2(E2.e_2.a).b(new z(new E2.c_2(14)));

            // When down, a fixed pair of colors replaces backgroundColor for the block.
            z2.a_2 borderColorProvider = this.isDown ? new z2.a_2(O_2.c(436968573), O_2.c(696251865)) : this.backgroundColor;

            t2.m_2 extractedAlphaModifier = paddedModifier.b(new t2.c_2(borderColorProvider));

            t2.m_2 paddingModifier = extractedAlphaModifier.b(new p_2(new A2.o_2(2, 0), new A2.o_2(2, 7), new A2.o_2(2, 0), new A2.o_2(2, 7)));

            Boolean down = this.isDown;

            u2.g_2 actionParams = u2.e_2.f(Arrays.copyOf(new u2.d_2[]{new u2.d_2(down)}, 1));

            w2.e_2 statusFrameContainer = new w2.e_2(actionParams);

            // StatusLabel receives the same isDown and backgroundColor, so the block's text
            // follows the same down state as its colors.
            I_2.a(paddingModifier.b(new u2.b_2(statusFrameContainer)), A2.c_2.d, D0.d_2.d(451278839, new StatusLabel(this.context, this.isDown, this.backgroundColor), $composer), $composer, 0b110000000, 0);
        }

        return kotlin.Unit.INSTANCE;
    }
}
