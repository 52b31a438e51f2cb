/*
 * Composes the backup and restore settings screen and the dialog that previews a RestoreState.
 * RestoreScreen turns five MainViewModel flows into counts for the first SettingsCard. It also
 * builds two launchers with Z2.I_2.U, whose callbacks capture the view model and the
 * ContentResolver, and hands each launcher to one card. When testResultFlow holds a non-null
 * RestoreState, RestoreDialog is composed after the cards with that state and the same view model.
 * All three composables share one pattern: derive dirty bits from changed, skip to composer.P()
 * when the dirty test passes and composer.B() is true, cache lambdas and values in composer slots,
 * and register a restart lambda with the original arguments.
 */
package app.settings;

import app.ticker.SwitchKt;

import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import s0.d3_2;
import s0.r1_2;

/**
 * Holds only static members: two formatters and three composables.
 */
public abstract class BackupScreens {

    /**
     * Gives eight date digits, a hyphen and six time digits, so stamps of this one length order by
     * time when compared as text.
     */
    public static final DateTimeFormatter compactStampFormatter =
            DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");
    /**
     * RestoreDialog formats summary.createdAt with this after moving the instant into the device's
     * default zone, which drops the seconds.
     */
    public static final DateTimeFormatter displayFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /**
     * Bits 1-3 of changed describe viewModel and bits 4-6 describe onBack; the first card gets
     * restoreLauncher and the backupSelected flags, and the second card gets pickLauncher.
     */
    public static final void RestoreScreen(app.main.MainViewModel viewModel, kotlin.jvm.functions.Function0 onBack, v0.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.Y(308691729);
        int dirty;
        if ((changed & 6) == 0) {
            // If changed is 0 and both checks return true, dirty becomes 4 | 32 = 36; if both
            // return false, it becomes 2 | 16 = 18.
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // With dirty 18, 18 & 19 is 18, so the body is skipped when composer.B() is true; with 36,
        // 36 & 19 is 0 and the body runs. A caller that sets bit value 1 in changed gets at least
        // 19 here, so it also forces the body.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            int onBackFlags = dirty & 112;
            // Only onBack's bits (mask 112) go to a.a_2.a, and the same value is reused, with 384
            // added, for TitledScaffold.
            a.a_2.a(false, onBack, composer, onBackFlags, 1);
            v0.State dashboardState = v0.d_2.x(viewModel.connectionFlow, composer);
            v0.State entriesState = v0.d_2.x(viewModel.nodesFlow, composer);
            v0.State groupsState = v0.d_2.x(viewModel.groupsFlow, composer);
            v0.State rulesState = v0.d_2.x(viewModel.rulesFlow, composer);
            v0.State restoreState = v0.d_2.x(viewModel.testResultFlow, composer);
            // The ContentResolver from this Context is captured by both launcher callbacks and is
            // part of both of their cache checks.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            ContentResolver contentResolver = context.getContentResolver();
            Object[] noInputs = new Object[0];
            composer.W(646322954);
            Object actionLambda = composer.K();
            v0.O_2 composerEmpty = v0.l_2.a;
            // The initializer is built once; later compositions find it in the slot, so this
            // comparison fails and the stored instance is reused.
            if (actionLambda == composerEmpty) {
                actionLambda = new app.ui.RuleDefaultValues(22);
                composer.g0(actionLambda);
            }
            kotlin.jvm.functions.Function0 initSelection = (kotlin.jvm.functions.Function0) actionLambda;
            composer.p(false);
            // The held value is read as a List; it must have at least four Boolean elements, or
            // the get calls or casts below throw.
            v0.MutableState backupSelected = (v0.MutableState) a3.u_2.a0(noInputs, null, initSelection, composer, 3072, 6);
            // A new Parts is built from the current four flags on every run of the body and is
            // passed to composer.f as a cache input of the restore callback.
            app.rules.Parts restoreParts = new app.rules.Parts(
                    (Boolean) ((List) backupSelected.getValue()).get(0),
                    (Boolean) ((List) backupSelected.getValue()).get(1),
                    (Boolean) ((List) backupSelected.getValue()).get(2),
                    (Boolean) ((List) backupSelected.getValue()).get(3)
            );
            f.a_2 openRestore = new f.a_2(0);
            composer.W(646330508);
            // The non-short-circuit | makes all three checks run on every composition; the
            // DrawingContent callback is rebuilt when any of them returns true.
            boolean restoreDepsChanged = (composer.h(viewModel) | composer.h(contentResolver)) | composer.f(restoreParts);
            Object actionLambda2 = composer.K();
            if ((restoreDepsChanged) || actionLambda2 == composerEmpty) {
                actionLambda2 = new DrawingContent(viewModel, contentResolver, restoreParts, 0);
                composer.g0(actionLambda2);
            }
            B4.Function1 onRestore = (B4.Function1) actionLambda2;
            composer.p(false);
            c.h_2 restoreLauncher = Z2.I_2.U(openRestore, onRestore, composer, 0);
            f.a_2 createBackup = new f.a_2(1);
            composer.W(646336095);
            // The second callback depends only on the view model and the resolver, not on
            // restoreParts.
            boolean mutable = composer.h(viewModel) | composer.h(contentResolver);
            Object pickLambda = composer.K();
            if ((mutable) || pickLambda == composerEmpty) {
                pickLambda = new app.ui.ActionFunction(viewModel, 4, contentResolver);
                composer.g0(pickLambda);
            }
            B4.Function1 onPick = (B4.Function1) pickLambda;
            composer.p(false);
            c.h_2 pickLauncher = Z2.I_2.U(createBackup, onPick, composer, 0);
            // Boxed to Integer so it fits the Integer array built for summaryValues below.
            Integer activeHotListCount = ((List) dashboardState.getValue()).size();
            List entries = (List) entriesState.getValue();
            int activeRuleCount;
            // An empty list skips the loop and yields 0.
            if (entries instanceof Collection && entries.isEmpty()) {
                activeRuleCount = 0;
            } else {
                // Counts only nodes whose subscriptionId is null; for three nodes of which one has
                // a null subscriptionId, the result is 1.
                Iterator it = entries.iterator();
                activeRuleCount = 0;
                while (it.hasNext()) {
                    // If the count wraps past Integer.MAX_VALUE it calls kotlin.collections.CollectionsKt.throwCountOverflow() and then
                    // throw null, so a negative count never reaches the summary.
                    if (((app.config.Node) it.next()).subscriptionId == null && ++activeRuleCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Four counts in a fixed order; summaryStrings below also has four ids, and both lists
            // go together to the first card's content.
            var summaryValues = kotlin.collections.CollectionsKt.listOf(new Integer[]{activeHotListCount, activeRuleCount, ((List) groupsState.getValue()).size(), ((List) rulesState.getValue()).size()});
            var summaryStrings = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131755086, 2131755084, 2131755083, 2131755085});
            H0.n_2 modifier = H0.n_2.a;
            e0.d_2 start = e0.k_2.c;
            H0.g_2 topStart = H0.b_2.b0;
            e0.x_2 boxMeasurePolicy = e0.v_2.a(start, topStart, composer, 0);
            // Opens the outer layout node. The key, the locals and the materialized modifier are
            // read first; then composer.O selects between composer.l(constructorRef) and
            // composer.j0(), before the setters apply the measure policy, locals, key and
            // modifier.
            int composerCurrentCompositeKeyHash = composer.P;
            v0.e0_2 localMapOfLocals = composer.m();
            H0.q_2 materializedModifier = H0.a_2.d(modifier, composer);
            g1.k_2.N.getClass();
            g1.i constructorRef = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructorRef);
            } else {
                composer.j0();
            }
            g1.h_2 setBoxMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setBoxMeasurePolicy, boxMeasurePolicy, composer);
            g1.h_2 setLocalMapOfLocals = g1.j_2.e;
            v0.d_2.X(setLocalMapOfLocals, localMapOfLocals, composer);
            g1.h_2 setCompositionKey = g1.j_2.g;
            // The key setter runs only when composer.O is true or the stored slot value differs
            // from the key read above.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), composerCurrentCompositeKeyHash)) {
                A1.l_2.X(composerCurrentCompositeKeyHash, composer, composerCurrentCompositeKeyHash, setCompositionKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, materializedModifier, composer);
            app.group.ProxyGroupScreens.TitledScaffold(i3.f_2.f0(2131755823, composer), (kotlin.jvm.functions.Function0) (Object) onBack, (D0.ComposableContent) (Object) LambdaKeysA.LAMBDA_A, (v0.UiComposer) (Object) composer, onBackFlags | 384);
            // The inner column reuses start and topStart but lays out on scrollModifier, which is
            // the base modifier passed through i3.f_2.k0 with i3.f_2.U(composer).
            H0.q_2 scrollModifier = i3.f_2.k0(modifier, i3.f_2.U(composer));
            e0.x_2 columnMeasurePolicy = e0.v_2.a(start, topStart, composer, 0);
            int groupScopeRef = composer.P;
            v0.e0_2 columnLocals = composer.m();
            H0.q_2 columnModifier = H0.a_2.d(scrollModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructorRef);
            } else {
                composer.j0();
            }
            v0.d_2.X(setBoxMeasurePolicy, columnMeasurePolicy, composer);
            v0.d_2.X(setLocalMapOfLocals, columnLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), groupScopeRef)) {
                A1.l_2.X(groupScopeRef, composer, groupScopeRef, setCompositionKey);
            }
            v0.d_2.X(setModifier, columnModifier, composer);
            // 3126 is 6 | 48 | 3072, so SettingsCard takes the icon, titleRes and content bits
            // from changed as they are and runs its own check only for description.
            SettingsCard(app.main.Icons.archiveIcon, 2131755073, i3.f_2.g0(2131755072, new Object[]{i3.f_2.f0(2131755060, composer)}, composer), D0.d_2.d(378570181, new app.ui.SettingsScreenLambda2(summaryStrings, restoreLauncher, (v0.U_2) backupSelected, summaryValues), composer), composer, 3126);
            // The gaps between and after the two cards come from e0.e_2.b with modifiers of 14 and
            // 24.
            e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 14), composer);
            SettingsCard(app.main.Icons.fileIcon, 2131755092, i3.f_2.f0(2131755091, composer), D0.d_2.d(-379688594, new ScreenContent(pickLauncher, 0), composer), composer, 3126);
            e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 24), composer);
            // There are two p(true) calls, one for each of the two a0() nodes opened for the outer
            // box and the column.
            composer.p(true);
            composer.p(true);
            // The dialog is composed after both nodes are closed, and only while the state value
            // is non-null.
            app.main.RestoreState pendingRestore = (app.main.RestoreState) restoreState.getValue();
            if (pendingRestore != null) {
                // viewModel's bits (mask 14) move up three places into RestoreDialog's
                // second-argument range, so bit value 4 becomes 32.
                RestoreDialog(pendingRestore, viewModel, composer, dirty << 3 & 112);
            }
        }
        v0.i0_2 endRestartGroup = composer.t();
        // The restart lambda gets the original changed value, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.ui.ComposeCallWrapper(viewModel, onBack, changed, 1);
        }
    }

    /**
     * Lays out a row with the icon and title, then the description text, then content. Bits 1-3,
     * 4-6, 7-9 and 10-12 of changed belong to icon, titleRes, description and content in that
     * order.
     */
    public static final void SettingsCard(U0.f_2 icon, int titleRes, String description, D0.c_2 content, v0.o_2 composer, int changed) {
        int dirty;
        composer.Y(983197739);
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(titleRes) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, the value when all four checks return false; any true
        // check, or a caller-set bit value 1, makes the body run.
        if ((dirty & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            H0.n_2 modifier = H0.n_2.a;
            // The card background comes from WidgetSection.backgroundModifier for
            // ItemPosition.Single with the switch colors.
            H0.q_2 cardModifierBuilder = androidx.compose.foundation.layout.a_2.k((H0.q_2) (Object) app.main.WidgetSection.backgroundModifier(app.main.ItemPosition.Single, app.ticker.SwitchKt.getSwitchColors(composer)), 0.0F, 12, 1);
            e0.x_2 boxMeasurePolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int composerCurrentCompositeKey = composer.P;
            v0.e0_2 localMap = composer.m();
            H0.q_2 modifierChain = H0.a_2.d(cardModifierBuilder, composer);
            g1.k_2.N.getClass();
            g1.i layoutApplier = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(layoutApplier);
            } else {
                composer.j0();
            }
            g1.h_2 setBoxMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setBoxMeasurePolicy, boxMeasurePolicy, composer);
            g1.h_2 setLocalMap = g1.j_2.e;
            v0.d_2.X(setLocalMap, localMap, composer);
            g1.h_2 setCompositionKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), composerCurrentCompositeKey)) {
                A1.l_2.X(composerCurrentCompositeKey, composer, composerCurrentCompositeKey, setCompositionKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, modifierChain, composer);
            // The same 16 pads the row's sides and both sides of the description, so the text
            // lines up with the row.
            float horizontalPadding = 16;
            H0.q_2 innerModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0F, 2);
            H0.h_2 centerVertically = H0.b_2.Z;
            e0.m0_2 measurePolicy = e0.l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int composerCurrentCompositeGroup = composer.P;
            v0.e0_2 rowLocals = composer.m();
            H0.q_2 rowModifier = H0.a_2.d(innerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(layoutApplier);
            } else {
                composer.j0();
            }
            v0.d_2.X(setBoxMeasurePolicy, measurePolicy, composer);
            v0.d_2.X(setLocalMap, rowLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), composerCurrentCompositeGroup)) {
                A1.l_2.X(composerCurrentCompositeGroup, composer, composerCurrentCompositeGroup, setCompositionKey);
            }
            v0.d_2.X(setModifier, rowModifier, composer);
            long iconTint = app.ticker.SwitchKt.getColorScheme(composer).outline;
            // dirty & 14 passes on the icon's bits unchanged; the icon is sized by a 20 modifier
            // and tinted with the scheme's outline color.
            s0.E0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), iconTint, composer, dirty & 14 | 432, 0);
            String title = i3.f_2.f0(titleRes, composer);
            long titleColor = app.ticker.SwitchKt.getColorScheme(composer).onSurface;
            long titleSize = E.e_2.z(16);
            u1.m_2 titleWeight = u1.m_2.T;
            d3_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 10, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // Closes the row, so the description and content follow it inside the outer node.
            composer.p(true);
            long descriptionColor = app.ticker.SwitchKt.getColorScheme(composer).onSurfaceVariant;
            long descriptionSize = E.e_2.y(12.5);
            long lineHeight = E.e_2.z(17);
            d3_2.b(description, androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 4, horizontalPadding, 6), descriptionColor, descriptionSize, null, null, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, null, composer, dirty >> 6 & 14 | 3072, 6, 130032);
            // dirty >> 9 & 14 does the same for content: 2048 becomes 4 and 1024 becomes 2.
            Y0.a_2.y(dirty >> 9 & 14, content, composer, true);
        }
        v0.i0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = (B4.e_2) (restartComposer, ignored) -> {
                // changed | 1 sets bit value 1, so the restarted call fails the 1170 test and runs
                // the body.
                SettingsCard(icon, titleRes, description, content, (v0.o_2) restartComposer, v0.d_2.b0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Bits 1-3 of changed describe preview and bits 4-6 describe viewModel; the dialog body
     * receives the preview, its summary, the formatted date, the view model and the selected
     * state.
     */
    public static final void RestoreDialog(app.main.RestoreState preview, app.main.MainViewModel viewModel, v0.o_2 composer, int changed) {
        int dirty;
        composer.Y(1382663537);
        if ((changed & 6) == 0) {
            dirty = (composer.h(preview) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((48 & changed) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        // This is the same skip rule as in RestoreScreen: 18 means both checks returned false.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // preview.file is the only input for the selection state, unlike the empty input array
            // in RestoreScreen.
            Object[] inputs = {preview.file};
            composer.W(315064308);
            Object initLambda = composer.K();
            v0.O_2 composerEmpty = v0.l_2.a;
            if (initLambda == composerEmpty) {
                initLambda = new app.ui.RuleDefaultValues(23);
                composer.g0(initLambda);
            }
            kotlin.jvm.functions.Function0 initSelection = (kotlin.jvm.functions.Function0) initLambda;
            composer.p(false);
            v0.MutableState selected = (v0.MutableState) a3.u_2.a0(inputs, null, initSelection, composer, 3072, 6);
            app.rules.Summary summary = preview.summary;
            String createdAt = summary.createdAt;
            composer.W(315066639);
            boolean createdAtChanged = composer.f(createdAt);
            Object formatted = composer.K();
            // The formatted text is cached in a slot and is recomputed only when
            // composer.f(createdAt) returns true or the slot is empty.
            if ((createdAtChanged) || formatted == composerEmpty) {
                try {
                    // An ISO instant is moved to the device's default zone and printed with
                    // displayFormatter, so a value given to the second loses its seconds.
                    createdAt = displayFormatter.format(Instant.parse(createdAt).atZone(ZoneId.systemDefault()));
                } catch (DateTimeParseException e) {
                    // keep the raw value when it is not an ISO instant
                }
                composer.g0(createdAt);
                formatted = createdAt;
            }
            String dateText = (String) formatted;
            composer.p(false);
            composer.W(315074834);
            boolean viewModelChanged = composer.h(viewModel);
            Object actionLambda = composer.K();
            // The binding to MainViewModel.closeRestore on this view model is rebuilt only when
            // composer.h(viewModel) returns true or the slot is empty.
            if ((viewModelChanged) || actionLambda == composerEmpty) {
                actionLambda = new app.ui.ActionLambda(0, viewModel, app.main.MainViewModel.class, "closeRestore", "closeRestore()V", 0, 15);
                composer.g0(actionLambda);
            }
            C4.i kFunction = (C4.i) actionLambda;
            composer.p(false);
            // r1_2.a takes the closeRestore binding first; it is coloured with the scheme's
            // surface color, and its content gets preview, summary, dateText, viewModel and
            // selected.
            r1_2.a((kotlin.jvm.functions.Function0) kFunction, null, r1_2.f(6, 2, composer, true), 0.0F, null, app.ticker.SwitchKt.getColorScheme(composer).surface, 0L, 0.0F, 0L, null, null,
                    null, D0.d_2.d(-1284672562, new dialogs.RestoreDialogContent(preview, summary, dateText, viewModel, selected), composer), composer, 0, 384);
        }
        v0.i0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changed value.
            endRestartGroup.d = new app.ui.ComposableCallLambda(changed, 4, preview, viewModel);
        }
    }
}
