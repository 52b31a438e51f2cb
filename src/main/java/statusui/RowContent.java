/*
 * Draws one status row: a small colored block chosen by highlighted, a gap, then a text line
 * naming the status with either a latency or a down note appended. The block's content is
 * ContentHolder.content. The text color follows the status's down flag rather than highlighted.
 */
package statusui;

import A2.n_2;
import A2.r_2;
import A2.u_2;

import kotlin.jvm.internal.Intrinsics;

import Z2.I_2;

import android.content.Context;

import helpers.ComposerSetter;

import kotlin.Unit;

import t2.m_2;

import v0.o_2;

import v2.z;

public final class RowContent implements B4.f_2 {
    public final boolean highlighted;
    public final Context context;
    public final ShownStatus status;
    public final z2.a_2 activeColor;
    public final z2.a_2 defaultColor;
    public final z2.a_2 downColor;

    public RowContent(boolean active, z2.a_2 colorScheme, z2.a_2 defaultColor, Context context, ShownStatus status, z2.a_2 normalColor) {
        this.highlighted = active;
        this.activeColor = colorScheme;
        this.defaultColor = defaultColor;
        this.context = context;
        this.status = status;
        this.downColor = normalColor;
    }

    @Override
    public final Object h(Object row, Object composer, Object changed) {
        r_2 $this$Row = (r_2) row;
        o_2 $composer = (o_2) composer;

        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
        m_2 statusBlockModifier = new u_2(new E2.c_2(7)).b(new n_2(new E2.c_2(7)));

        short statusHorizontalPadding = 4;
        m_2 statusPaddingModifier = statusBlockModifier.b(new z(new E2.c_2(statusHorizontalPadding)));

        // highlighted picks activeColor over defaultColor, and it does so for the block only.
        z2.a_2 statusBgTone = this.highlighted ? activeColor : defaultColor;

        I_2.a(statusPaddingModifier.b(new t2.c_2(statusBgTone)), null, ContentHolder.content, $composer, 0b110000000, 0b10);

        u_2 statusSpacerHorizontal = new u_2(new E2.c_2(5));
        B.d_2.i(statusSpacerHorizontal, $composer, 0b0);

        // Each of the four ordinals maps to its own label; any other ordinal throws
        // NoWhenBranchMatchedException, so a new ServiceStatus value needs a case here.
        int statusLabelRes = switch (status.status.ordinal()) {
            case 0 -> 2131756046;
            case 1 -> 2131756043;
            case 2 -> 2131756042;
            case 3 -> 2131756047;
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };

        String statusName = context.getString(statusLabelRes);
        Intrinsics.checkNotNullExpressionValue(statusName, "getString(...)");

        String fullStatusMessage;
        Integer statusLatencyValue = status.latencyMs;
        // Latency takes precedence: a down status that has a latency shows the latency text and no
        // down note.
        if (statusLatencyValue != null) {
            String latencyMsText = context.getString(2131755374, statusLatencyValue);
            fullStatusMessage = ComposerSetter.concat(statusName, " · " + latencyMsText);
        } else {

            boolean downStatus = status.down;
            // Without a latency, the separator and down note are added only when down; otherwise
            // an empty suffix is passed.
            fullStatusMessage = ComposerSetter.concat(statusName, downStatus ? " · " + context.getString(2131755339) : "");
        }

        // The text uses downColor only when the status is down, even if the row is highlighted.
        z2.a_2 statusLabelTone =
                status.down ? downColor : defaultColor;

        long statusMessagefontSizeValue = E.e_2.z(12);

        E.e_2.e(fullStatusMessage, null, new D2.f_2(statusLabelTone, new B1.m_2(statusMessagefontSizeValue), null, 124), 0b1, $composer, 0b110000000000, 0b10);
        return Unit.INSTANCE;
    }
}
