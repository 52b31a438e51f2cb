package app.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.cameracompat.CharacteristicsReader
import app.channels.FlowIterator
import app.compose.ComposeHelpers
import app.density.FontScaleConverterImpl
import app.density.ScaledDensity
import app.dialogs.SubscriptionDialogs
import app.discovery.CameraContent
import app.discovery.TvActionLambda
import app.fontscale.FontScaleConverters
import app.graphics.BasicShapes
import app.group.screens.ActionCallback
import app.lambdas.ComposableLambdas
import app.lan.ChannelFactory
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.SpacedArrangement
import app.layoutnode.NodeUpdaters
import app.logging.CameraLog
import app.main.MainViewModel
import app.material.IconKit
import app.material.SheetKit
import app.material.TextKit
import app.nodes.ConfirmDialogs
import app.nodes.NodeUtils
import app.platform.ApplyPlanAction
import app.quirks.QuirkRegistry
import app.runtime.ComposerSupport
import app.scan.InfoData
import app.scan.ScanLambda
import app.scan.Subscription
import app.settings.SettingDefaultSupplier
import app.settings2.FontWeightStyle
import app.shapes.CornerShapes
import app.snapshot.GlobalSnapshot
import app.snapshot.GlobalSnapshots
import app.state.StateSupport
import app.tasks.CollectionCopier
import app.tasks.RunnableTask
import app.theme.ThemeHolder
import app.ui.ModifierMaterializer
import java.nio.BufferUnderflowException
import java.util.concurrent.atomic.AtomicBoolean

    /**
     * Shows a modal sheet while the view model's loading flow is true, and a confirm dialog or a
     * subscription dialog while one of the two saved flags is true. The sheet and the two dialogs
     * are independent, so more than one can be composed in the same pass. The Int parameter is the
     * Compose change mask: its bit 0 forces a rerun, and its bits 1–2 carry the known state of
     * viewModel.
     */
    fun CameraUi(viewModel: MainViewModel, composer: Composer, i: Int) {
        composer.startRestartGroup(238495424)
        // If the caller left bits 1–2 at zero, the composer compares viewModel itself: 4 means a
        // different instance and 2 means the same one. For example, i=0 with the same instance
        // gives changed2=2.
        val changed2 = if ((i and 6) == 0) (if (composer.changedInstance(viewModel)) 4 else 2) or i else i
        // Skipping needs bits 0–1 to equal exactly 2. A recompose passes i or 1, so with an
        // unchanged viewModel changed2 becomes 3, 3 and 3 is 3, and the body reruns instead of
        // skipping.
        if ((changed2 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Collecting the flow as state makes every new loading value trigger recomposition of
            // this function.
            val state_isLoading = ComposerSupport.collectState(viewModel.loadingFlow, composer)
            val context = composer.consume(LocalContext)
            val platformService = composer.consume(ApplyPlanAction.clientLocal)
            composer.startReplaceableGroup(-980302230)
            // Composer.Empty is returned only when this slot has never been written, so each
            // supplier is built once and then reused on every recomposition.
            var rememberedValue = composer.rememberedValue()
            val obj5 = Composer.Empty
            if (rememberedValue == obj5) {
                rememberedValue = SettingDefaultSupplier(18)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            // No keys are passed, so the saved flag is restored rather than rebuilt on later
            // compositions. state2 and state22 each get their own cached supplier, and their
            // values gate the two dialogs below.
            val state2 = StateSupport.rememberSaved(arrayOfNulls<Any>(0), null, rememberedValue as () -> Any?, composer, 3072, 6) as MutableState<Boolean>

            composer.startReplaceableGroup(-980299894)
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == obj5) {
                rememberedValue2 = SettingDefaultSupplier(19)
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            val state22 = StateSupport.rememberSaved(arrayOfNulls<Any>(0), null, rememberedValue2 as () -> Any?, composer, 3072, 6) as MutableState<Boolean>

            val c1CameraUiKt = ResultContract(2)
            composer.startReplaceableGroup(-980295828)
            // The callback is rebuilt when either the viewModel or the context instance changes.
            // Otherwise the cached ScanLambda would keep the old references.
            val z3 = composer.changedInstance(viewModel) or composer.changedInstance(context)
            var rememberedValue3 = composer.rememberedValue()
            if (z3 || rememberedValue3 == obj5) {
                val scanLambda = ScanLambda(0, context, viewModel)
                composer.updateRememberedValue(scanLambda)
                rememberedValue3 = scanLambda
            }

            composer.endReplaceableGroup()
            // The launcher is bound to the contract and the cached callback, and it is passed into
            // the sheet content further down.
            val launchRegistrationForLocation = ComposeHelpers.rememberLauncher(c1CameraUiKt, rememberedValue3 as (Any?) -> Unit, composer, 0)

            val c1CameraUiKt2 = ResultContract(1)
            composer.startReplaceableGroup(-980286709)
            val z4 = composer.changedInstance(viewModel) or composer.changedInstance(context)
            var rememberedValue4 = composer.rememberedValue()
            if (z4 || rememberedValue4 == obj5) {
                val scanLambda2 = ScanLambda(1, context, viewModel)
                composer.updateRememberedValue(scanLambda2)
                rememberedValue4 = scanLambda2
            }

            composer.endReplaceableGroup()
            // Same pattern as the first launcher, but with ResultContract(1) and ScanLambda
            // variant 1, so the two launchers are kept apart.
            val launchRegistrationForLocation2 = ComposeHelpers.rememberLauncher(c1CameraUiKt2, rememberedValue4 as (Any?) -> Unit, composer, 0)

            // This group is opened and closed whether or not the sheet shows, so the slot layout
            // stays the same between the loading and not-loading passes.
            composer.startReplaceableGroup(-980280532)
            if (state_isLoading.value) {
                val theme = ThemeHolder.colors(composer)
                composer.startReplaceableGroup(-980280796)
                val closeSEGLAN = composer.changedInstance(viewModel)
                var rememberedValue9 = composer.rememberedValue()
                if (closeSEGLAN || rememberedValue9 == obj5) {
                    // A method reference is cached for each viewModel instance and passed as the
                    // sheet's first argument.
                    val anonymousClass21 = viewModel::closeAdd
                    composer.updateRememberedValue(anonymousClass21)
                    rememberedValue9 = anonymousClass21
                }

                composer.endReplaceableGroup()
                val textLanUtils = theme.sheetColor
                // The content lambda captures the theme, viewModel, platform service, both flags
                // and both launchers. It is remembered under a fixed key, so the sheet body can
                // reach all of them.
                SheetKit.modalSheet(
                    rememberedValue9 as () -> Unit, null, SheetKit.rememberSheetState(6, 2, composer, true), 0.0f, null, textLanUtils, 0L, 0f, 0L,
                    null, null, null,
                    ComposableLambdas.rememberLambda(736088264, CameraContent(theme, viewModel, platformService, state2, launchRegistrationForLocation, launchRegistrationForLocation2, state22), composer),
                    composer, 0, 384)
            }

            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-980181074)
            // The confirm dialog is composed only while state2 is true. Both of its callbacks are
            // rebuilt if the state2 object is replaced.
            if (state2.value) {
                composer.startReplaceableGroup(-980179337)
                // The action callback also depends on viewModel, so it is rebuilt on a viewModel
                // change as well. The second callback depends on state2 alone.
                val z6 = composer.changed(state2) or composer.changedInstance(viewModel)
                var rememberedValue10 = composer.rememberedValue()
                if (z6 || rememberedValue10 == obj5) {
                    val tvActionLambda = TvActionLambda(viewModel, 10, state2)
                    composer.updateRememberedValue(tvActionLambda)
                    rememberedValue10 = tvActionLambda
                }

                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-980175387)
                val closeSEGLAN2 = composer.changed(state2)
                var rememberedValue11 = composer.rememberedValue()
                if (closeSEGLAN2 || rememberedValue11 == obj5) {
                    val callbackAction = ActionCallback(state2, 23)
                    composer.updateRememberedValue(callbackAction)
                    rememberedValue11 = callbackAction
                }

                composer.endReplaceableGroup()
                // ConfirmDialogs.show receives the cached action callback and the state2 callback.
                ConfirmDialogs.show(rememberedValue10 as (Any?) -> Unit, rememberedValue11 as () -> Unit, composer, 0)
            }

            composer.endReplaceableGroup()
            // The subscription dialog is gated by the second saved flag. Its dismissal-side
            // callback is keyed on state22, and its submit callback is keyed on viewModel.
            if (state22.value) {
                composer.startReplaceableGroup(-980171857)
                val viewModelS = composer.changed(state22)
                var rememberedValue12 = composer.rememberedValue()
                if (viewModelS || rememberedValue12 == obj5) {
                    val callbackAction2 = ActionCallback(state22, 24)
                    composer.updateRememberedValue(callbackAction2)
                    rememberedValue12 = callbackAction2
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(-980170581)
                val closeSEGLAN3 = composer.changedInstance(viewModel)
                var rememberedValue13 = composer.rememberedValue()
                if (closeSEGLAN3 || rememberedValue13 == obj5) {
                    val viewModelScreenKt = viewModel::addSubscription
                    composer.updateRememberedValue(viewModelScreenKt)
                    rememberedValue13 = viewModelScreenKt
                }
                composer.endReplaceableGroup()

                // addSubscription is passed as a two-String callback that returns a Boolean, which
                // ties the dialog to the view model's method signature.
                SubscriptionDialogs.show(rememberedValue12 as () -> Unit, rememberedValue13 as (String, String) -> Boolean, composer, 0)
            }
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // scope reruns CameraUi with bit 0 set, so that rerun never skips.
        composer.endRestartGroup()?.updateScope { nextComposer, _ -> CameraUi(viewModel, nextComposer, i or 1) }
    }

    /**
     * Combines the display density with the current font scale. The converter comes from the
     * shared lookup, and a new FontScaleConverterImpl is created for that scale only when the
     * lookup returns null, for example a scale of 1.3 with no stored converter.
     */
    fun createDensity(context: Context): ScaledDensity {
        val f = context.resources.configuration.fontScale
        return ScaledDensity(
            context.resources.displayMetrics.density,
            f,
            FontScaleConverters.converterFor(f) ?: FontScaleConverterImpl(f)
        )
    }

    /**
     * Draws a clickable rounded card: a centered column holding a rounded icon box and a title
     * below it. Clicks go to info.onClick.
     */
    fun InfoCard(info: InfoData, modifier: Modifier, composer: Composer, i: Int) {
        var i2: Int
        composer.startRestartGroup(255459209)
        // Bits 1–2 describe info (4 changed, 2 same) and bits 4–5, mask 48, describe modifier (32
        // changed, 16 same). Each parameter is compared only when the caller left its bits at
        // zero.
        if ((i and 6) == 0) {
            i2 = i or if (composer.changed(info)) 4 else 2
        } else {
            i2 = i
        }
        if ((i and 48) == 0) {
            i2 = i2 or if (composer.changed(modifier)) 32 else 16
        }
        // Mask 19 covers bit 0 plus the low bit of each parameter slot. A value of 18 (2 or 16)
        // means both parameters are unchanged and no rerun is forced. For example, i=0 with equal
        // arguments gives i2=18, and the card skips when the composer allows.
        if ((i2 and 19) != 18 || !composer.skipping) {
            val theme = ThemeHolder.colors(composer)
            // Clipping comes first, so the card colour that follows is painted inside the 16-unit
            // rounded corners.
            val s2 = ComposeHelpers.clip(modifier, CornerShapes.rounded(16))
            val c = theme.cardColor
            val rectangle = BasicShapes.rectangle
            val modifierA = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(s2, c, rectangle), false, null, null, info.onClick, 7), 0.0f, 14f, 0.0f, 10f, 5)
            val companion = Alignment.CenterHorizontally
            val defaultArrangement = Arrangements.vertical
            // The column centres its children horizontally and spaces them with
            // SpacedArrangement(7).
            val pVar = ColumnPolicies.measurePolicy(SpacedArrangement(7), companion, composer, 54)
            val compoundKeyHash = composer.compoundKeyHash
            val compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val composedModifier6 = ModifierMaterializer.materialize(modifierA, composer)

            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused. The measure policy, locals, key hash and modifier are then written in
            // that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeUpdaters.create)
            } else {
                composer.useNode()
            }

            ComposerSupport.setNodeValue(pVar, composer, NodeUpdaters.setMeasurePolicy)
            ComposerSupport.setNodeValue(compositionLocalMapCurrentCompositionLocalMap, composer, NodeUpdaters.setLocals)
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node gets no redundant update.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                CollectionCopier.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, NodeUpdaters.setKeyHash)
            }
            ComposerSupport.setNodeValue(composedModifier6, composer, NodeUpdaters.setModifier)
            // The inner box gets its own rounded clip, 13 units, filled with the card colour, and
            // it centres its single child.
            val modifierE = androidx.compose.foundation.a_2.b(ComposeHelpers.clip(androidx.compose.foundation.layout.c_2.k(Modifier, 40f), CornerShapes.rounded(13)), theme.cardColor, rectangle)
            val pVarE = BoxPolicies.measurePolicy(Alignment.Center, false)
            val hash2 = composer.compoundKeyHash
            val compositionLocals2 = composer.currentCompositionLocalMap
            val composedModifier7 = ModifierMaterializer.materialize(modifierE, composer)

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeUpdaters.create)
            } else {
                composer.useNode()
            }

            ComposerSupport.setNodeValue(pVarE, composer, NodeUpdaters.setMeasurePolicy)
            ComposerSupport.setNodeValue(compositionLocals2, composer, NodeUpdaters.setLocals)
            if (composer.inserting || composer.rememberedValue() != hash2) {
                CollectionCopier.applyKeyHash(hash2, composer, hash2, NodeUpdaters.setKeyHash)
            }

            ComposerSupport.setNodeValue(composedModifier7, composer, NodeUpdaters.setModifier)
            // The icon is drawn with info.tint, and its second argument is left null.
            IconKit.icon(info.icon, null, androidx.compose.foundation.layout.c_2.k(Modifier, 22f), info.tint, composer, 432, 0)

            // This closes the inner box, so the title text becomes the column's second child
            // instead of a child of the box.
            composer.endNode()
            val titleText = ChannelFactory.resourceText(info.titleRes, composer)
            TextKit.text(titleText, null, ThemeHolder.palette(composer).labelColor, NodeUtils.sp(12.5), null, FontWeightStyle.emphasis, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 199680, 0, 131026)

            // This closes the outer column node opened for the card.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { nextComposer, _ -> InfoCard(info, modifier, nextComposer, i or 1) }
    }

    fun isSameValue(i1: Int, i2: Int): Boolean {
        return i1 == i2;
    }

    // Registers a global write observer and advances the global snapshot whenever
    // a signal arrives and the global snapshot holds modifications.
    suspend fun awaitCameraResult() {
        // The flag is reset to false after each signal is taken and before the modification check.
        // It is shared with the listener through the Subscription constructor.
        val ab = AtomicBoolean(false)
        val channel = ChannelFactory.create(1, 6, null)
        val listener = Subscription(ab, 5, channel)
        synchronized(GlobalSnapshots.lock) {
            // The observer list is replaced with a new list that includes the listener, and the
            // swap is done under the global lock.
            GlobalSnapshots.writeObservers = GlobalSnapshots.writeObservers + listener
        }

        // One advance runs before the loop starts, without waiting for any signal.
        GlobalSnapshots.advance()
        // The task wraps the listener and is disposed in the finally block. That cleanup runs on
        // normal completion, on any exception, and on cancellation.
        val task = RunnableTask(listener, 1)

        try {
            try {
                val iterator = FlowIterator(channel)
                while (iterator.hasNext()) {
                    iterator.next()
                    ab.set(false)

                    val z: Boolean
                    synchronized(GlobalSnapshots.lock) {
                        val snapshot = GlobalSnapshots.current.get() as GlobalSnapshot
                        val modified = snapshot.modified
                        // The modified set is read under the lock. A null or empty set means
                        // nothing has been written, so no advance is made.
                        z = modified != null && modified.isNotEmpty()
                    }

                    if (z) {
                        GlobalSnapshots.advance()
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including cancellation, cancels the channel with that cause before
                // rethrowing. When iteration ends normally, the channel is cancelled without a
                // cause.
                StateSupport.cancelConsumed(channel, e)
                throw e
            }
            channel.cancel(null)
        } finally {
            task.dispose()
        }
    }

    /**
     * Reads FLASH_INFO_AVAILABLE from the payload, which must be a CharacteristicsReader or the
     * cast fails. The method returns false when reading throws BufferUnderflowException or when
     * the key is missing; otherwise it returns the stored value.
     */
    fun isFlashAvailable(characteristics: RunnableTask): Boolean {
        val available = try {
            (characteristics.payload as CharacteristicsReader).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
        } catch (bufferUnderflowException: BufferUnderflowException) {
            // Both branches return false; only the logging differs. A registered device quirk is
            // logged as an expected case, while an unexpected underflow is logged as an error
            // together with the exception.
            if (QuirkRegistry.deviceQuirks.get(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                val format = String.format(
                    "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                )
                CameraLog.log("FlashAvailability", format)
            } else {
                val format2 = String.format(
                    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                )

                CameraLog.logError("FlashAvailability", format2, bufferUnderflowException)
            }
            return false
        }
        val message: String
        // A missing key yields null here. It is reported and then mapped to false by the elvis
        // below.
        if (available == null) {
            message = "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
            CameraLog.report("FlashAvailability", message)
        }

        return available ?: false
    }
