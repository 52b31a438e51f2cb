/*
 * Adapts one target object to many interfaces, with the integer kind choosing which branch applies
 * where a method depends on it. Most methods cast target to the type they need and forward to it,
 * so only the methods that match the chosen target may be called. The frame-reader methods wrap
 * frames through toSurfaceOutput, and addListener wraps callbacks in a CallbackWrapper. Option
 * lookups go to ConfigDefaults with this adapter passed in. Other groups handle a preview surface
 * request, window insets, swipe dismissal, layer canvas transforms, profile-install logging and
 * future completers. Several constructors build their own target, such as a fling decay from
 * screen density or a grid of curve segments.
 */
package app.camera;

import app.ui.BackgroundTask;
import app.ui.ScanContext;

import app.camera.lifecycle.JsonValues;
import app.camera.lifecycle.ControlListener;
import app.camera.lifecycle.CameraInput;
import app.camera.lifecycle.SurfaceRequestHandler;
import app.camera.lifecycle.ImageProxyWrapper;
import app.camera.lifecycle.YamlNode;
import app.camera.lifecycle.ReaderFrameSource;
import app.camera.lifecycle.Packing;

import app.camera.impl.CameraInfoHolder;
import app.camera.impl.OptionPriority;
import app.camera.impl.OptionBundle;
import app.camera.impl.ReaderListener;
import app.camera.impl.ImageProxy;
import app.camera.impl.ValueObserver;
import app.camera.impl.ReadableOptions;
import app.camera.impl.UseCaseOptions;
import app.camera.impl.SessionBuilder;
import app.camera.impl.CameraUnit;
import app.camera.impl.CallbackLambda;
import app.camera.impl.ConfigOption;
import app.camera.impl.CameraFilter;
import app.camera.impl.SyncState;

import app.camera.info.FrameMetadata;
import app.camera.meta.MetadataHolder;

import app.futures.AsyncTransform;
import app.futures.FutureChain;
import app.futures.FutureUtils;
import app.futures.ListFuture;
import app.futures.ResultCallback;

import app.completer.ProxyResult;
import app.completer.CompleterResolver;

import app.preview.PreviewView;
import app.preview.DecodeException;
import app.preview.RenderMode;
import app.preview.StreamMonitor;
import app.preview.SurfaceImpl;
import app.preview.TextureImpl;
import app.preview.ViewportState;

import app.motion.DecayDefaults;
import app.motion.FrictionDefaults;

import app.animation.NodeDao;
import app.animation.SubscriptionRecord;
import app.animation.SubscriptionEntry;
import app.animation.CurveSegment;

import android.graphics.Rect;
import android.media.Image;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.view.ProxyFields;
import app.view.WindowInsetsState;
import app.view.ComposableFunctions;
import app.view.ViewOffsets;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.accessibility.BackupFile;

import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.rules.AppHelpers;

import app.ui.compose.UiUtils;

import app.options.ConfigDefaults;
import app.checks.Checks;
import app.install.DiagnosticsSink;
import app.events.EventHandler;
import app.functions.ValueConsumer;
import app.processing.PendingRunnable;
import app.transform.SyncFunction;
import app.concurrent.PendingResult;
import app.threads.MainThread;
import app.geometry.Size2;
import app.geometry.PackedPoint;
import app.canvas.LayerCanvas;
import app.layers.LayerDrawer;
import app.layout.ChildLayoutParams;
import app.display.ScreenDensity;
import app.fling.FlingDecay;

public class CameraAdapter implements ReadableOptions, ResultCallback, ImageProxy, UseCaseOptions,
        ValueObserver, CompleterResolver, AsyncTransform, DiagnosticsSink, BackupFile,
        ComposableFunctions, EventHandler, CallbackLambda,
        SurfaceRequestHandler, SubscriptionEntry {

    /**
     * Set once per instance; branches in setResultOnce, getObserver, closeQuietly, consumeVoid,
     * get and dispatchCallback read it, and unlisted values take their default branch.
     */
    public final int kind;
    public Object target;

    public CameraAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 15 holds a SparseIntArray; every other value holds a SyncState built around a new lock
     * object.
     */
    public CameraAdapter(int defaultSetting) {
        this.kind = defaultSetting;

        switch (defaultSetting) {
            case 15:
                this.target = new SparseIntArray();
                new SparseIntArray();
                break;
            default:
                Object lock = new Object();
                this.target = new SyncState(lock);
                break;
        }

    }

    public CameraAdapter(CameraAdapter original) {
        this.kind = 25;
        // A null argument fails at once with NullPointerException, before anything is stored.
        original = (CameraAdapter) Objects.requireNonNull(original, "LoadSettings cannot be null");
        this.target = original;
    }

    public CameraAdapter(ScreenDensity density) {
        this.kind = 26;
        // For density 2.0: 386.0878 × 2 = 772.1756, then × 160 = 123548.1, then × 0.84 ≈ 103780.4,
        // the value given to the decay's physicalCoefficient.
        float scaled = 386.0878F * density.getDensity();
        float decayRate = DecayDefaults.RATE;
        float friction = FrictionDefaults.DEFAULT;
        FlingDecay decay = new FlingDecay(0);
        decay.friction = friction;
        float perInch = 160.0F * scaled;
        float coefficient = 0.84F * perInch;
        decay.physicalCoefficient = coefficient;
        this.target = decay;
    }

    public CameraAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds times.length - 1 segment rows, so times needs at least one entry. modes and values
     * must each cover every row, and values needs one more row than there are segments, because
     * row i+1 supplies each curve's end point.
     */
    public CameraAdapter(int[] modes, float[] times, float[][] values) {
        this.kind = 27;
        CurveSegment[][] segments = new CurveSegment[times.length - 1][];
        int previous = 1;
        // Keeps its value for segments whose mode is not listed below.
        int currentDirection = 1;

        for(int segmentIndex = 0; segmentIndex < segments.length; ++segmentIndex) {
            switch (modes[segmentIndex]) {
                case 0:
                    currentDirection = 3;
                    break;
                case 1:
                    previous = 1;
                    currentDirection = 1;
                    break;
                case 2:
                    previous = 2;
                    currentDirection = 2;
                    break;
                case 3:
                    // Mode 3 alternates the direction between 1 and 2 from the previous setting:
                    // modes [3, 3, 1] give directions 2, 1, 1.
                    previous = previous == 1 ? 2 : 1;
                    currentDirection = previous;
                    break;
                case 4:
                    currentDirection = 4;
                    break;
                case 5:
                    currentDirection = 5;
                    break;
                default:
                    break;
            }
            float[] segmentValues = values[segmentIndex];
            // Point count is half the row length rounded up; a row of 4 values gives 2 curves,
            // built from pairs (0,1) and (2,3).
            int points = segmentValues.length / 2 + segmentValues.length % 2;
            CurveSegment[] subpoints = new CurveSegment[points];

            for(int pointIndex = 0; pointIndex < points; ++pointIndex) {
                int xIndex = pointIndex * 2;
                int yIndex = xIndex + 1;
                // Each curve runs from times[i] to times[i+1], starting at the x,y pair in row i
                // and ending at the same pair in row i+1.
                CurveSegment segment = new CurveSegment(currentDirection, times[segmentIndex], times[segmentIndex + 1], values[segmentIndex][xIndex], values[segmentIndex][yIndex], values[segmentIndex + 1][xIndex], values[segmentIndex + 1][yIndex]);
                subpoints[pointIndex] = segment;
            }

            segments[segmentIndex] = subpoints;
        }

        this.target = segments;
    }

    public CameraAdapter(float first, float second) {
        this.kind = 28;
        this.target = new SubscriptionRecord(first, second, 0.01F);
    }

    /**
     * A null frame yields null, so callers such as getLatestFrame pass an empty reader through
     * unchanged. Otherwise the frame is wrapped with its own width and height and metadata
     * carrying its timestamp and the default info holder.
     */
    public static ImageProxyWrapper toSurfaceOutput(CameraInput frame) {
        if (frame == null) {
            return null;
        } else {
            CameraInfoHolder defaults = CameraInfoHolder.DEFAULT;
            Size size = new Size(frame.getWidth(), frame.getHeight());
            return new ImageProxyWrapper(frame, size, new MetadataHolder(new FrameMetadata(null, defaults, frame.getFrameInfo().getTimestamp())));
        }
    }

    /**
     * Maps a profile-install result code to its name; any code not listed, including 9, returns
     * the empty string.
     */
    private static String toName(int d) {
        String name = "";
        switch (d){
            case 6:
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 3:
                name = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 1:
                name = "RESULT_INSTALL_SUCCESS";
                break;
            case 5:
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 8:
                name = "RESULT_PARSE_EXCEPTION";
                break;
            case 4:
                name = "RESULT_NOT_WRITABLE";
                break;
            case 10:
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 7:
                name = "RESULT_IO_EXCEPTION";
                break;
            case 11:
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 2:
                name = "RESULT_ALREADY_INSTALLED";
                break;
        }
        return name;
    }

    /**
     * Steps a counter from 0 up to limit, wrapping to 0 on reaching limit and counting each wrap,
     * then adds one more when the final count + 1 exceeds limit. For amount 5 and limit 3: 1, 2, 0
     * (one wrap), 1, 2, and 2 + 1 > 3 is false, so the result is 1. For amount 0 and limit ≥ 1 it
     * returns 0.
     */
    public static int countWrapped(int amount, int limit) {
        int count = 0;
        int reset = 0;

        for(int i = 0; i < amount; ++i) {
            int offsetIndex = count;
            ++offsetIndex;
            if (offsetIndex == limit) {
                ++reset;
                offsetIndex = 0;
            }else if (offsetIndex > limit) {
                ++reset;
                offsetIndex = 1;
            }

            count = offsetIndex;
        }

        int result = reset;
        if (count + 1 > limit) {
            result = reset + 1;
        }

        return result;
    }

    private void swallowError(Throwable error) {
    }

    @Override
    public Object invokeWithContext(ConfigOption option, OptionPriority priority) {
        // The ConfigDefaults option helpers receive this adapter, so their results depend on what
        // getObserver returns for this kind.
        return ConfigDefaults.invokeWithContext(this, option, priority);
    }

    @Override
    public Object invokeWithArg(ConfigOption option, Object value) {
        return ConfigDefaults.invokeWithArg(this, option, value);
    }

    @Override
    public Object setResultOnce(ProxyResult completer) {
        switch (this.kind) {
            case 9: {
                FutureChain chain = (FutureChain) this.target;
                // checkState fails if a completer has already been stored, so each chain accepts
                // one completer only; the returned string is only a label.
                Checks.checkState("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
            }
            default: {
                ListFuture future = (ListFuture) this.target;
                Checks.checkState("The result can only set once!", future.completer == null);
                future.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    @Override
    public void attachObserver(OptionBundle observer) {
        ((CallbackLambda) this.target).attachObserver(observer);
    }

    @Override
    public Object invokeSingle(ConfigOption option) {
        return ConfigDefaults.invokeSingle(this, option);
    }

    @Override
    public CameraInput getCurrentFrame() {
        return toSurfaceOutput(((ReaderFrameSource) this.target).getCurrentFrame());
    }

    @Override
    public void onObserverError(Throwable error) {
        UiUtils.logError("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    @Override
    public int getQueueSize() {
        return ((ReaderFrameSource) this.target).getQueueSize();
    }

    @Override
    public void addListener(ReaderListener callback, Executor executor) {
        // The wrapper takes this adapter as its source, so reader callbacks receive the adapter
        // rather than the raw frame source.
        CallbackWrapper wrapper = new CallbackWrapper(this, 4, callback);
        ((ReaderFrameSource) this.target).addListener(wrapper, executor);
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // All work is skipped when the insets equal the stored ones, so the layout is requested
        // again only on a real change.
        if (!Objects.equals(layout.e0, insets)) {
            layout.e0 = insets;
            int topInset = insets.getTopInset();
            boolean hasTopInset = false;
            if (topInset > 0) {
                hasTopInset = true;
            }

            layout.f0 = hasTopInset;
            // The layout is told it will not draw only when there is no positive top inset and no
            // background.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            ProxyFields impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();

                for(int index = 0; index < childCount; ++index) {
                    View child = layout.getChildAt(index);
                    Field offsetsField = ViewOffsets.reflectedField;
                    if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }

            layout.requestLayout();
        }

        // Insets are returned as received, whether or not they changed.
        return insets;
    }

    @Override
    public int getRemaining() {
        return ((ReaderFrameSource) this.target).getRemaining();
    }

    @Override
    public OptionBundle getObserver() {
        // Only kind 1 treats target as its option bundle; all other kinds report the shared empty
        // bundle.
        switch (this.kind) {
            case 1:
                return (OptionBundle)this.target;
            default:
                return CameraFilter.EMPTY_BUNDLE;
        }
    }

    @Override
    public CameraInput getLatestFrame() {
        return toSurfaceOutput(((ReaderFrameSource) this.target).getLatestFrame());
    }

    @Override
    public void acceptValue(Object value) {
        ((ValueConsumer)this.target).accept(value);
    }

    @Override
    public int getWidth() {
        return ((ReaderFrameSource)this.target).getWidth();
    }

    @Override
    public void closeQuietly(Throwable throwable) {
        // Kind 3 closes a CameraInput and kind 4 a JsonValues; other kinds close nothing.
        try {
            switch(this.kind){
                case 3:
                    ((CameraInput) this.target).close();
                    return;
                case 4:
                    ((JsonValues) this.target).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable error) {
            // Any failure from close, checked or not, is thrown on unchanged; the throw keyword
            // lets the compiler treat this branch as ending.
            throw rethrow(error);
        }
    }

    @Override
    public PendingResult apply(Object res) {
        // Runs the function synchronously on the calling thread and wraps its value in an
        // already-completed future.
        return FutureUtils.immediateFuture(((SyncFunction) this.target).applyValue(res));
    }

    @Override
    public int getHeight() {
        return ((ReaderFrameSource)this.target).getHeight();
    }

    @Override
    public void addSubscriber(SessionBuilder subscriber) {
        ((CallbackLambda)this.target).addSubscriber(subscriber);
    }

    @Override
    public void close() {
        ((ReaderFrameSource)this.target).close();
    }

    @Override
    public Set invokeKeys(ConfigOption option) {
        return ConfigDefaults.invokeKeys(this, option);
    }

    @Override
    public void flushBuffer() {
        ((ReaderFrameSource)this.target).flushBuffer();
    }

    @Override
    public void provideSurface(YamlNode surfaceRequest) {
        // Off the main thread, the request is handed to a BackgroundTask on the view's main
        // executor and nothing else happens here; all view changes below run only on the main
        // thread.
        if (!MainThread.isMainThread()) {
            AppHelpers.mainExecutor(((PreviewView) this.target).getContext()).execute(new BackgroundTask(this, 16, surfaceRequest));
        } else {
            UiUtils.logDebug("PreviewView", "Surface requested by Preview.");
            CameraUnit camera = surfaceRequest.camera;
            ((PreviewView) this.target).cameraInfo = camera.getInfo();
            ViewportState viewport = ((PreviewView) this.target).viewport;
            Rect cropRect = camera.getControl().getCropRect();
            new Rational(cropRect.width(), cropRect.height());
            // The crop rect is written while holding the viewport's lock, since other threads may
            // use the same viewport object.
            synchronized (viewport) {
                viewport.cropRect = cropRect;
            }

            surfaceRequest.setInfoListener(AppHelpers.mainExecutor(((PreviewView) this.target).getContext()), new ScanContext(this, camera, surfaceRequest, 5));
            DecodeException current = ((PreviewView) this.target).implementation;
            RenderMode mode = ((PreviewView) this.target).mode;
            // The current implementation is kept only when it is already a SurfaceImpl and the
            // request does not need a texture; otherwise a fresh one replaces it. For example, a
            // texture-needing request always gets a new TextureImpl, even if one is already in
            // place.
            if (!(current instanceof SurfaceImpl) || PreviewView.shouldUseTexture(surfaceRequest, mode)) {
                PreviewView previewView = (PreviewView) this.target;
                DecodeException next;
                if (PreviewView.shouldUseTexture(surfaceRequest, previewView.mode)) {
                    TextureImpl texture = new TextureImpl(previewView, previewView.transformation);
                    next = texture;
                    // The new texture starts unreleased, with an empty pending-release reference.
                    texture.released = false;
                    texture.pendingRelease = new AtomicReference<>();
                } else {
                    next = new SurfaceImpl(previewView, previewView.transformation);
                }

                previewView.implementation = next;
            }

            // The monitor is stored before it is registered as a camera-state observer, and both
            // happen before the implementation is asked for its surface.
            StreamMonitor monitor = new StreamMonitor(camera.getInfo(), ((PreviewView) this.target).streamState, ((PreviewView) this.target).implementation);
            ((PreviewView) this.target).activeMonitor.set(monitor);
            camera.getStateSource().addObserver(AppHelpers.mainExecutor(((PreviewView) this.target).getContext()), monitor);
            ((PreviewView) this.target).implementation.onSurfaceRequested(surfaceRequest, new ScanContext(this, monitor, camera, 6));
            // Adds the content view only when it is not already a child (indexOfChild returns -1),
            // so repeated requests do not add it twice.
            if (((PreviewView) this.target).indexOfChild(((PreviewView) this.target).contentView) == -1) {
                ((PreviewView) this.target).addView(((PreviewView) this.target).contentView);
            }
        }
    }

    @Override
    public void releaseStream() {
        ((CallbackLambda)this.target).releaseStream();
    }

    @Override
    public NodeDao get(int index) {
        switch (this.kind) {
            case 28:
                return (SubscriptionRecord)this.target;
            default:
                return (NodeDao)this.target;
        }
    }

    @Override
    public Surface getSurface() {
        return ((ReaderFrameSource) this.target).getSurface();
    }

    /**
     * Kinds 3 and 4 ignore the value; every other kind runs its target as a PendingRunnable.
     */
    @Override
    public void consumeVoid(Object value) {
        switch (this.kind) {
            case 3:
                return;
            case 4:
                return;
        }
        ((PendingRunnable) this.target).run();
    }

    @Override
    public OptionBundle getConsumer() {
        return ((CallbackLambda)this.target).getConsumer();
    }

    @Override
    public boolean invokeBoolean(ConfigOption option) {
        return ConfigDefaults.invokeBoolean(this, option);
    }

    /**
     * The clip is applied to the drawer's current canvas, with id passed through as the clip
     * operation.
     */
    public void applyTransform(float left, float top, float right, float bottom, int id) {
        ((LayerDrawer) this.target).getCanvas().clipRect(left, top, right, bottom, id);
    }

    @Override
    public Set getKeys() {
        return ConfigDefaults.getKeys(this);
    }

    public ByteBuffer getPlaneBuffer(){
        // The three plane getters require target to be an Image.Plane and read it directly.
        return ((Image.Plane)target).getBuffer();
    }

    @Override
    public void setListener(ControlListener listener) {
        ((CallbackLambda)this.target).setListener(listener);
    }

    public int getPixelStride2(){
        return ((Image.Plane)target).getPixelStride();
    }

    @Override
    public boolean onSwipe(View view) {
        SwipeDismissBehavior thisBehavior = (SwipeDismissBehavior) this.target;
        // When r(view) returns false, nothing changes and false is returned.
        if (thisBehavior.r(view)) {
            Field offsetsField = ViewOffsets.reflectedField;
            boolean moveLeft = false;
            int state = view.getLayoutDirection();
            // A layout direction of 1 is right-to-left on Android.
            boolean toLeft = state == 1;
            state = thisBehavior.d;
            // The view moves left when d is 0 on a right-to-left view or 1 on a left-to-right
            // view; in every other case it moves right by its width. It is then made fully
            // transparent.
            if (state == 0 && toLeft || state == 1 && !toLeft) {
                moveLeft = true;
            }

            int offset;
            if (moveLeft) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }
            ViewOffsets.offsetHorizontally(view, offset);
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    public int getRowStride2(){
        return ((Image.Plane)target).getRowStride();
    }

    @Override
    public OptionPriority invokeAsync(ConfigOption option) {
        return ConfigDefaults.invokeAsync(this, option);
    }

    public void checkNoResult() {
        // Throws ClassCastException if the observer, cast to CameraFilter, returns any non-null
        // value for TARGET_OPTION when asked with a null argument.
        if (((CameraFilter)this.getObserver()).invokeWithArg(UseCaseOptions.TARGET_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public void logInstallResult(int n, Serializable diagnosticInfo) {
        String name = toName(n);
        // Codes 6, 7 and 8 are logged as errors with diagnosticInfo cast to Throwable, so for
        // those codes it must be a Throwable or null. The result code is then set on the receiver
        // in every case.
        switch(n){
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", name, (Throwable)diagnosticInfo);
                break;
            default:
                Log.d("ProfileInstaller", name);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(n);
        return;
    }

    public void resizeLayer(float left, float top, float right, float bottom) {
        LayerDrawer drawer = (LayerDrawer) this.target;
        LayerCanvas canvas = drawer.getCanvas();
        // The new size is the drawer size minus the insets on each axis: a 100 × 80 drawer with
        // left 10, right 20, top 5 and bottom 5 becomes 70 × 70.
        long size = Packing.packSize(Size2.width(drawer.getSize()) - (right + left), Size2.height(drawer.getSize()) - (bottom + top));
        float width = Size2.width(size);
        boolean valid = width >= 0.0F;
        // A negative width or height throws before the size is set or the canvas moved; otherwise
        // the size is set first and the canvas then shifted by (left, top).
        if (valid) {
            valid = Size2.height(size) >= 0.0F;
            if (valid) {
                drawer.setSize(size);
                canvas.translate(left, top);
                return;
            }
        }
        throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
    }

    @Override
    public Rect getCropRect() {
        return ((CallbackLambda)this.target).getCropRect();
    }

    public void rotateAround(float degreesX, long centerX) {
        LayerCanvas canvas = ((LayerDrawer) this.target).getCanvas();
        // Translating to the packed pivot, rotating, then translating back keeps that point fixed
        // while the rest turns around it.
        canvas.translate(PackedPoint.x(centerX), PackedPoint.y(centerX));
        canvas.rotate(degreesX);
        canvas.translate(-PackedPoint.x(centerX), -PackedPoint.y(centerX));
    }

    public void scaleAround(float scaleX, float scaleY, long centerX) {
        LayerCanvas canvas = ((LayerDrawer) this.target).getCanvas();
        // Same pivot pattern as rotateAround: the point packed in centerX stays fixed while the
        // canvas scales around it.
        canvas.translate(PackedPoint.x(centerX), PackedPoint.y(centerX));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-PackedPoint.x(centerX), -PackedPoint.y(centerX));
    }

    @Override
    public void logCompressed(){
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        return;
    }

    public void translateLayer(float translateX, float translateY) {
        ((LayerDrawer) this.target).getCanvas().translate(translateX, translateY);
    }

    @Override
    public void dispatchCallback(CallbackWrapper task) {
        switch (this.kind) {
            case 1:
                getObserver().dispatchCallback(task);
                break;
            default:
                ConfigDefaults.dispatchCallback(this, task);
        }
    }

    @Override
    public void setBufferCount(int count) {
        ((CallbackLambda)this.target).setBufferCount(count);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable, checked
        // or not, propagates as is.
        throw (T) thrown;
    }
}
