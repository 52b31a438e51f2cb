/*
 * Gathers unrelated static helpers behind one companion object: file and stream copying, a
 * WorkManager bootstrap that wires executors, a work database, constraint trackers and schedulers,
 * a tagged binary codec for work data, text and ellipsis measurement, packed-float bit tests, and
 * the Compose screens and widgets of the node list and its selection handles. The abstract class
 * itself only declares a window hook and a window-flag method for subclasses. Shared state is
 * limited to the handle bitmap cache, the reflected popup field with its resolved flag, and the
 * format that writeDataEntry and readDataValue must agree on. NodesScreen drives most Compose
 * helpers below it, passing view-model state into the toolbar, status panel, action bar, dialogs
 * and promptWithUsage.
 */
package app.ui.widgets

import alarms.SystemAlarmScheduler
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.PopupWindow
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.background.systemjob.SystemJobService
import base.OrderKey
import base.SurfaceHandle
import caches.CacheEntry
import catalog.protocolLabels
import com.valrilin.android.Application
import common.Clock
import common.TestDetailsScreen
import common.TestSummaryCard
import common.WorkConfiguration
import common.WorkData
import common.WorkLogger
import common.dataTag
import common.getFuture
import compat.loadDrawable
import core.ConnectedStatus
import core.ProxyConfig
import core.TestReport
import core.groupNodes
import core.loadColorStateList
import core.parseNodeConfig
import core.rememberLatencyMap
import db.DatabaseBuilder
import db.SerialExecutor
import details.NodeDetailScreen
import executor.TaskExecutor
import executors.directExecutor
import factories.OpenHelperFactory
import futures.ListFuture
import futures.TimeoutResolver
import futures.nonCancellationPropagating
import gestures.runGestureLoop
import greedy.GreedyScheduler
import helpers.notifyNoNodes
import imaging.DescriptionSemantics
import imaging.EmptyMeasurePolicy
import jobs.SystemJobScheduler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import main.NodesViewModel
import main.SearchField
import main.SectionHeader
import main.UiMessage
import app.config.Node
import model.SubscriptionItem
import model.Trackers
import nodes.CopyNodesAction
import nodes.DeleteNodeAction
import nodes.DeleteSelectedLabel
import nodes.DialogConfirmButton
import nodes.DialogDismissButton
import nodes.ExitSelectionAction
import nodes.FilterBarMenuAction
import nodes.ImportPreviewActions
import nodes.ImportPreviewHandler
import nodes.NodeAction
import nodes.NodeGroupEntry
import nodes.NodeListContent
import nodes.NodeOrder
import nodes.NodesComposables
import nodes.NodesHeaderActions
import nodes.NullsLastComparator
import nodes.SelectActiveAction
import nodes.SelectAllAction
import nodes.SelectionHeaderActions
import nodes.SortMode
import nodes.StateInitializer
import nodes.SubscriptionAction
import nodes.SurfaceListResolver
import nodes.TestNodesAction
import nodes.onRefreshRequested
import nodes.onSelectionModeChanged
import packages.setComponentEnabled
import popup.setOverlapAnchorApi23
import results.PendingResult
import saveable.SaveableHolder
import screens.ImportPreviewList
import selection.HandleContent
import selection.HandleHeight
import selection.HandlePositionProvider
import selection.HandleSemantics
import selection.HandleWidth
import selection.OffsetProvider
import selection.drawHandle
import service.ServiceState
import shared.FilterBar
import shared.MainThreadExecutor
import shared.ScheduledExecutor
import shared.SequentialExecutor
import support.HandleImageCache
import support.TintedArray
import support.WorkGenerationalId
import support.WorkLauncherImpl
import app.dispatch.WorkSpec
import sync.pendingSyncCount
import sync.runSync
import sync.syncScope
import text.LinkMarker
import text.StyledText
import text.rangesIntersect
import theme.appColors
import trackers.ConstraintTracker
import trackers.NetworkStateTracker24
import trackers.NetworkStateTrackerPre24
import trackers.SimpleConstraintTracker
import util.databaseBuilder
import util.isTimedOut
import widget.CompatPopupWindow
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil

/**
 * Declares only instance hooks for window setup; everything else lives in the companion object and
 * is exposed to Java callers as static methods and fields through JvmStatic and JvmField.
 */
abstract class InspectorUtils {

    /**
     * Optional hook with an empty default, so subclasses override it only when they need the
     * attached window.
     */
    open fun onWindowAttached(window: android.view.Window) {}

    /**
     * Each implementation receives both system-bar styles, the window and its view, and two flags
     * saying whether the status bar and the navigation bar are shown.
     */
    abstract fun applyWindowFlags(
        immersive: SystemBarStyle,
        toolbar: SystemBarStyle,
        window: android.view.Window,
        view: android.view.View,
        showStatusBar: Boolean,
        showNavigationBar: Boolean
    )

    companion object {
        @JvmField
        var overlapAnchorMethod: java.lang.reflect.Method? = null

        @JvmField
        var overlapMethodResolved = false

        // Cached reflective handle to the private overlap-anchor field of PopupWindow, filled by
        // clearOverlapAnchor below API 23; it stays null when the lookup failed.
        @JvmField
        var overlapAnchorField: java.lang.reflect.Field? = null

        // Set once the field lookup has been tried, whether or not it succeeded, so the reflection
        // is not repeated on later calls.
        @JvmField
        var overlapFieldResolved = false

        @JvmField
        var sharedFontCacheA: CacheEntry? = null

        @JvmField
        var sharedFontCacheB: CacheEntry? = null

        // 两个 32 位分量都为 NaN 的位模式，表示未指定的值
        private const val UnspecifiedSize = 0x7fc00000_7fc00000L

        // Upper bound, in bytes, on the serialized size that serializeData checks after all
        // entries have been written.
        private const val DATA_KEYVALUE_MAXIMUM_LIMIT_BYTES = 10240

        /** 仅当资源与目标文件内容不同时才覆盖写入。 */
        @JvmStatic
        @Throws(IOException::class)
        fun copyAssetIfChanged(application: Application, assetName: String, target: File) {
            // The whole asset is read into memory first, so both the comparison and the write work
            // on the same byte array.
            val bytes = application.assets.open(assetName).use { it.readBytes() }
            // The length check is a cheap filter: the file is read and compared byte by byte only
            // when the sizes already match, and a missing target or a directory always falls
            // through to the write.
            if (target.isFile && target.length() == bytes.size.toLong()) {
                val existing = target.readBytes()
                if (existing.contentEquals(bytes)) {
                    return
                }
            }
            // Writes go to a sibling file with a .tmp suffix that is then renamed onto the target,
            // so the target itself is never written to directly; a failed rename is reported as
            // IOException.
            val temp = File(target.parentFile, target.name + ".tmp")
            temp.writeBytes(bytes)
            if (!temp.renameTo(target)) {
                throw IOException("cannot write $target")
            }
        }

        @JvmStatic
        fun copyRawResourceToFile(
            target: File,
            res: android.content.res.Resources,
            resId: Int
        ): Boolean {
            // openRawResource throws rather than returning null for a bad id, so the non-null
            // assertion holds; if it throws, the variable stays null and closeQuietly ignores it.
            // The finally block closes the resource stream, which copyStreamToFile leaves open.
            var `is`: InputStream? = null
            try {
                `is` = res.openRawResource(resId)
                return copyStreamToFile(target, `is`!!)
            } finally {
                closeQuietly(`is`)
            }
        }

        @JvmStatic
        fun copyStreamToFile(target: File, stream: InputStream): Boolean {
            // Disk writes are permitted under StrictMode for the duration of the copy, and the
            // previous policy is restored in finally even when the copy fails.
            val oldMask = android.os.StrictMode.allowThreadDiskWrites()
            var fos: FileOutputStream? = null
            try {
                // Opened in truncate mode, so an existing target is overwritten from the start; a
                // FileNotFoundException here is an IOException and ends in the false return.
                fos = java.io.FileOutputStream(target, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1 KB chunks until read reports -1; only the bytes actually read are
                // written, so a short final chunk is not padded.
                while (stream.read(buffer).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                }
                // The input stream is not closed here; closing it is left to the caller.
                return true
            } catch (e: java.io.IOException) {
                android.util.Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(fos)
                android.os.StrictMode.setThreadPolicy(oldMask)
            }
        }

        /** 把圆形加方角的手柄画进共享的 Alpha8 位图，尺寸不够时重新分配。 */
        @JvmStatic
        fun renderHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
            // Edge is twice the rounded-up radius, e.g. radius 10.3 gives ceil 11 and a 22 by 22
            // bitmap.
            val edge = ceil(radius).toInt() * 2
            var imageBitmap = HandleImageCache.imageBitmap
            var canvas = HandleImageCache.canvas
            var drawScope = HandleImageCache.canvasDrawScope
            // The shared bitmap is reused whenever it is at least edge wide and high, so a smaller
            // request gets a larger bitmap whose top-left edge by edge area holds the shape. The
            // canvas is recreated together with the bitmap because it draws into that specific
            // bitmap.
            if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
                imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
                HandleImageCache.imageBitmap = imageBitmap
                canvas = Canvas(imageBitmap)
                HandleImageCache.canvas = canvas
            }
            // The draw scope does not depend on the bitmap size, so it is allocated once and kept.
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                HandleImageCache.canvasDrawScope = drawScope
            }
            val layoutDirection = scope.layoutDirection
            val bitmapSize = Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
            // Drawing covers the whole bitmap size, not just the edge square, so pixels left from
            // an earlier, larger handle are cleared too.
            drawScope.draw(scope, layoutDirection, canvas, bitmapSize) {
                // The Clear blend mode zeroes every pixel first; then a radius-sized square at the
                // top-left and a circle centred at (radius, radius) are filled opaque, giving a
                // circle with one squared corner. Alpha8 stores only coverage, so the black colour
                // only contributes its alpha.
                drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
                drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
                drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
            }
            // The returned bitmap is the shared cached instance and is redrawn by the next call.
            return imageBitmap
        }

        @JvmStatic
        fun createWorkManager(context: Context, configuration: WorkConfiguration): WorkManagerImpl {
            // One TaskExecutor carries a main-thread handler and executor, a serial executor
            // wrapping the configuration's executor service, and a coroutine dispatcher built over
            // that same serial executor.
            val executorService = configuration.taskExecutorService
            val taskExecutor = TaskExecutor(0)
            val mainLooper = Looper.getMainLooper()
            taskExecutor.mainThreadHandler = Handler(mainLooper)
            taskExecutor.mainThreadExecutor = MainThreadExecutor(taskExecutor, 2)
            val serialExecutor = SerialExecutor(executorService)
            taskExecutor.serialTaskExecutor = serialExecutor
            taskExecutor.taskDispatcher = serialExecutor.asCoroutineDispatcher()
            val applicationContext = context.applicationContext
            // This is the SerialExecutor assigned just above, so database queries run on the same
            // serial executor as other background tasks.
            val queryExecutor = taskExecutor.serialTaskExecutor as SerialExecutor
            // A boolean resource chooses between an in-memory database, built with a null name and
            // with main-thread queries allowed, and the named file database with its own
            // open-helper factory.
            val useInMemoryDatabase = context.resources.getBoolean(2130968584)
            val clock = configuration.clock
            val builder: DatabaseBuilder
            if (useInMemoryDatabase) {
                builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
                builder.allowMainThreadQueries = true
            } else {
                builder = databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.openHelperFactory = OpenHelperFactory(applicationContext, 10)
            }
            // The query executor, a cleanup callback bound to the configured clock and the
            // migration chain are all attached before build; the chain mixes fixed migration
            // objects with RescheduleMigration instances for the listed version pairs.
            builder.queryExecutor = queryExecutor
            builder.callbacks.add(CleanupCallback(clock))
            builder.addMigration(WorkMigrations.MIGRATION_1_2)
            builder.addMigration(RescheduleMigration(applicationContext, 2, 3))
            builder.addMigration(WorkMigrations.MIGRATION_3_4)
            builder.addMigration(WorkMigrations.MIGRATION_4_5)
            builder.addMigration(RescheduleMigration(applicationContext, 5, 6))
            builder.addMigration(WorkMigrations.MIGRATION_6_7)
            builder.addMigration(WorkMigrations.MIGRATION_7_8)
            builder.addMigration(WorkMigrations.MIGRATION_8_9)
            builder.addMigration(RescheduleMigration(applicationContext))
            builder.addMigration(RescheduleMigration(applicationContext, 10, 11))
            builder.addMigration(WorkMigrations.MIGRATION_11_12)
            builder.addMigration(WorkMigrations.MIGRATION_12_13)
            builder.addMigration(WorkMigrations.MIGRATION_15_16)
            builder.addMigration(WorkMigrations.MIGRATION_16_17)
            builder.addMigration(RescheduleMigration(applicationContext, 21, 22))
            builder.requireMigration = false
            builder.allowDestructiveMigrationOnDowngrade = true
            // The cast holds because the builder was created for the WorkDatabase class; this one
            // instance is shared by the processor, the schedulers and WorkManagerImpl.
            val database = builder.build() as WorkDatabase

            val appContext = context.applicationContext
            // The three SimpleConstraintTracker instances differ only in their last argument, 0, 1
            // and 2, which are assigned to battery charging, battery not low and storage not low
            // respectively; all share the task executor.
            val batteryChargingTracker = SimpleConstraintTracker(appContext.applicationContext, taskExecutor, 0)
            val batteryNotLowTracker = SimpleConstraintTracker(appContext.applicationContext, taskExecutor, 1)
            val networkContext = appContext.applicationContext
            // API 24 and above get NetworkStateTracker24; older releases get the pre-24 tracker.
            val networkStateTracker: ConstraintTracker = if (Build.VERSION.SDK_INT >= 24) {
                NetworkStateTracker24(networkContext, taskExecutor)
            } else {
                NetworkStateTrackerPre24(networkContext, taskExecutor)
            }
            val storageNotLowTracker = SimpleConstraintTracker(appContext.applicationContext, taskExecutor, 2)
            // Trackers is filled field by field; the same instance is later handed to both
            // GreedyScheduler and WorkManagerImpl.
            val trackers = Trackers()
            trackers.context = appContext
            trackers.batteryChargingTracker = batteryChargingTracker
            trackers.batteryNotLowTracker = batteryNotLowTracker
            trackers.networkStateTracker = networkStateTracker
            trackers.storageNotLowTracker = storageNotLowTracker

            val processor = Processor(context.applicationContext, configuration, taskExecutor, database)
            val tag = Schedulers.TAG
            val scheduler: Scheduler
            // On API 23 and above the platform job scheduler is used and its service component is
            // enabled.
            if (Build.VERSION.SDK_INT >= 23) {
                scheduler = SystemJobScheduler(context, database, configuration)
                setComponentEnabled(context, SystemJobService::class.java, true)
                WorkLogger.get().debug(tag, "Created SystemJobScheduler and enabled SystemJobService")
            } else {
                // Below API 23 a GCM scheduler is loaded by class name through a (Context, Clock)
                // constructor; any Throwable, including a missing class, is logged as a warning
                // and yields null.
                var fallback: Scheduler? = try {
                    val created = Class.forName("androidx.work.impl.background.gcm.GcmScheduler")
                        .getConstructor(Context::class.java, Clock::class.java)
                        .newInstance(context, clock) as Scheduler
                    WorkLogger.get().debug(tag, "Created androidx.work.impl.background.gcm.GcmScheduler")
                    created
                } catch (e: Throwable) {
                    WorkLogger.get().warn(tag, "Unable to create GCM Scheduler", e)
                    null
                }
                // Without GCM the alarm-based scheduler is used and its service component enabled,
                // so scheduler is never null after this branch.
                if (fallback == null) {
                    fallback = SystemAlarmScheduler(context)
                    setComponentEnabled(context, SystemAlarmService::class.java, true)
                    WorkLogger.get().debug(tag, "Created SystemAlarmScheduler")
                }
                scheduler = fallback
            }
            // The platform or fallback scheduler comes first and GreedyScheduler second;
            // GreedyScheduler reaches the processor and task executor through its
            // WorkLauncherImpl.
            val schedulers = listOf(
                scheduler,
                GreedyScheduler(
                    context,
                    configuration,
                    trackers,
                    processor,
                    WorkLauncherImpl(processor, taskExecutor),
                    taskExecutor
                )
            )
            // WorkManagerImpl receives the application context and the same executor, database,
            // processor and trackers that were passed to the schedulers.
            return WorkManagerImpl(
                context.applicationContext,
                configuration,
                taskExecutor,
                database,
                schedulers,
                processor,
                trackers
            )
        }

        // Both comparisons here are plain integer equality with no further handling.
        @JvmStatic
        fun isSameIntValue(newInt: Int, usage: Int) = newInt == usage

        @JvmStatic
        fun isEqualIntValue(newInt: Int, usage: Int) = newInt == usage

        @JvmStatic
        @Throws(IOException::class)
        fun readDataValue(inputStream: DataInputStream, valueType: Byte): Serializable? {
            // Decodes one value whose tag byte the caller has already read; tags 0 to 14 mirror
            // writeDataEntry, and the key that writeDataEntry writes after the value is left for
            // the caller to read.
            return when (valueType.toInt()) {
                // Tag 0 reads nothing from the stream and yields null.
                0 -> null
                1 -> inputStream.readBoolean()
                2 -> inputStream.readByte()
                3 -> inputStream.readInt()
                4 -> inputStream.readLong()
                5 -> inputStream.readFloat()
                6 -> inputStream.readDouble()
                7 -> inputStream.readUTF()
                // Array tags read an int length and then that many elements, returning boxed
                // Kotlin arrays such as Array<Boolean>, the same array classes writeDataEntry
                // accepts for these tags.
                8 -> {
                    val len = inputStream.readInt()
                    Array(len) { inputStream.readBoolean() }
                }
                9 -> {
                    val len = inputStream.readInt()
                    Array(len) { inputStream.readByte() }
                }
                10 -> {
                    val len = inputStream.readInt()
                    Array(len) { inputStream.readInt() }
                }
                11 -> {
                    val len = inputStream.readInt()
                    Array(len) { inputStream.readLong() }
                }
                12 -> {
                    val len = inputStream.readInt()
                    Array(len) { inputStream.readFloat() }
                }
                13 -> {
                    val len = inputStream.readInt()
                    Array(len) { inputStream.readDouble() }
                }
                // A real element whose text equals the placeholder is also read back as null.
                14 -> {
                    val len = inputStream.readInt()
                    Array(len) {
                        // 写入时 null 元素被替换为该占位串
                        val item = inputStream.readUTF()
                        if (item == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else item
                    }
                }
                else -> throw IllegalStateException("Unsupported type $valueType")
            }
        }

        // Builds the error text for a value the saveable registry cannot store; the value appears
        // through its toString.
        @JvmStatic
        fun unsavableValueMessage(value: Any?) =
            "$value cannot be saved using the current SaveableStateRegistry. The default " +
                    "implementation only supports types which can be stored inside the Bundle. Please " +
                    "consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        @JvmStatic
        fun generationalId(workSpec: WorkSpec): WorkGenerationalId {
            // WorkGenerationalId takes the generation before the id, the reverse of the order they
            // are read here.
            val id = workSpec.id
            val generation = workSpec.generation
            return WorkGenerationalId(generation, id)
        }

        /**
         * 返回 text 中 [start, end) 范围内字符的边界矩形（相对于 left, top 原点）。
         * 有 MetricAffectingSpan 时按段测量。
         */
        @JvmStatic
        fun measureTextBounds(
            start: Int,
            end: Int,
            paint: android.text.TextPaint,
            text: CharSequence
        ): android.graphics.Rect {
            // The span path is taken only when a MetricAffectingSpan changes between start - 1 and
            // end; starting one before start makes a span that begins exactly at start count as a
            // transition. Otherwise one getTextBounds call on the caller's paint is enough.
            if (text is android.text.Spanned &&
                text.nextSpanTransition(
                    start - 1,
                    end,
                    android.text.style.MetricAffectingSpan::class.java
                ) != end
            ) {
                val r = android.graphics.Rect()
                var accumulatedWidth = 0
                var top = 0
                var bottom = 0

                var currentIdx = start
                var nextSpanStart = start

                // One scratch rect and one scratch paint are reused for every segment.
                val tempRect = android.graphics.Rect()
                val scratchPaint = android.text.TextPaint()

                while (currentIdx < end) {
                    // Each pass measures one segment [currentIdx, nextSpanStart) inside which the
                    // set of metric-affecting spans does not change.
                    nextSpanStart = text.nextSpanTransition(
                        currentIdx,
                        end,
                        android.text.style.MetricAffectingSpan::class.java
                    )

                    // 获取当前区间内的 Span
                    val spans = text.getSpans(
                        currentIdx,
                        nextSpanStart,
                        android.text.style.MetricAffectingSpan::class.java
                    )

                    // The scratch paint is reset from the caller's paint before each segment so
                    // that span changes from the previous segment do not carry over.
                    scratchPaint.set(paint)

                    // 应用 Span 效果
                    for (span in spans) {
                        // Zero-length spans are skipped and leave the measure state unchanged.
                        if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                            span.updateMeasureState(scratchPaint)
                        }
                    }

                    // The CharSequence overload of getTextBounds exists from API 29 (Q); before
                    // that the text is converted to a String, and span effects still count because
                    // they were already applied to the paint.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        scratchPaint.getTextBounds(text, currentIdx, nextSpanStart, tempRect)
                    } else {
                        scratchPaint.getTextBounds(
                            text.toString(),
                            currentIdx,
                            nextSpanStart,
                            tempRect
                        )
                    }

                    // Widths add up across segments while top and bottom keep the extremes; both
                    // start at 0, so the result always spans the baseline. Example: a segment 30
                    // wide with top -12 and bottom 4 plus one 20 wide with top -18 and bottom 3
                    // give right 50, top -18, bottom 4.
                    accumulatedWidth += tempRect.width()
                    top = minOf(top, tempRect.top)
                    bottom = maxOf(bottom, tempRect.bottom)

                    currentIdx = nextSpanStart
                }

                // left stays 0 in this path, whereas the single-call path below keeps whatever
                // left bearing getTextBounds reports.
                r.right = accumulatedWidth
                r.top = top
                r.bottom = bottom
                return r
            } else {
                val r = android.graphics.Rect()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    paint.getTextBounds(text, start, end, r)
                } else {
                    paint.getTextBounds(text.toString(), start, end, r)
                }
                return r
            }
        }

        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            // A resource id goes through loadColorStateList first; the TypedArray's own lookup is
            // the fallback when the attribute is absent, holds no resource id (getResourceId
            // returns 0, as for an inline colour), or the loader returns null.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = loadColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateList(context: Context, attributes: TintedArray, index: Int): ColorStateList? {
            val wrapped = attributes.wrapped
            if (wrapped.hasValue(index)) {
                val resourceId = wrapped.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = loadColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = loadDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun getEllipsisOffsetLeft(
            layout: Layout,
            lineNumber: Int,
            paint: Paint
        ): Float {
            // Returns 0 unless the line is ellipsized, its paragraph direction is 1 (left to
            // right) and the line starts left of the layout edge, i.e. lineLeft is negative.
            var offset = 0f
            val lineLeft = layout.getLineLeft(lineNumber)
            if (layout.getEllipsisCount(lineNumber) > 0 &&
                layout.getParagraphDirection(lineNumber) == 1 &&
                lineLeft < 0.0f
            ) {
                val lineStart = layout.getLineStart(lineNumber)
                val ellipsisStart = layout.getEllipsisStart(lineNumber)
                val primaryHorizontalOfEllipsisStart =
                    layout.getPrimaryHorizontal(lineStart + ellipsisStart)
                // distance is the width of the kept text from the line's left edge to where the
                // ellipsis begins; adding the measured ellipsis character gives the width the line
                // actually shows.
                val distance = primaryHorizontalOfEllipsisStart - lineLeft
                val actualEllipsizedWidth = distance + paint.measureText("\u2026")
                val paraAlignment = layout.getParagraphAlignment(lineNumber)
                val offsetLeft = Math.abs(lineLeft)
                // Centred lines move by half the free space, other alignments by all of it, plus
                // the amount the line hung past the left edge. Example: width 100, lineLeft -20,
                // ellipsis at x 50 and an ellipsis 10 wide give a shown width of 80, so 30 when
                // centred and 40 otherwise.
                offset = if (paraAlignment === Layout.Alignment.ALIGN_CENTER) {
                    var ellipsisOffset = (layout.width - actualEllipsizedWidth) / 2.0f
                    ellipsisOffset + offsetLeft
                } else {
                    var ellipsisOffset = layout.width - actualEllipsizedWidth
                    ellipsisOffset + offsetLeft
                }
            }
            return offset
        }

        @JvmStatic
        fun getEllipsisOffsetRight(
            layout: Layout,
            lineNumber: Int,
            paint: Paint
        ): Float {
            var offset = 0f
            // Right-to-left counterpart: it applies only to ellipsized lines with paragraph
            // direction -1 whose right edge lies beyond the layout width, and returns 0 otherwise.
            if (layout.getEllipsisCount(lineNumber) > 0 &&
                layout.getParagraphDirection(lineNumber) == -1 &&
                layout.width < layout.getLineRight(lineNumber)
            ) {
                val lineStart = layout.getLineStart(lineNumber)
                val ellipsisStart = layout.getEllipsisStart(lineNumber)
                val primaryHorizontalOfEllipsisStart =
                    layout.getPrimaryHorizontal(lineStart + ellipsisStart)
                val lineRight = layout.getLineRight(lineNumber)
                // Here the kept text is measured from the line's right edge back to the ellipsis
                // start.
                val distance = lineRight - primaryHorizontalOfEllipsisStart
                val actualEllipsizedWidth = distance + paint.measureText("\u2026")
                val paraAlignment = layout.getParagraphAlignment(lineNumber)
                // Both results start from the overhang width - lineRight and subtract a share of
                // the free space. Example: width 100, lineRight 120, ellipsis at x 60 and an
                // ellipsis 10 wide give a shown width of 70; centred gives -20 - 15 = -35,
                // otherwise -20 - 30 = -50, moving the line left.
                offset = if (paraAlignment === Layout.Alignment.ALIGN_CENTER) {
                    val offsetLeft = layout.width - layout.getLineRight(lineNumber)
                    offsetLeft - (layout.width - actualEllipsizedWidth) / 2.0f
                } else {
                    layout.width - layout.getLineRight(lineNumber) - (layout.width - actualEllipsizedWidth)
                }
            }
            return offset
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            return try {
                // The platform class is looked up by name at run time, so on releases without it
                // the ClassNotFoundException lands in the catch and an empty set is returned.
                val c = Class.forName("android.text.EmojiConsistency")
                val m = c.getMethod("getEmojiConsistencySet")
                // A null result from the static call also maps to an empty set; an empty returned
                // set passes the all check and is returned as it is.
                val r = m.invoke(null) ?: return emptySet<Any>()
                val set = r as Set<*>
                // 只要有一项不是 IntArray 就视为不可用
                if (set.all { it is IntArray }) set else emptySet<Any>()
            } catch (_: Throwable) {
                emptySet<Any>()
            }
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The name prefix carries the process and thread ids, so callers in different threads
            // or processes try different names.
            val prefix = ".font${android.os.Process.myPid()}-${android.os.Process.myTid()}-"
            // Up to 100 numbered names are tried; createNewFile returns true only when it created
            // the file, so an existing name or an IOException moves on to the next number, and
            // null follows after all 100 fail. The created file is left for the caller to handle.
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) return file
                } catch (_: java.io.IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun hasLinkAnnotations(text: StyledText): Boolean {
            // Only annotations whose item is a LinkMarker and whose range intersects the whole
            // text [0, length), as rangesIntersect decides, count; a null annotation list means no
            // links.
            val length = text.text.length
            val annotations = text.annotations
            if (annotations != null) {
                val size = annotations.size
                for (i in 0 until size) {
                    val range = annotations[i]
                    if (range.item is LinkMarker && rangesIntersect(0, length, range.start, range.end)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // An input type of 0 is InputType.TYPE_NULL, so any other value counts as having one.
            return text.inputType != 0
        }

        /** 两个 32 位分量的指数位都不全为 1（即均为有限值）时返回 true。 */
        @JvmStatic
        fun isNanPacked(packedValue: Long): Boolean {
            // XOR with the exponent mask makes a 32-bit half zero exactly when its exponent bits
            // are all ones (infinity or NaN); the next line is the zero-lane test, which sets a
            // half's top bit only if that half is zero. Example: packFloats(1f, 2f) leaves both
            // halves non-zero and returns true, while packFloats(NaN, 0f) zeroes the high half and
            // returns false.
            val masked = (packedValue and 0x7f800000_7f800000L) xor 0x7f800000_7f800000L
            return (masked.inv() and (masked - 0x00000001_00000001L) and -0x7fffffff80000000L) == 0L
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // Font scales of 1.3 or more count as large, e.g. 1.3 gives true and 1.15 gives false.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun isSpecifiedPacked(packedValue: Long): Boolean {
            // Masking clears both sign bits, so the negated form of the unspecified pattern also
            // counts as unspecified, while any other NaN payload counts as specified.
            return (packedValue and 0x7FFFFFFF_7FFFFFFF) != UnspecifiedSize
        }

        // Exact negation of isSpecifiedPacked, using the same sign-bit mask.
        @JvmStatic
        fun isUnspecifiedPacked(packedValue: Long) =
            (packedValue and 0x7FFFFFFF_7FFFFFFF) == UnspecifiedSize

        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
            // Only an IOException, including the FileNotFoundException raised for a missing or
            // unreadable uri, maps to null; a null descriptor returns null as well.
            return try {
                val fileDescriptor =
                    context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                fileDescriptor.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fis ->
                        val fileChannel = fis.channel
                        // Maps the whole file read-only; a FileChannel mapping stays usable after
                        // the stream and descriptor are closed by the enclosing use blocks.
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())
                    }
                }
            } catch (_: IOException) {
                null
            }
        }

        @JvmStatic
        fun scheduleSync(context: Context) {
            // The pending count is raised before the sync is launched, so observers of the counter
            // see the request at once; runSync itself runs in syncScope.
            pendingSyncCount.update { it + 1 }
            syncScope.launch { runSync(context) }
        }

        @Composable
        @JvmStatic
        fun ConfirmDialog(message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
            // The confirm button receives both callbacks, while the dismiss button and a dismiss
            // request only get onDismiss.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { DialogConfirmButton(onConfirm, onDismiss) },
                dismissButton = { DialogDismissButton(onDismiss) },
                text = { Text(message) }
            )
        }

        @Composable
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<out Any?>,
            saver: Saver<Any?, Any> = autoSaver(),
            init: () -> Any?
        ): Any? {
            // The registry key is the composite key hash written in base 36, so it depends on
            // where this call sits in the composition.
            val compositeKey = currentCompositeKeyHash
            val finalKey = compositeKey.toString(36)
            val registry = LocalSaveableStateRegistry.current
            // On first composition the holder restores a saved value through the saver when the
            // registry has one under the key, and otherwise runs init; a missing registry means no
            // restore.
            val holder = remember {
                val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
                val finalValue = restored ?: init()
                SaveableHolder(saver, registry, finalKey, finalValue, inputs)
            }
            // init runs again whenever the inputs differ in content from those stored in the
            // holder, or the stored value is null. Example: inputs [a] followed by [b] discard the
            // old value, and an init that returns null is re-run on every recomposition.
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // SideEffect updates the holder only after the composition is applied, so a discarded
            // composition never registers its value.
            SideEffect { holder.update(saver, registry, finalKey, value, inputs) }
            return value
        }

        @Composable
        @JvmStatic
        fun HandlePopup(
            positionProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit
        ) {
            // The position provider is rebuilt only when the reference point or the offset
            // provider changes.
            val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
                HandlePositionProvider(handleReferencePoint, positionProvider)
            }
            // The popup never takes focus, closes on back press or an outside tap, inherits the
            // secure flag, is excluded from system gestures and is not clipped to the window, so a
            // handle near the screen edge can still be drawn.
            Popup(
                popupPositionProvider = popupPositionProvider,
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    securePolicy = SecureFlagPolicy.Inherit,
                    excludeFromSystemGesture = true,
                    clippingEnabled = false
                ),
                content = content
            )
        }

        @Composable
        @JvmStatic
        fun currentResources(): Resources {
            // Reading LocalConfiguration makes callers recompose on configuration changes, so the
            // resources returned follow the new configuration.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        @Composable
        @JvmStatic
        fun TestStatusPanel(
            viewModel: NodesViewModel,
            report: TestReport?,
            nodes: List<*>,
            selectionMode: Boolean,
            onOpenDetails: () -> Unit
        ) {
            val progress = viewModel.testProgress.collectAsState()
            // The condition groups as progress != null || (report != null && !selectionMode): a
            // running test shows the card even in selection mode, while a finished report is
            // hidden there. The 10 dp spacer appears and disappears with the card.
            if (progress.value != null || report != null && !selectionMode) {
                TestSummaryCard(progress.value, report, nodes, onOpenDetails)
                Spacer(Modifier.height(10.dp))
            }
        }

        @JvmStatic
        fun clearOverlapAnchor(popupWindow: CompatPopupWindow, overlapAnchor: Boolean) {
            // API 23 and above delegate to setOverlapAnchorApi23; in both branches the given flag
            // value is what gets set, whether true or false.
            if (Build.VERSION.SDK_INT >= 23) {
                setOverlapAnchorApi23(popupWindow, overlapAnchor)
            } else {
                // The private field lookup runs at most once per process; a missing field is
                // logged and leaves overlapAnchorField null, which turns later calls into no-ops.
                if (!overlapFieldResolved) {
                    try {
                        overlapAnchorField = android.widget.PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                        overlapAnchorField!!.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                        Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e)
                    }
                    overlapFieldResolved = true
                }
                val field = overlapAnchorField
                if (field != null) {
                    try {
                        field.set(popupWindow, overlapAnchor)
                    } catch (e: IllegalAccessException) {
                        Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun PainterImage(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null
        ) {
            // Semantics are added only when there is a description, and the DescriptionSemantics
            // object is kept across recompositions until the description changes.
            val semantics = if (contentDescription != null) {
                Modifier.semantics(
                    false,
                    remember(contentDescription) { DescriptionSemantics(0, contentDescription) }
                )
            } else {
                Modifier
            }
            // Modifier order: the caller's modifier and semantics come first, then the bounds
            // clip, then the painter, so anything the painter draws outside the layout bounds is
            // clipped.
            Layout(
                modifier = clipToBounds(modifier.then(semantics)).paint(
                    painter,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter
                ),
                measurePolicy = EmptyMeasurePolicy
            )
        }

        @Composable
        @JvmStatic
        fun BitmapImage(
            bitmap: ImageBitmap,
            contentDescription: String?,
            modifier: Modifier,
            contentScale: ContentScale = ContentScale.Fit
        ) {
            val alignment = Alignment.Center
            // The painter is recreated only for a new bitmap and always draws the full bitmap,
            // from offset zero to its own size, with low filter quality.
            val bitmapPainter = remember(bitmap) {
                BitmapPainter(bitmap, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), FilterQuality.Low)
            }
            // Alignment is fixed to centre, alpha to 1 and the colour filter to none.
            PainterImage(bitmapPainter, contentDescription, modifier, alignment, contentScale, 1.0f, null)
        }

        @JvmStatic
        fun getSurfacesFuture(
            surfaces: List<SurfaceHandle>,
            executor: SequentialExecutor,
            scheduler: ScheduledExecutor
        ): PendingResult {
            // Each surface's request is wrapped by nonCancellationPropagating before it joins the
            // list, in the order of the surfaces list.
            val futures = ArrayList<Any?>()
            val iterator = surfaces.iterator()
            while (iterator.hasNext()) {
                futures.add(nonCancellationPropagating(iterator.next().getSurface()))
            }
            // The list future combines all surface requests on the direct executor, is then
            // bounded by a 5000 ms timeout on the scheduler, and SurfaceListResolver completes the
            // result on the sequential executor with the original handles.
            val listFuture = ListFuture(ArrayList(futures), false, directExecutor())
            val timeoutFuture = getFuture(TimeoutResolver(listFuture, scheduler, 5000L))
            return getFuture(SurfaceListResolver(timeoutFuture, executor, surfaces, 1))
        }

        @Composable
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun NodesScreen(viewModel: NodesViewModel) {
            // Every view-model flow is collected as state, so each emission recomposes this
            // screen.
            val groups = viewModel.groups.collectAsState()
            val nodes = viewModel.nodes.collectAsState()
            val latencies = viewModel.latencies.collectAsState()
            val listState = viewModel.listState.collectAsState()
            val connection = viewModel.connection.collectAsState()
            val testReport = viewModel.testReport.collectAsState()
            // The test-details flag, the collapsed and expanded sets, sort mode, query, filter and
            // selection mode survive recreation through rememberSaveableValue with empty inputs,
            // each with its own StateInitializer as init.
            val showTestDetails =
                rememberSaveableValue(arrayOf(), init = StateInitializer(3)) as MutableState<Boolean>
            val refreshRequested = viewModel.refreshRequested.collectAsState()
            val detailItem = viewModel.detailItem.value
            // The pending-delete, delete-selected and import-preview states are only remembered,
            // so they reset when the screen is recreated.
            val pendingNodeDelete = remember { mutableStateOf<Node?>(null) }
            val pendingSubscriptionDelete = remember { mutableStateOf<SubscriptionItem?>(null) }
            val serviceStarted = viewModel.serviceState.collectAsState().value == ServiceState.Started
            val collapsedGroups = rememberSaveableValue(arrayOf(), init = StateInitializer(4)) as MutableState<*>
            val expandedNodes = rememberSaveableValue(arrayOf(), init = StateInitializer(5)) as MutableState<*>
            val sortMode = rememberSaveableValue(arrayOf(), init = StateInitializer(6)) as MutableState<SortMode>
            val query = rememberSaveableValue(arrayOf(), init = StateInitializer(7)) as MutableState<String>
            val filter = rememberSaveableValue(arrayOf(), init = StateInitializer(8)) as MutableState<String>
            val selectionMode = rememberSaveableValue(arrayOf(), init = StateInitializer(9)) as MutableState<Boolean>
            val selectedIds = viewModel.selection.collectAsState()
            val showDeleteSelected = remember { mutableStateOf(false) }
            val importPreview = remember { mutableStateOf<List<*>?>(null) }
            val clipboard = LocalClipboardManager.current

            val refreshValue = refreshRequested.value
            // The effect restarts each time the refresh value changes.
            LaunchedEffect(refreshValue) { onRefreshRequested(viewModel, refreshRequested) }

            // The detail screen takes precedence over the test details screen, and each replaces
            // the rest of this screen by returning early.
            if (detailItem != null) {
                NodeDetailScreen(viewModel, detailItem)
                return
            }
            if (showTestDetails.value) {
                TestDetailsScreen(viewModel, { showTestDetails.value = false })
                return
            }

            val selectionActive = readBoolean(selectionMode)
            // Restarts whenever selection mode flips.
            LaunchedEffect(selectionActive) { onSelectionModeChanged(viewModel, selectionMode) }
            // Back leaves selection mode while it is on; the second handler clears the import
            // preview while one is shown.
            BackHandler(
                enabled = selectionMode.value,
                onBack = remember(selectionMode, viewModel) { ExitSelectionAction(0, selectionMode, viewModel) }
            )
            BackHandler(enabled = importPreview.value != null) { importPreview.value = null }

            // A blank query counts as no search, but any non-empty filter does.
            val hasSearch = !query.value.isBlank() || filter.value.length > 0
            // Filtering, grouping and sorting are recomputed only when the nodes, groups, query,
            // filter or sort mode change.
            val groupedNodes = remember(nodes.value, groups.value, query.value, filter.value, sortMode.value) {
                val filtered = ArrayList<Node>()
                for (node in nodes.value) {
                    val queryText = query.value
                    val filterText = filter.value
                    val type = node.type
                    // An empty filter keeps every node, the filter value timeouts keeps timed-out
                    // nodes, and any other value must equal the node type exactly.
                    val matchesFilter = if (filterText.equals("")) {
                        true
                    } else if (filterText.equals("timeouts")) {
                        isTimedOut(node)
                    } else {
                        type == filterText
                    }
                    if (matchesFilter) {
                        // The trimmed query is matched case-insensitively against name, address,
                        // type and, failing those, the catalog label of the type; an empty trimmed
                        // query keeps the node. Example: the query " VM " keeps a node whose type
                        // contains vm.
                        val trimmed = queryText.trim()
                        if (trimmed.length != 0 && !node.name.contains(trimmed, true) &&
                            !node.address.contains(trimmed, true) && !type.contains(trimmed, true)
                        ) {
                            val label = protocolLabels[type]
                            if (label == null || !label.contains(trimmed, true)) {
                                continue
                            }
                        }
                        filtered.add(node)
                    }
                }
                // Grouping runs on the filtered list, then each group's nodes are ordered by the
                // sort mode's ordinal: 0 keeps the grouped order, 1 and 2 apply their comparators.
                val grouped = groupNodes(filtered, groups.value)
                grouped.map { entry ->
                    val sortedNodes = when (sortMode.value.ordinal) {
                        0 -> entry.nodes
                        1 -> entry.nodes.sortedWith(NullsLastComparator(OrderKey(6), 0))
                        2 -> entry.nodes.sortedWith(NodeOrder(1))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    NodeGroupEntry(entry.group, sortedNodes)
                }
            }
            val visibleNodes = remember(groupedNodes) { groupedNodes.flatMap { it.nodes } }

            val report = testReport.value
            // Maps node id to failure for each result that has one; if an id repeats, toMap keeps
            // the last result.
            val failureById = remember(report) {
                val results = testReport.value?.results ?: emptyList()
                results.mapNotNull { result ->
                    val failure = result.failure
                    if (failure != null) result.id to failure else null
                }.toMap()
            }
            // A latency counts only when the result also has a timestamp, and it is truncated to
            // Int, e.g. 123.7 becomes 123.
            val latencyById = remember(report) {
                val results = testReport.value?.results ?: emptyList()
                results.mapNotNull { result ->
                    var latency: Number? = result.latency
                    if (latency != null) {
                        if (result.timestamp == null) {
                            latency = null
                        }
                        if (latency != null) result.id to latency.toInt() else null
                    } else {
                        null
                    }
                }.toMap()
            }
            val selectedNodes = remember(nodes.value, selectedIds.value) {
                // Selected nodes keep the order of the node list, not the order of selection, and
                // selected ids with no matching node are left out.
                nodes.value.filter { selectedIds.value.contains(it.id) }
            }
            val latencyMap = rememberLatencyMap(nodes.value, latencies.value)
            val protocols = remember(nodes.value) {
                // Each type is collected once in first-seen order. Example for the ordering below:
                // types vmess, zeta, trojan, alpha with a catalog listing trojan before vmess give
                // trojan, vmess, alpha, zeta.
                val types = LinkedHashSet<String>()
                for (node in nodes.value) {
                    types.add(node.type)
                }
                // 已知协议按目录顺序排在前，其余按字母排序
                val known = protocolLabels.keys.filter { types.contains(it) }
                val unknown = types.filter { !protocolLabels.containsKey(it) }
                known + unknown.sorted()
            }
            // Recomputed only for a new node list, and passed to FilterBar.
            val hasTimeouts = remember(nodes.value) { nodes.value.any { isTimedOut(it) } }
            val noGroupLabel = stringResource(2131755721)
            val resetLabel = stringResource(2131755721)

            val preview = importPreview.value
            // While an import preview exists it replaces the normal list; ImportPreviewActions and
            // ImportPreviewHandler both receive the preview state so either can change it.
            if (preview != null) {
                Column {
                    SectionHeader(stringResource(2131755716)) {
                        ImportPreviewActions(preview, nodes, groups, importPreview, viewModel)
                    }
                    ImportPreviewList(
                        preview,
                        remember(preview) { ImportPreviewHandler(preview, importPreview) },
                        Modifier.fillMaxSize()
                    )
                }
                return
            }

            Column {
                // The header shows the selected-id count in selection mode and the plain title
                // otherwise.
                if (readBoolean(selectionMode)) {
                    SectionHeader(stringResource(2131755713, readSet(selectedIds).size)) {
                        SelectionHeaderActions(selectionMode, viewModel)
                    }
                } else {
                    SectionHeader(stringResource(2131755672)) {
                        NodesHeaderActions(selectionMode, viewModel, nodes)
                    }
                }
                // Search, filters, the selection toolbar and the test panel appear only when there
                // is at least one node; the count given to the search field is the filtered node
                // count.
                if (!readList(nodes).isEmpty()) {
                    SearchField(
                        query.value,
                        { query.value = it },
                        stringResource(2131755706),
                        pluralStringResource(2131623953, visibleNodes.size, visibleNodes.size)
                    )
                    Spacer(Modifier.height(6.dp))
                    FilterBar(
                        filter.value,
                        protocols,
                        hasTimeouts,
                        sortMode.value,
                        { filter.value = it },
                        { sortMode.value = it },
                        remember(query, filter, sortMode, selectionMode, viewModel, nodes, groups, resetLabel) {
                            FilterBarMenuAction(
                                query, filter, sortMode, viewModel, selectionMode, nodes, groups, resetLabel,
                                importPreview
                            )
                        }
                    )
                    if (readBoolean(selectionMode)) {
                        val status = connection.value
                        // Only a ConnectedStatus supplies an active node id; any other status
                        // passes null.
                        val connected = if (status is ConnectedStatus) status else null
                        SelectionToolbar(
                            viewModel,
                            visibleNodes,
                            readSet(selectedIds) as Set<String>,
                            if (connected != null) connected.nodeId() else null
                        )
                    }
                    TestStatusPanel(
                        viewModel,
                        testReport.value,
                        readList(nodes),
                        readBoolean(selectionMode)
                    ) { showTestDetails.value = true }
                }
                // The list content lambda is remembered against the values it captures, so it is
                // rebuilt whenever one of them changes.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = remember(
                        hasSearch, selectionMode, visibleNodes, collapsedGroups, latencies, listState, nodes,
                        connection, serviceStarted, viewModel, groupedNodes, noGroupLabel, expandedNodes,
                        selectedIds, failureById, latencyById, latencyMap, clipboard
                    ) {
                        NodeListContent(
                            hasSearch, visibleNodes, groupedNodes, selectionMode, collapsedGroups, latencies,
                            serviceStarted, viewModel, listState, nodes, connection, pendingSubscriptionDelete,
                            noGroupLabel, failureById, latencyById, latencyMap, clipboard, expandedNodes,
                            selectedIds, pendingNodeDelete
                        )
                    }
                )
                // The action bar shows only in selection mode and counts selectedNodes, which
                // holds only ids present in the node list.
                if (readBoolean(selectionMode)) {
                    SelectionActionBar(
                        viewModel,
                        selectedNodes.size,
                        remember(viewModel, selectedNodes) { TestNodesAction(viewModel, selectedNodes, 0) },
                        remember(selectedNodes, clipboard, viewModel) { CopyNodesAction(selectedNodes, clipboard, viewModel) },
                        { showDeleteSelected.value = true }
                    )
                }
            }

            // The delete-selected dialog counts selected ids, which can include ids that match no
            // node.
            if (showDeleteSelected.value) {
                val message = pluralStringResource(2131623946, readSet(selectedIds).size, readSet(selectedIds).size)
                ConfirmDialog(
                    message,
                    { showDeleteSelected.value = false },
                    remember(viewModel, selectedIds, selectionMode) { NodeAction(viewModel, selectedIds, selectionMode, 4) }
                )
            }
            val nodeToDelete = pendingNodeDelete.value
            if (nodeToDelete != null) {
                // Single-node deletion, like subscription deletion below, appends the number of
                // nodes whose outbound uses that id before asking.
                val prompt = stringResource(2131755699, nodeToDelete.name)
                val message = promptWithUsage(prompt, nodeToDelete.id, readList(nodes))
                ConfirmDialog(
                    message,
                    { pendingNodeDelete.value = null },
                    remember(viewModel, nodeToDelete) { DeleteNodeAction(viewModel, nodeToDelete, 0) }
                )
            }
            val subscriptionItem = pendingSubscriptionDelete.value
            if (subscriptionItem != null) {
                val subscription = subscriptionItem.subscription
                val message = promptWithUsage(
                    stringResource(2131755298, subscription.name),
                    subscription.id,
                    readList(nodes)
                )
                ConfirmDialog(
                    message,
                    { pendingSubscriptionDelete.value = null },
                    remember(viewModel, subscriptionItem) { SubscriptionAction(viewModel, 2, subscriptionItem) }
                )
            }
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            // Never returns normally.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun readList(state: State<*>): List<*> {
            // Unchecked cast of the state's value; reading it during composition subscribes the
            // caller, and a value of another type throws ClassCastException. readBoolean and
            // readSet work the same way.
            return state.value as List<*>
        }

        @JvmStatic
        fun serializeData(data: WorkData): ByteArray {
            return try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                DataOutputStream(byteArrayOutputStream).use { dataOutputStream ->
                    dataOutputStream.writeShort(-21521)
                    dataOutputStream.writeShort(1)
                    val values = data.values
                    dataOutputStream.writeInt(values.size)
                    // Each entry is written as tag byte, payload, then key; a key that is not a
                    // String throws ClassCastException, which the IOException catch does not
                    // handle.
                    for (entry in values.entries) {
                        writeDataEntry(dataOutputStream, entry.key as String, entry.value)
                    }
                    dataOutputStream.flush()
                    // The size check runs after all entries are written and flushed, so oversized
                    // data throws IllegalStateException, which escapes the IOException catch;
                    // exactly 10240 bytes still passes.
                    if (dataOutputStream.size() > DATA_KEYVALUE_MAXIMUM_LIMIT_BYTES) {
                        throw IllegalStateException(
                            "Data cannot occupy more than $DATA_KEYVALUE_MAXIMUM_LIMIT_BYTES bytes when serialized"
                        )
                    }
                    byteArrayOutputStream.toByteArray()
                }
            } catch (e: IOException) {
                // An IOException is logged and turned into an empty array instead of propagating.
                WorkLogger.get().error(dataTag, "Error in Data#toByteArray: ", e)
                ByteArray(0)
            }
        }

        @JvmStatic
        fun readBoolean(state: State<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeDataEntry(dataOutputStream: DataOutputStream, key: String, value: Any?) {
            // Tags follow the runtime type; arrays must be boxed Kotlin arrays of exactly one of
            // the seven listed classes, so a primitive array such as IntArray is not an Array and
            // falls to the unsupported branch.
            val valueType = when (value) {
                null -> 0
                is Boolean -> 1
                is Byte -> 2
                is Int -> 3
                is Long -> 4
                is Float -> 5
                is Double -> 6
                is String -> 7
                is Array<*> -> {
                    when (value::class) {
                        Array<Boolean>::class -> 8
                        Array<Byte>::class -> 9
                        Array<Int>::class -> 10
                        Array<Long>::class -> 11
                        Array<Float>::class -> 12
                        Array<Double>::class -> 13
                        Array<String>::class -> 14
                        else -> throw IllegalArgumentException("Unsupported value type ${value::class.simpleName}")
                    }
                }
                else -> throw IllegalArgumentException("Unsupported value type ${value::class.qualifiedName}")
            }
            dataOutputStream.writeByte(valueType)
            when (valueType) {
                0 -> { /* 只写入类型和 key */ }
                1 -> dataOutputStream.writeBoolean(value as Boolean)
                2 -> dataOutputStream.writeByte((value as Byte).toInt())
                3 -> dataOutputStream.writeInt(value as Int)
                4 -> dataOutputStream.writeLong(value as Long)
                5 -> dataOutputStream.writeFloat(value as Float)
                6 -> dataOutputStream.writeDouble(value as Double)
                // writeUTF throws UTFDataFormatException, an IOException, for strings whose
                // modified UTF-8 form is longer than 65535 bytes.
                7 -> dataOutputStream.writeUTF(value as String)
                else -> {
                    val arr = value as Array<*>
                    // Arrays write an int length, then each element; null elements become false, 0
                    // or 0.0 for the primitive tags and the placeholder text for strings, so
                    // primitive nulls are read back as those defaults.
                    dataOutputStream.writeInt(arr.size)
                    for (item in arr) {
                        when (valueType) {
                            8 -> dataOutputStream.writeBoolean((item as? Boolean) ?: false)
                            9 -> dataOutputStream.writeByte((item as? Byte)?.toInt() ?: 0)
                            10 -> dataOutputStream.writeInt((item as? Int) ?: 0)
                            11 -> dataOutputStream.writeLong((item as? Long) ?: 0L)
                            12 -> dataOutputStream.writeFloat((item as? Float) ?: 0.0f)
                            13 -> dataOutputStream.writeDouble((item as? Double) ?: 0.0)
                            14 -> dataOutputStream.writeUTF((item as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                        }
                    }
                }
            }
            // The key goes last, after the payload, which readDataValue's callers must follow.
            dataOutputStream.writeUTF(key)
        }

        @JvmStatic
        fun readSet(state: State<*>): Set<*> {
            return state.value as Set<*>
        }

        @JvmStatic
        fun contentScaleToString(value: Int) = "ContentScale(value=" + value + ")"

        @JvmStatic
        fun packFloats(val1: Float, val2: Float) =
            run {
                // Raw bits keep NaN payloads intact. val1 fills the high 32 bits and val2 the low
                // 32; masking val2 is needed because toLong sign-extends, e.g. the bits of -1f,
                // 0xBF800000, would otherwise fill the high half with ones.
                val val1Bits = java.lang.Float.floatToRawIntBits(val1).toLong()
                val val2Bits = java.lang.Float.floatToRawIntBits(val2).toLong()
                (val1Bits shl 32) or (val2Bits and 0xFFFFFFFFL)
            }

        /** 在提示语后追加仍引用该 id 的节点数量。 */
        @Composable
        @JvmStatic
        fun promptWithUsage(prompt: String, id: String, nodes: List<*>): String {
            // Counts nodes whose parsed config is a ProxyConfig with an outbound id equal to id;
            // other configs never match. The count is redone only when id or the list changes.
            val usageCount = remember(id, nodes) {
                nodes.count { node ->
                    val config = parseNodeConfig(node as Node)
                    val proxy = if (config is ProxyConfig) config else null
                    (if (proxy != null) proxy.outbound.id() else null) == id
                }
            }
            // Example: three referencing nodes give the prompt, a space and the plural text for 3;
            // a count of zero returns the prompt unchanged.
            return if (usageCount != 0) {
                prompt + " " + pluralStringResource(2131623937, usageCount, Integer.valueOf(usageCount))
            } else {
                prompt
            }
        }

        @Composable
        @JvmStatic
        fun SelectionToolbar(
            viewModel: NodesViewModel,
            nodes: List<Node>,
            selectedIds: Set<String>,
            activeNodeId: String?
        ) {
            // Visible ids come from the filtered list, so select-all and the other chips act on
            // what search and filter currently show.
            val visibleIds = nodes.map { it.id }
            // An empty visible list is never all selected, so the toggle then uses the label of
            // the not-all-selected case.
            val allSelected = !visibleIds.isEmpty() && selectedIds.containsAll(visibleIds)
            val toggleAllLabel = stringResource(if (allSelected) 2131755712 else 2131755708)
            val toggleAllAction = remember(viewModel, allSelected, selectedIds, visibleIds) {
                SelectAllAction(viewModel, allSelected, selectedIds, visibleIds, 0)
            }
            val addVisibleLabel = stringResource(2131755711)
            val addVisibleAction = remember(selectedIds, visibleIds, viewModel) {
                NodeAction(selectedIds, visibleIds, viewModel, 5)
            }
            val invertLabel = stringResource(2131755709)
            val invertAction = remember(viewModel, selectedIds, nodes) {
                NodeAction(nodes, viewModel, selectedIds, 6)
            }
            val activeNodeLabel = stringResource(2131755710)
            val activeNodeAction = remember(viewModel, selectedIds, nodes, activeNodeId) {
                SelectActiveAction(nodes, activeNodeId, viewModel, selectedIds)
            }
            // Chips are shown in this order, and all of them are disabled when no node is visible.
            val actions = listOf(
                toggleAllLabel to toggleAllAction,
                addVisibleLabel to addVisibleAction,
                invertLabel to invertAction,
                activeNodeLabel to activeNodeAction
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for ((label, action) in actions) {
                    AssistChip(
                        onClick = action,
                        label = { Text(label) },
                        enabled = !visibleIds.isEmpty()
                    )
                }
            }
        }

        @JvmStatic
        fun addToSelection(
            viewModel: NodesViewModel,
            selectedIds: Set<String>,
            ids: ArrayList<String>,
            messageRes: Int,
            emptyMessageRes: Int
        ) {
            // An empty id list only triggers the no-nodes notice with emptyMessageRes and leaves
            // the selection alone.
            if (ids.isEmpty()) {
                notifyNoNodes(emptyMessageRes, viewModel)
            } else {
                // The selection becomes the union, but the message counts every id passed,
                // including ones already selected. Example: selection {a} with ids [a, b] gives
                // {a, b} and a count of 2.
                viewModel.setSelection(selectedIds + ids)
                viewModel.showMessage(UiMessage(messageRes, listOf(ids.size)))
            }
        }

        @Composable
        @JvmStatic
        fun SelectionActionBar(
            viewModel: NodesViewModel,
            selectedCount: Int,
            onTest: () -> Unit,
            onCopy: () -> Unit,
            onDelete: () -> Unit
        ) {
            // A test run counts as in progress whenever testProgress is non-null.
            val testing = viewModel.testProgress.collectAsState().value != null
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .background(appColors().barBackground, RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three buttons share the row equally by weight; testing needs a selection and
                // no running test, while copy and delete need only a selection.
                Button(
                    onClick = onTest,
                    modifier = Modifier.weight(1.0f, true),
                    enabled = selectedCount > 0 && !testing,
                    content = NodesComposables.testSelectedLabel
                )
                Button(
                    onClick = onCopy,
                    modifier = Modifier.weight(1.0f, true),
                    enabled = selectedCount > 0,
                    content = NodesComposables.copySelectedLabel
                )
                Button(
                    onClick = onDelete,
                    modifier = Modifier.weight(1.0f, true),
                    enabled = selectedCount > 0
                ) {
                    DeleteSelectedLabel(selectedCount)
                }
            }
        }

        @Composable
        @JvmStatic
        fun DragHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long = UnspecifiedSize,
            modifier: SuspendPointerInputElement
        ) {
            // 根据文字方向与手柄是否交叉决定手柄朝左还是朝右
            val isLeft = if (isStartHandle) {
                // Example: a start handle in Ltr text without crossing points left; the same
                // handle in Rtl text points left only when crossed. The end handle always takes
                // the opposite value.
                direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed
            } else {
                !(direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed)
            }
            // A left-pointing handle hangs from its top-right corner at the anchor, a
            // right-pointing one from its top-left corner.
            val handleReferencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            val semanticsModifier = modifier.semantics(
                false,
                remember(isStartHandle, offsetProvider, isLeft) { HandleSemantics(offsetProvider, isStartHandle, isLeft) }
            )
            val viewConfiguration = LocalViewConfiguration.current
            // The popup content receives the view configuration read here, the minimum touch
            // target size, and the modifier that carries the handle semantics.
            HandlePopup(offsetProvider, handleReferencePoint) {
                HandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        @Composable
        @JvmStatic
        fun HandleSpacer(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            // Size is fixed to HandleWidth by HandleHeight; drawing is delegated to drawHandle
            // inside composed, which is given the visibility lambda and the direction.
            Spacer(
                modifier
                    .size(HandleWidth, HandleHeight)
                    .composed { drawHandle(iconVisible, isLeft) }
            )
        }

        @Composable
        @JvmStatic
        fun TestAllButton(viewModel: NodesViewModel) {
            val progress = viewModel.testProgress.collectAsState()
            // Disabled while a test run is reported in progress.
            IconButton(
                onClick = viewModel::testAllNodes,
                enabled = progress.value == null,
                content = NodesComposables.testAllIcon
            )
        }

        @JvmStatic
        fun toggleStringInList(state: MutableState<List<String>>, value: String) {
            // A present value is removed and an absent one appended; with duplicates, list minus
            // removes only the first occurrence.
            state.value = if (state.value.contains(value)) state.value - value else state.value + value
        }

        @JvmStatic
        fun toggleNodeSelection(node: Node, viewModel: NodesViewModel) {
            val id = node.id
            // update retries its function until the compare-and-set on the state flow succeeds, so
            // concurrent toggles are not lost.
            viewModel.mutableSelection.update { set ->
                if (set.contains(id)) set - id else set + id
            }
        }

        /** 等待所有仍按下的指针抬起。 */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: AwaitPointerEventScope) {
            // Starts from the current event, so it returns at once when nothing is pressed;
            // otherwise it waits on the Final pass, after other handlers have seen each event.
            var changes = scope.currentEvent.changes
            while (changes.any { it.pressed }) {
                changes = scope.awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        @JvmStatic
        suspend fun repeatGestures(
            scope: PointerInputScope,
            block: suspend AwaitPointerEventScope.() -> Unit
        ) {
            // The caller's coroutine context is captured outside the pointer scope and handed to
            // runGestureLoop together with the block.
            val currentContext = coroutineContext
            scope.awaitPointerEventScope { runGestureLoop(currentContext, block) }
        }

        @JvmStatic
        fun closeChannelWithError(channel: ReceiveChannel<*>, cause: Throwable?) {
            // A CancellationException cause is used as it is; anything else, including null, is
            // wrapped in a new one that carries it as its cause.
            val e3 = cause as? CancellationException
            channel.cancel(e3 ?: CancellationException("Channel was consumed, consumer had failed", cause))
        }

        @JvmStatic
        fun clipToShape(modifier: Modifier, shape: Shape): Modifier {
            // Clipping goes through a graphics layer; clipToBounds below relies on the layer's
            // default rectangle shape.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier {
            return modifier.graphicsLayer(clip = true)
        }

        @JvmStatic
        fun closeQuietly(stream: Closeable?) {
            // Null is ignored and only IOException from close is swallowed; other exceptions
            // propagate.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: java.io.IOException) {}
            }
        }

        /** 仅在生命周期至少为 STARTED 时收集 flow。 */
        @Composable
        @JvmStatic
        fun collectWithLifecycle(flow: Flow<*>, initialValue: List<*>): State<Any?> {
            val lifecycleOwner = LocalLifecycleOwner.current
            val minActiveState = Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            val lifecycle = lifecycleOwner.lifecycle
            // produceState starts from initialValue and restarts when the flow or lifecycle
            // changes; repeatOnLifecycle cancels collection below STARTED and collects again from
            // the start on each return, so the last value stays shown while stopped.
            return produceState<Any?>(initialValue, flow, lifecycle, minActiveState, context) {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    withContext(context) {
                        flow.collect { value = it }
                    }
                }
            }
        }
    }
}
