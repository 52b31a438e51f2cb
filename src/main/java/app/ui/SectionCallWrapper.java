/*
 * Adapts the results screen to a two-argument callback that takes a composer and an integer,
 * rendering the screen with the stored progress, report, labels and action. kind is stored, but
 * every branch, the default included, makes the same call, so the value of kind does not change
 * what is drawn.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.tvqr.ui.ComposeHelpersKt;
import app.rules.ProbeReport;
import state.Composer;
import state.RecomposeFlags;
import kotlin.Unit;
import app.main.TestProgress;

public final class SectionCallWrapper implements Function2 {
    public final int kind;
    public final TestProgress progress;
    public final ProbeReport report;
    public final List labels;
    public final Function0 action;
    public final int changed;

    public SectionCallWrapper(TestProgress testProgress, ProbeReport probeReport, List list, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.progress = testProgress;
        this.report = probeReport;
        this.labels = list;
        this.action = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's changed flags get bit 0 set and pass through updateChangedFlags
                // before being handed on; the integer argument is only unboxed.
                int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ComposeHelpersKt.resultsScreen(this.progress, this.report, this.labels, this.action, composer, flags);
                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ComposeHelpersKt.resultsScreen(this.progress, this.report, this.labels, this.action, composer2, flags2);
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ComposeHelpersKt.resultsScreen(this.progress, this.report, this.labels, this.action, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
