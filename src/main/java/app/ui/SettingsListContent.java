/*
 * Fills a lazy column with keyed items in one of two layouts, picked by which constructor was
 * used. Kind 0 builds a health-test list: a progress or intro header, an empty placeholder, down,
 * ok and untested sections, and a closing note, each depending on the progress state and section
 * totals. Kind 1 builds the settings list of auto-connect, mode, direction, appearance, update and
 * version items. The generic slots subject, source and extra hold different objects per kind, so
 * each branch casts them back to what its constructor stored.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import composable.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazyitems.StringUtil;
import lazylist.LazyListScope;
import app.rules.ProbeReport;

import app.session.SettingsItem;
import settingsui.VersionInfo;
import state.MutableState;
import app.ticker.ThemeColors;
import kotlin.Unit;
import update.UpdateSection;
import app.main.MainViewModel;
import app.main.TestProgress;

public final class SettingsListContent implements B4.c_2, Function1<Object, Object> {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    public final int kind;
    /**
     * The probe report for kind 0, the view model for kind 1.
     */
    public final Object subject;
    public final MutableState firstState;
    /**
     * Section data for kind 0, the settings store for kind 1.
     */
    public final Object source;
    public final MutableState secondState;
    public final List labels;
    /**
     * Theme colors for kind 0, the context for kind 1.
     */
    public final Object extra;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * Kind 1 constructor; the view model passed last is stored as subject.
     */
    public SettingsListContent(M0.o_2 settingsStore, Context context, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MainViewModel viewModel) {
        this.kind = 1;
        this.subject = viewModel;
        this.firstState = mutableState;
        this.source = settingsStore;
        this.secondState = mutableState2;
        this.labels = list;
        this.extra = context;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    /**
     * Kind 0 constructor; the report may be null, in which case no intro item is added.
     */
    public SettingsListContent(ProbeReport report, HealthSections sections, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ThemeColors colors, MutableState mutableState4) {
        this.kind = 0;
        this.subject = report;
        this.source = sections;
        this.labels = list;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.extra = colors;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                MutableState mutableState = this.firstState;
                TestProgress testProgress = (TestProgress) mutableState.getValue();
                HealthSections sectionDataSource = (HealthSections) this.source;
                ThemeColors colors = (ThemeColors) this.extra;
                // A running test shows the progress item and suppresses the intro; the intro needs
                // both a report and at least one section entry.
                if (testProgress != null) {
                    ContentLambda2 progressContent = new ContentLambda2(this.secondState, this.thirdState, mutableState, 2);
                    StringUtil.item(lazyListScope, "progress", new ComposableLambda(-164419594, progressContent, true), 2);
                } else {
                    ProbeReport report = (ProbeReport) this.subject;
                    if (report != null && sectionDataSource.totalSize() > 0) {
                        ContentLambda2 introContent = new ContentLambda2(report, sectionDataSource, colors, 3);
                        StringUtil.item(lazyListScope, "intro", new ComposableLambda(937235551, introContent, true), 2);
                    }
                }
                // Progress is read again from the state; with no test running and zero section
                // entries the empty item is added, so a null progress and totalSize 0 give the
                // empty item and no note.
                if (((TestProgress) mutableState.getValue()) == null) {
                    if (sectionDataSource.totalSize() == 0) {
                        StringUtil.item(lazyListScope, "empty", ComposableSingletons2.emptyContent, 2);
                    }
                }
                // labels must hold at least three entries: indexes 0, 1 and 2 title the down, ok
                // and untested sections, added in that order under keys of the same names with the
                // fourth state.
                List strings = this.labels;
                String str2 = (String) strings.get(0);
                ArrayList down = sectionDataSource.down;
                MutableState mutableState2 = this.fourthState;
                HealthReport.addSections(lazyListScope, mutableState2, colors, "down", str2, down);
                HealthReport.addSections(lazyListScope, mutableState2, colors, "ok", (String) strings.get(1), sectionDataSource.ok);
                HealthReport.addSections(lazyListScope, mutableState2, colors, "untested", (String) strings.get(2), sectionDataSource.untested);
                // The note needs some section entry, so with progress shown and totalSize 5 the
                // list is progress, the three sections, then the note.
                if (sectionDataSource.totalSize() > 0) {
                    NoteContent noteLambda = new NoteContent(colors, 0);
                    StringUtil.item(lazyListScope, "note", new ComposableLambda(-1018400146, noteLambda, true), 2);
                }
                return Unit.INSTANCE;

            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                M0.o_2 settingsStore = (M0.o_2) this.source;
                MainViewModel viewModel = (MainViewModel) this.subject;
                MutableState mutableState3 = this.firstState;
                // Items are added in a fixed order, each under its own key.
                ContentLambda2 autoConnect = new ContentLambda2(viewModel, settingsStore, mutableState3, 11);
                StringUtil.item(lazyListScope2, "auto-connect", new ComposableLambda(-108777019, autoConnect, true), 2);
                // mode is bound to the second state, while direction and appearance both take the
                // first state, the same one auto-connect uses.
                SettingsItem mode = new SettingsItem(0, (v0.b0_2) this.secondState, viewModel);
                StringUtil.item(lazyListScope2, "mode", new ComposableLambda(-2079947076, mode, true), 2);
                SettingsItem direction = new SettingsItem(1, (v0.b0_2) mutableState3, viewModel);
                StringUtil.item(lazyListScope2, "direction", new ComposableLambda(-825165059, direction, true), 2);
                SettingsItem appearance = new SettingsItem(2, (v0.b0_2) mutableState3, viewModel);
                StringUtil.item(lazyListScope2, "appearance", new ComposableLambda(429616958, appearance, true), 2);
                // The update item receives the labels, the context and the third and fourth
                // states.
                UpdateSection update = new UpdateSection(viewModel, this.labels, (Context) this.extra, this.thirdState, this.fourthState);
                StringUtil.item(lazyListScope2, "update", new ComposableLambda(-1056273952, update, true), 2);
                StringUtil.item(lazyListScope2, "version", VersionInfo.content, 2);
                return Unit.INSTANCE;
        }
    }
}
