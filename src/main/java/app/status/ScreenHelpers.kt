/*
 * Gathers unrelated top-level helpers: Compose pieces for the home screen, a CameraX quirk
 * builder, passes over a Glance RemoteViews tree, and small converters for libbox values.
 * MainScreen collects the view model's flows and derives the selected node, header, latency and
 * node sections from them before handing everything to PlaceScreenContent. createCameraQuirks
 * reads the Build fields and the camera's characteristics on each call and returns the matching
 * quirks in a fixed order. ensureSingleSizeBox is the entry point for the Glance passes: it
 * reshapes the root, then runs normalizeLayoutModifiers and mapChildren on it, in that order. The
 * JvmName annotation makes Java callers see all of these as static methods of a ScreenHelpers
 * class.
 */
@file:JvmName("ScreenHelpers")

package app.status

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.net.IpPrefix
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettings
import androidx.camera.core.impl.QuirkSettingsHolder
import androidx.camera.core.impl.Quirks
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionModifier
import androidx.glance.action.LambdaAction
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.RemoteViewsRoot
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import io.nekohasekai.libbox.RoutePrefix
import io.nekohasekai.libbox.StringIterator
import java.net.InetAddress
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutionException
import app.ticker.SwitchKt
import androidx.compose.runtime.currentComposer
import app.service.AlertType
import app.service.ServiceStatus
import app.main.MainViewModel
import app.main.ServiceAlert
import app.proxy2.Latency
import app.proxy2.Place
import app.proxy2.PlaceScreenContent
import app.proxy2.ProxyTarget
import app.rules.CameraUseCase
import app.rules.FailedReason
import app.rules.LogFilters
import kotlinx.coroutines.flow.StateFlow
import app.rules.OkDelay
import app.rules.PlaceLookup
import app.rules.WhereaboutsResolver
import app.ui.NodeGroup
import app.tvqr.ui.getLiveGroup
import Z2.NodeSelector
import androidx.compose.runtime.State
import app.config.Node
import app.config.GroupWithMembers
import app.rules.GroupNode as GroupSelection
import com.valrilin.android.R
import app.rules.PlainNode as NodeSelection

/**
 * Shows the alert message for a service alert.
 */
@Composable
fun showErrorMessage(alert: ServiceAlert) {
    // The permission alert always shows its fixed text, even when it carries a message.
    val errorMessage = if (alert.type == AlertType.RequestVPNPermission) {
        stringResource(R.string.request_vpn_permission)
    } else {
        // A message that is null, empty or only whitespace falls through to error_regeneric; any
        // other message is formatted into error_generic.
        alert.message?.takeIf { it.isNotBlank() }?.let {
            stringResource(R.string.error_generic, it)
        } ?: stringResource(R.string.error_regeneric)
    }
    // The color comes from the current color scheme's onSurfaceVariant, turned into the packed
    // ULong that Color takes.
    Text(
        text = errorMessage,
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
        color = Color(SwitchKt.getColorScheme(currentComposer as v0.o_2).onSurfaceVariant.toULong()),
        fontSize = 13.sp,
    )
}

/**
 * Main screen composable that wires the view model state to its content (the home tab: globe,
 * status card, alert, node groups and the nodes of each subscription; app/proxy2's
 * PlaceScreenContent draws it).
 */
@Composable
fun MainScreen(
    viewModel: MainViewModel,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit,
    onAddNode: () -> Unit,
) {
    // Each collectAsState subscribes for as long as MainScreen is composed, and a new value from
    // any flow recomposes this function.
    val status = viewModel.vpnStatusFlow.collectAsState()
    val nodes = viewModel.nodesFlow.collectAsState()
    val groups = viewModel.groupsFlow.collectAsState()
    val subscriptions = viewModel.connectionFlow.collectAsState()
    val selectedItem = viewModel.selectedItemFlow.collectAsState()
    val groupSelections = viewModel.mainListFlow.collectAsState()
    val latencyTest = viewModel.latencyFlow.collectAsState()
    val skipped = viewModel.listFlow.collectAsState()
    val runMode = viewModel.modeFlow.collectAsState()
    val alert = viewModel.alertFlow.collectAsState()
    val restartNeeded = viewModel.autoRetryFlow.collectAsState()
    val progress = viewModel.progressFlow.collectAsState()
    val checkResults = viewModel.filterFlow.collectAsState()
    val devicePlace = viewModel.placeFlow.collectAsState()
    // Unlike the others, this state comes from a shared resolver object, not from the view model
    // passed in.
    val decision = WhereaboutsResolver.stateFlow.collectAsState()

    // One section per subscription in the subscriptions' order, then the local nodes.
    val nodeGroups = remember(nodes.value, subscriptions.value) {
        // groupBy keeps the nodes' own order within each subscription. A node whose non-null
        // subscriptionId matches no subscription gets no section. For example, subscriptions [A,
        // B] with nodes n1(A), n2(no subscription) and n3(C) give sections A[n1], B[] and
        // local[n2], and n3 is not shown.
        val bySubscription = nodes.value.groupBy { it.subscriptionId }
        subscriptions.value.map { NodeGroup(it, bySubscription[it.subscriptionId] ?: emptyList<Node>()) } +
            listOfNotNull(bySubscription[null]?.let { NodeGroup(null, it) })
    }

    // The selection is either a single node or a group, told apart by its type; an id with no
    // matching node or group leaves both lookups null.
    val selection = selectedItem.value
    val selectedNode: Node? = (selection as? NodeSelection)?.let { sel -> nodes.value.firstOrNull { it.id == sel.id } }
    val selectedGroup: GroupWithMembers? = (selection as? GroupSelection)?.let { sel -> groups.value.firstOrNull { it.group.id == sel.id } }
    // A selected group is shown through the member node it currently resolves to: the core's
    // pick while running, else the group's stored pick, else its first member.
    val activeNode: Node? = selectedNode ?: selectedGroup?.let { group ->
        val live = getLiveGroup(group, groupSelections.value as? Map<*, *>)
        // If the selector finds nothing, the fallback looks up the group's first member id. An
        // empty member list, or an id matching no node, leaves activeNode null.
        NodeSelector.selectNode(group, nodes.value, live)
            ?: nodes.value.firstOrNull { it.id == group.memberIds.firstOrNull() }
    }
    // A node selection shows its name over its server; a group shows its own name over the member
    // it resolves to, or an empty string when none resolves. With no selection there is no header.
    val header: ProxyTarget? = when {
        selectedNode != null -> ProxyTarget(selectedNode.name, selectedNode.server)
        selectedGroup != null -> ProxyTarget(selectedGroup.group.name, activeNode?.name ?: "")
        else -> null
    }
    // Only the Started state counts as running, so Starting and Stopping fall back to the stored
    // latency.
    val isStarted = status.value == ServiceStatus.Started
    // The route test's result while running, else the node's stored latency.
    val test = latencyTest.value
    // A running OkDelay carries its delay; a running FailedReason sets both flags and carries no
    // delay. Any other test state, or a stopped service, uses the active node's stored latencyMs,
    // which is null when no node is active.
    val latency = when {
        isStarted && test is OkDelay -> Latency(test.delayMs, null, true, false, null)
        isStarted && test is FailedReason -> Latency(null, null, true, true, null)
        else -> Latency(activeNode?.latencyMs, null, false, false, null)
    }
    // The node's place, looked up by its name (a country or city in it).
    val serverPlace = remember(activeNode?.name) {
        activeNode?.let { PlaceLookup.resolve(it.name)?.coords?.let { c -> Place(c.lat, c.lon) } }
    }
    val serverPlaceState = remember { mutableStateOf<Place?>(null) }
    // The LAN share's clients and their total bytes, as the service's last round published them.
    val devices = (LogFilters.outboundsState as StateFlow<*>).collectAsState()
    val otherTraffic = (LogFilters.timestampState as StateFlow<*>).collectAsState()
    val traffic = remember { mutableStateOf<CameraUseCase?>(null) }
    val privateDns = remember { mutableStateOf<String?>(null) }
    // rememberSaveable keeps the expanded group ids across configuration changes and process
    // recreation; the other remembered states here start again from null.
    val expandedGroups = rememberSaveable { mutableStateOf<List<String>>(emptyList()) }
    val nodeNotes = emptyMap<String, String>()

    // The arguments are passed by position, so their order must match PlaceScreenContent's
    // parameter list exactly. The callbacks are wrapped in new lambdas, so the callers' functions
    // are read only when the user acts. The returned function is then called with the current
    // composer and 0.
    PlaceScreenContent(
        serverPlace,
        activeNode,
        latency,
        status.asRuntimeState(),
        header,
        restartNeeded.asRuntimeState(),
        decision.asRuntimeState(),
        { onConnect() },
        { onDisconnect() },
        viewModel,
        devices.asRuntimeState(),
        otherTraffic.asRuntimeState(),
        traffic.asRuntimeState(),
        latencyTest.asRuntimeState(),
        skipped.asRuntimeState(),
        runMode.asRuntimeState(),
        alert.asRuntimeState(),
        isStarted,
        privateDns.asRuntimeState(),
        nodes.asRuntimeState(),
        groups.asRuntimeState(),
        { onAddNode() },
        expandedGroups.asRuntimeState(),
        checkResults.asRuntimeState(),
        selectedItem.asRuntimeState(),
        nodeGroups,
        activeNode?.name ?: "",
        nodeNotes,
        devicePlace.asRuntimeState(),
        serverPlaceState.asRuntimeState(),
        progress.asRuntimeState(),
    ).invoke(currentComposer, 0)
}

/** The stand-in's state objects are every readable state type at once. */
private fun State<*>.asRuntimeState(): runtime.MutableState = this as runtime.MutableState

/**
 * Shows the main help text.
 */
@Composable
fun showPlaceholder() {
    // The text is the same as in showErrorMessage, but its color is the scheme's outline color.
    Text(
        text = stringResource(R.string.main_help),
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
        color = Color(SwitchKt.getColorScheme(currentComposer as v0.o_2).outline.toULong()),
        fontSize = 13.sp,
    )
}

/**
 * Toggles a string in a list state.
 */
fun toggleSelection(
    state: MutableState<List<String>>,
    value: String,
) {
    // The state gets a new list instead of an in-place change, which is what makes it register the
    // toggle. `-` removes only the first occurrence and `+` appends at the end: ["a","b"] toggled
    // with "a" gives ["b"], then toggled with "c" gives ["b","c"], and ["a","a"] toggled with "a"
    // gives ["a"].
    val current = state.value
    state.value = if (current.contains(value)) {
        current - value
    } else {
        current + value
    }
}

/**
 * Returns the value mapped to the given key if it is present and not empty.
 */
public fun findFirstNonBlank(
    map: LinkedHashMap<String, String>,
    key: String,
): String? {
    // The sequence holds only the one key. An absent key and an empty value both give null, while
    // a value made only of spaces is returned as it stands.
    return sequenceOf(key)
        .mapNotNull { map[it] }
        .firstOrNull { it.isNotEmpty() }
}

/**
 * Builds the camera2 quirk set for one camera. Each check works out a device-based default and
 * passes it to QuirkSettings.shouldEnableQuirk, whose answer (the default unless the settings
 * force the quirk on or off) decides whether an instance is added. The quirks are added in the
 * order of the checks below. Every `LENS_FACING!!` throws if the characteristic is missing, but
 * most of them sit to the right of `&&` and are only read when the device test before them
 * matched.
 */
public fun createCameraQuirks(cameraCharacteristics: CameraCharacteristicsCompat): Quirks {
    val quirkSettings: QuirkSettings

    // Reading the settings holder can fail with either checked exception. Both are turned into an
    // AssertionError, so quirk building never goes on without settings.
    try {
        quirkSettings = QuirkSettingsHolder.instance().get()
    } catch (e: ExecutionException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    } catch (e: InterruptedException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    }

    val quirks: MutableList<Quirk> = ArrayList<Quirk>()
    // The Build fields are read once here and reused by the checks below; the model-loop checks
    // reread Build.MODEL, which holds the same value.
    val model = Build.MODEL
    val brand = Build.BRAND
    val manufacturer = Build.MANUFACTURER
    val device = Build.DEVICE
    val hardware = Build.HARDWARE
    val sdkVersion = Build.VERSION.SDK_INT

    // Check for AeFpsRange Quirk
    val shouldApplyAeFpsRangeLegacyQuirk =
        quirkSettings.shouldEnableQuirk(
            AeFpsRangeLegacyQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyAeFpsRangeLegacyQuirk) {
        quirks.add(AeFpsRangeLegacyQuirk(cameraCharacteristics))
    }

    // Check for AspectRatio Quirk
    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    val shouldApplyAspectRatioQuirk = quirkSettings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk::class.java, false)
    if (shouldApplyAspectRatioQuirk) {
        quirks.add(AspectRatioLegacyApi21Quirk())
    }

    // Check for Jpeg Corrupted Image Quirks
    val shouldApplyJpegCorruptedImageQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            JpegHalCorruptImageQuirk::class.java,
            JpegHalCorruptImageQuirk.a.contains(
                device.lowercase(Locale.US),
            ),
        )
    if (shouldApplyJpegCorruptedImageQuirk) {
        quirks.add(JpegHalCorruptImageQuirk())
    }

    // Check for JPEG Capture Downsizing Quirk
    val shouldApplyJpegDownsizingQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            JpegCaptureDownsizingQuirk::class.java,
            (JpegCaptureDownsizingQuirk.a.contains(model.lowercase(Locale.US))) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_FRONT,
        )
    if (shouldApplyJpegDownsizingQuirk) {
        quirks.add(JpegCaptureDownsizingQuirk())
    }

    // Check for CamCorder Resolution Quirk
    val shouldApplyCamcorderResolutionQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            CamcorderProfileResolutionQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyCamcorderResolutionQuirk) {
        val camcorderQuirk = CamcorderProfileResolutionQuirk()
        cameraCharacteristics.b()
        quirks.add(camcorderQuirk)
    }

    // Check for Capture Quirk
    val shouldApplyCaptureQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            CaptureNoResponseQuirk::class.java,
            (
                "samsungexynos7420".equals(
                    hardware,
                    ignoreCase = true,
                ) || "universal7420".equals(
                    hardware,
                    ignoreCase = true,
                )
                ) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK,
        )
    if (shouldApplyCaptureQuirk) {
        quirks.add(CaptureNoResponseQuirk())
    }

    // Check for LegacyCameraOutputConfigNullPointer Quirk
    val shouldApplyLegacyCameraOutputConfigNullPointerQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            LegacyCameraOutputConfigNullPointerQuirk::class.java,
            (sdkVersion > Build.VERSION_CODES.M) &&
                cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyLegacyCameraOutputConfigNullPointerQuirk) {
        quirks.add(LegacyCameraOutputConfigNullPointerQuirk())
    }

    // Check for surface cleanup quirk
    val shouldApplyLegacyCameraSurfaceCleanupQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            LegacyCameraSurfaceCleanupQuirk::class.java,
            (sdkVersion > Build.VERSION_CODES.M && sdkVersion < Build.VERSION_CODES.Q) &&
                cameraCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                ) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyLegacyCameraSurfaceCleanupQuirk) {
        quirks.add(LegacyCameraSurfaceCleanupQuirk())
    }

    // Check for ImageCaptureWashedOut Quirk
    val shouldApplyImageCaptureWashedOutQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            ImageCaptureWashedOutImageQuirk::class.java,
            ImageCaptureWashedOutImageQuirk.a
                .contains(
                    model.uppercase(Locale.US),
                ) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK,
        )
    if (shouldApplyImageCaptureWashedOutQuirk) {
        quirks.add(ImageCaptureWashedOutImageQuirk())
    }

    // Check for EnableFlash noResponse Quirk
    val shouldApplyEnableFlashNoResponseQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            CameraNoResponseWhenEnablingFlashQuirk::class.java,
            CameraNoResponseWhenEnablingFlashQuirk.a
                .contains(model.uppercase(Locale.US)) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK,
        )
    if (shouldApplyEnableFlashNoResponseQuirk) {
        quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
    }

    // Check for YuvImageOnePixelShift Quirk
    var shouldApplyYuvImageOnePixelShiftQuirk = false
    // Each branch sets the same flag, so this chain is one OR over brand and model pairs, all
    // compared ignoring case; no match leaves the default false.
    if (
        "motorola".equals(brand, ignoreCase = true) &&
        "MotoG3".equals(model, ignoreCase = true)
    ) {
        shouldApplyYuvImageOnePixelShiftQuirk = true
    } else if ("samsung".equals(brand, ignoreCase = true) &&
        "SM-G532F".equals(model, ignoreCase = true)
    ) {
        shouldApplyYuvImageOnePixelShiftQuirk = true
    } else if ("samsung".equals(brand, ignoreCase = true) &&
        "SM-J700F".equals(model, ignoreCase = true)
    ) {
        shouldApplyYuvImageOnePixelShiftQuirk = true
    } else if ("samsung".equals(brand, ignoreCase = true) &&
        "SM-A920F".equals(model, ignoreCase = true)
    ) {
        shouldApplyYuvImageOnePixelShiftQuirk = true
    } else if ("samsung".equals(brand, ignoreCase = true) &&
        "SM-J415F".equals(model, ignoreCase = true)
    ) {
        shouldApplyYuvImageOnePixelShiftQuirk = true
    } else if ("xiaomi".equals(brand, ignoreCase = true) &&
        "Mi A1".equals(model, ignoreCase = true)
    ) {
        shouldApplyYuvImageOnePixelShiftQuirk = true
    }
    // The settings get the last word, so a forced setting can turn this quirk on or off whatever
    // the device.
    shouldApplyYuvImageOnePixelShiftQuirk =
        quirkSettings.shouldEnableQuirk(
            YuvImageOnePixelShiftQuirk::class.java,
            shouldApplyYuvImageOnePixelShiftQuirk,
        )
    if (shouldApplyYuvImageOnePixelShiftQuirk) {
        quirks.add(YuvImageOnePixelShiftQuirk())
    }

    // Check for FlashTooSlow Quirk; the first matching model prefix decides
    var shouldApplyFlashTooSlowQuirk = false
    // A prefix matches only if the uppercased model starts with it exactly as stored. The first
    // match decides: the flag becomes the back-lens test and the loop stops, so a later prefix is
    // never tried even when the lens test gave false.
    for (modelPrefix in FlashTooSlowQuirk.a) {
        val currentModel = Build.MODEL
        if (currentModel
                .uppercase(Locale.US)
                .startsWith(modelPrefix)
        ) {
            shouldApplyFlashTooSlowQuirk =
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK
            break
        }
    }
    shouldApplyFlashTooSlowQuirk =
        quirkSettings.shouldEnableQuirk(
            FlashTooSlowQuirk::class.java,
            shouldApplyFlashTooSlowQuirk,
        )
    if (shouldApplyFlashTooSlowQuirk) {
        quirks.add(FlashTooSlowQuirk())
    }
    // Samsung brand, an SDK below TIRAMISU (33) and a front-facing lens. For example, a Samsung
    // front camera on SDK 32 is true and on SDK 33 is false.
    val shouldApplyAfRegionQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            AfRegionFlipHorizontallyQuirk::class.java,
            "samsung".equals(
                brand,
                ignoreCase = true,
            ) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_FRONT,
        )
    if (shouldApplyAfRegionQuirk) {
        quirks.add(AfRegionFlipHorizontallyQuirk())
    }

    // Check for ConfigureSurfaceToSecondarySessionFail Quirk
    val shouldApplyConfigureSurfaceToSecondarySessionFailQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyConfigureSurfaceToSecondarySessionFailQuirk) {
        quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }

    // Check for Preview Orientation incorrect Quirk
    val shouldApplyPreviewOrientationIncorrectQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            PreviewOrientationIncorrectQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyPreviewOrientationIncorrectQuirk) {
        quirks.add(PreviewOrientationIncorrectQuirk())
    }

    // Check for Capture Session Stuck Quirk
    val shouldApplyCaptureSessionStuckQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            CaptureSessionStuckQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyCaptureSessionStuckQuirk) {
        quirks.add(CaptureSessionStuckQuirk())
    }
    // Check for ImageCapture Flash Not Fire Quirk
    val shouldApplyImageCaptureFlashNotFire: Boolean =
        quirkSettings.shouldEnableQuirk(
            ImageCaptureFlashNotFireQuirk::class.java,
            (
                ImageCaptureFlashNotFireQuirk.b.contains(
                    model.lowercase(Locale.US),
                ) &&
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                    CameraCharacteristics.LENS_FACING_FRONT
                ) ||
                ImageCaptureFlashNotFireQuirk.a.contains(
                    model.lowercase(
                        Locale.US,
                    ),
                ),
        )
    if (shouldApplyImageCaptureFlashNotFire) {
        quirks.add(ImageCaptureFlashNotFireQuirk())
    }
    // Check for ImageCapture Flash Underexposure Quirk
    val shouldApplyImageCaptureWithFlashUnderexposureQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            ImageCaptureWithFlashUnderexposureQuirk::class.java,
            (
                ImageCaptureWithFlashUnderexposureQuirk.a
                    .contains(
                        model.lowercase(
                            Locale.US,
                        ),
                    ) &&
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                    CameraCharacteristics.LENS_FACING_BACK
                ),
        )
    if (shouldApplyImageCaptureWithFlashUnderexposureQuirk) {
        quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
    }
    // Check if ImageCapture fails with Auto Flash switch on
    val shouldApplyImageCaptureWithAutoFlashOnQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            ImageCaptureFailWithAutoFlashQuirk::class.java,
            (
                ImageCaptureFailWithAutoFlashQuirk.a
                    .contains(
                        model.lowercase(
                            Locale.US,
                        ),
                    ) &&
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                    CameraCharacteristics.LENS_FACING_FRONT
                ),
        )
    if (shouldApplyImageCaptureWithAutoFlashOnQuirk) {
        quirks.add(ImageCaptureFailWithAutoFlashQuirk())
    }
    // Check for Incorrect Capture State Quirk
    val shouldApplyIncorrectCaptureStateQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            IncorrectCaptureStateQuirk::class.java,
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        )
    if (shouldApplyIncorrectCaptureStateQuirk) {
        quirks.add(IncorrectCaptureStateQuirk())
    }

    // The first matching model decides
    var shouldApplyTorchFlashRequiredFor3aUpdateQuirk = false
    // Whole-model equality is tested, not a prefix, against the uppercased model. The first equal
    // entry decides by whether the lens faces front, and the loop stops there.
    for (quirkModel in TorchFlashRequiredFor3aUpdateQuirk.a) {
        val currentModel = Build.MODEL
        if (currentModel
                .uppercase(Locale.US) ==
            quirkModel
        ) {
            shouldApplyTorchFlashRequiredFor3aUpdateQuirk =
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_FRONT
            break
        }
    }
    shouldApplyTorchFlashRequiredFor3aUpdateQuirk =
        quirkSettings.shouldEnableQuirk(
            TorchFlashRequiredFor3aUpdateQuirk::class.java,
            shouldApplyTorchFlashRequiredFor3aUpdateQuirk,
        )
    if (shouldApplyTorchFlashRequiredFor3aUpdateQuirk) {
        quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
    }
    // Check for PreviewStretchWhenVideoCaptureIsBound
    val shouldApplyPreviewStretchWhenVideoCaptureIsBoundQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java,
            ("HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(model, ignoreCase = true)) ||
                ("Samsung".equals(manufacturer, ignoreCase = true) &&
                    "sm-j320f".equals(model, ignoreCase = true)) ||
                ("Samsung".equals(manufacturer, ignoreCase = true) &&
                    "sm-j700f".equals(model, ignoreCase = true)) ||
                ("Samsung".equals(manufacturer, ignoreCase = true) &&
                    "sm-j111f".equals(model, ignoreCase = true)) ||
                ("OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(model, ignoreCase = true)) ||
                ("Samsung".equals(manufacturer, ignoreCase = true) &&
                    "sm-j510fn".equals(
                        model,
                        ignoreCase = true,
                    )),
        )
    if (shouldApplyPreviewStretchWhenVideoCaptureIsBoundQuirk) {
        quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }
    // Check for PreviewDelayWhenVideoCaptureIsBound
    val shouldApplyPreviewDelayWhenVideoCaptureIsBoundQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
            "Huawei".equals(
                manufacturer,
                ignoreCase = true,
            ),
        )
    if (shouldApplyPreviewDelayWhenVideoCaptureIsBoundQuirk) {
        quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }
    // Check for ImageCaptureFailWhenVideoCaptureIsBound
    val shouldApplyImageCaptureFailWhenVideoCaptureIsBoundQuirk: Boolean =
        quirkSettings.shouldEnableQuirk(
            ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java,
            ("blu".equals(brand, ignoreCase = true) && "Studio X10".equals(model, ignoreCase = true)) ||
                ("itel".equals(brand, ignoreCase = true) && "itel w6004".equals(model, ignoreCase = true)) ||
                ("vivo".equals(brand, ignoreCase = true) && "vivo 1805".equals(model, ignoreCase = true)) ||
                ("pixel 4 xl".equals(model, ignoreCase = true) && Build.VERSION.SDK_INT == 29) ||
                ("motorola".equals(brand, ignoreCase = true) && "moto e13".equals(model, ignoreCase = true)) ||
                ("positivo".equals(brand, ignoreCase = true) && "twist 2 pro".equals(model, ignoreCase = true)) ||
                ("samsung".equals(brand, ignoreCase = true) && "gta8".equals(device, ignoreCase = true)) ||
                ("samsung".equals(brand, ignoreCase = true) && "gta8wifi".equals(device, ignoreCase = true)),
        )
    if (shouldApplyImageCaptureFailWhenVideoCaptureIsBoundQuirk) {
        quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }

    // Exact model equality, ignoring case, so a model string that only begins with that name does
    // not match; only the front camera qualifies.
    val shouldApplyPixelTemporalNoiseQuirk: Boolean = quirkSettings.shouldEnableQuirk(
        TemporalNoiseQuirk::class.java,
        "Pixel 8".equals(model, ignoreCase = true) &&
            cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
            CameraCharacteristics.LENS_FACING_FRONT,
    )
    if (shouldApplyPixelTemporalNoiseQuirk) {
        quirks.add(TemporalNoiseQuirk())
    }

    var shouldApplyImageCaptureFailForVideoSnapshotQuirk = false
    // The SDK test comes first and `&&` short-circuits, so Build.SOC_MANUFACTURER, which exists
    // only from S (31) on, is never read on older releases. The other routes are a model in `a`, a
    // hardware name starting with "ums", an itel brand whose hardware starts with "sp", or one
    // Huawei model.
    if (ImageCaptureFailedForVideoSnapshotQuirk.a.contains(model.lowercase(Locale.US)) ||
        (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                "Spreadtrum".equals(
                    Build.SOC_MANUFACTURER,
                    ignoreCase = true,
                )
            ) ||
        hardware.lowercase(Locale.US).startsWith("ums") ||
        ("itel".equals(brand, ignoreCase = true) && hardware.lowercase(Locale.US).startsWith("sp")) ||
        ("HUAWEI".equals(brand, ignoreCase = true) && "FIG-LX1".equals(model, ignoreCase = true))
    ) {
        shouldApplyImageCaptureFailForVideoSnapshotQuirk = true
    }
    shouldApplyImageCaptureFailForVideoSnapshotQuirk =
        quirkSettings.shouldEnableQuirk(
            ImageCaptureFailedForVideoSnapshotQuirk::class.java,
            shouldApplyImageCaptureFailForVideoSnapshotQuirk,
        )
    if (shouldApplyImageCaptureFailForVideoSnapshotQuirk) {
        quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }

    // The list is wrapped as it stands, so the Quirks keep the order of the checks, which also
    // shows in the log line.
    val result = Quirks(quirks)

    /* Logging CameraQuirks */
    Logger.d("CameraQuirks", "camera2 CameraQuirks = " + Quirks.toString(result))

    return result
}

/**
 * Makes sure the root, or each size box under it, holds exactly one child,
 * then normalizes sizes and maps the children of the tree.
 */
public fun ensureSingleSizeBox(root: RemoteViewsRoot) {
    // The root's own child list is changed in place, so its identity never changes.
    val children = root.children
    // This branch runs only when the root has at least one child and every child is a size box.
    // Each size box is then fixed on its own and the root keeps all of them.
    if (children.isNotEmpty() && children.all { it is EmittableSizeBox }) {
        for (child in children) {
            val sizeBox = child as EmittableSizeBox
            val sizeBoxChildren = sizeBox.children
            // Zero children also counts as not one, so an empty size box gets one empty
            // EmittableBox.
            if (sizeBoxChildren.size != 1) {
                val box = EmittableBox()
                // The children are copied into the new box before the list is cleared. Clearing
                // first would lose them, and skipping the clear would leave each child under two
                // parents.
                box.children.addAll(sizeBoxChildren)
                sizeBoxChildren.clear()
                sizeBoxChildren.add(box)
            }
        }
    } else if (children.size != 1) {
        val box = EmittableBox()
        box.children.addAll(children)
        children.clear()
        children.add(box)
    }
    // Normalizing runs after the wrapping so that the new boxes can also take Fill from their
    // children.
    normalizeLayoutModifiers(root)
    mapChildren(root)
}

/**
 * Lets a wrapping box fill its parent when any of its children fills it, for height and width,
 * starting with the nested boxes.
 */
public fun normalizeLayoutModifiers(box: EmittableWithChildren) {
    // The children are handled first (post-order), so a Fill found deep in the tree climbs one
    // level per call. A grandchild with Fill makes its parent Fill, which then makes this box
    // Fill.
    for (child in box.children) {
        if (child is EmittableWithChildren) {
            normalizeLayoutModifiers(child)
        }
    }

    val children = box.children

    // foldIn walks the modifier chain from the outside in, and the accumulator takes each
    // HeightModifier it meets, so the last one in the chain wins. With none, the result is null.
    val heightModifier = box.modifier.foldIn<HeightModifier?>(null) { acc, element ->
        (element as? HeightModifier) ?: acc
    }
    // A missing height counts as Wrap, and only Wrap is replaced. A box with a fixed or Fill
    // height keeps it. A child without a HeightModifier yields null, which is not Dimension.Fill,
    // so it does not count.
    if ((heightModifier?.height ?: Dimension.Wrap) is Dimension.Wrap &&
        children.any { child ->
            child.modifier.foldIn<HeightModifier?>(null) { acc, element ->
                (element as? HeightModifier) ?: acc
            }?.height is Dimension.Fill
        }
    ) {
        // The Fill modifier is appended at the end of the chain, so a later foldIn finds it as the
        // last HeightModifier.
        box.modifier = box.modifier.then(HeightModifier(Dimension.Fill))
    }

    val widthModifier = box.modifier.foldIn<WidthModifier?>(null) { acc, element ->
        (element as? WidthModifier) ?: acc
    }
    // Width follows the same rule as height, checked on its own, so a box may become Fill on one
    // axis only.
    if ((widthModifier?.width ?: Dimension.Wrap) is Dimension.Wrap &&
        children.any { child ->
            child.modifier.foldIn<WidthModifier?>(null) { acc, element ->
                (element as? WidthModifier) ?: acc
            }?.width is Dimension.Fill
        }
    ) {
        box.modifier = box.modifier.then(WidthModifier(Dimension.Fill))
    }
}

/**
 * Returns the status string resource for the given service status.
 */
fun getStatusStringRes(status: ServiceStatus): Int = when (status) {
    // The when has no else branch, so it must cover every ServiceStatus value, and a new status
    // needs a branch here or the file does not compile.
    ServiceStatus.Started -> R.string.Status_Started
    ServiceStatus.Starting -> R.string.Status_Starting
    ServiceStatus.Stopping -> R.string.Status_Stopping
    ServiceStatus.Stopped -> R.string.Status_Stopped
}

/**
 * Converts a route prefix into an IP prefix.
 */
fun toIpPrefix(
    prefix: RoutePrefix,
): IpPrefix {
    // A numeric address string is parsed without any network lookup. A string that is not a
    // literal address is resolved as a host name, and getByName throws UnknownHostException if
    // that fails.
    val inetAddress = InetAddress.getByName(prefix.address())
    return IpPrefix(
        inetAddress,
        prefix.prefix(),
    )
}

/**
 * Collects all strings from a string iterator into a list.
 */
fun StringIterator.toList(): ArrayList<String> {
    // The iterator is read until hasNext is false, so the list keeps the iterator's order, and an
    // iterator that is already at its end gives an empty list.
    val result = arrayListOf<String>()
    while (hasNext()) {
        result.add(next())
    }
    return result
}

/** The per-child step of mapChildren (a Glance tree pass merged here): the child as it stands. */
private fun wrapChild(child: Emittable): Emittable = child

/**
 * Replaces each child of the box with its transformed version, recursing into nested boxes.
 */
public fun mapChildren(box: EmittableWithChildren) {
    // Writing by index replaces an element without changing the list's size, so it does not break
    // the running forEachIndexed.
    val children = box.children
    children.forEachIndexed { index, child ->
        val mapped = wrapChild(child) as Emittable
        children[index] = mapped
        // The recursion goes into the mapped child, the one now stored in the list, not the
        // original.
        if (mapped is EmittableWithChildren) {
            mapChildren(mapped)
        }
    }
}

/**
 * Collects the modifier map for the box's children, merging list values per key.
 */
public fun collectModifierMap(box: EmittableWithChildren): LinkedHashMap<String, MutableList<String>> {
    // linkedMapOf keeps the keys in the order they are first met while walking the children
    // depth-first.
    val merged = linkedMapOf<String, MutableList<String>>()
    for (child in box.children) {
        val modifier = child.modifier
        // The fold starts from an empty GlanceModifier and runs outside in, keeping the last
        // ActionModifier it sees and chaining every other element onto the rest. For example, [A1,
        // Pad, A2] gives A2 as the action and Pad as the rest. A chain with no ActionModifier
        // skips the fold and stays whole.
        val (actionModifier, remaining) = if (modifier.any { it is ActionModifier }) {
            modifier.foldIn(Pair<ActionModifier?, GlanceModifier>(null, GlanceModifier)) { acc, element ->
                if (element is ActionModifier) {
                    Pair(element, acc.second)
                } else {
                    Pair(acc.first, acc.second.then(element))
                }
            }
        } else {
            Pair(null, modifier)
        }
        val action = actionModifier?.action
        // Only a LambdaAction is kept; any other action type, or no action at all, gives null
        // here.
        val (lambdaAction, rest) = if (action is LambdaAction) {
            Pair(action, remaining)
        } else {
            Pair(null, remaining)
        }

        if (child is EmittableWithChildren) {
            val childMap = collectModifierMap(child)
            // Lists under the same key from different children are appended in child order, not
            // replaced, so repeated values stay.
            for ((key, value) in childMap) {
                merged.getOrPut(key) { mutableListOf() }.addAll(value)
            }
        }
    }
    return merged
}
