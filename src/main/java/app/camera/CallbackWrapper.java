/*
 * Routes several callback interfaces through one class. The integer kind, fixed at construction,
 * picks the branch each method runs, and source and delegate hold the two objects that branch
 * casts and uses. setResultOnce starts work that will later complete the given completer and
 * returns a label string. apply turns a session close or a surface list into a future. onAvailable
 * forwards image availability, and onInfoUpdate switches a render pipeline's input format. Each
 * kind must be built with the matching source and delegate types, or the casts throw
 * ClassCastException.
 */
package app.camera;

import app.camera.lifecycle.CameraRuntime;
import app.camera.lifecycle.InfoListener;
import app.camera.lifecycle.InitTask;
import app.camera.lifecycle.InitTransform;
import app.camera.lifecycle.ReleaseHandle;
import app.camera.lifecycle.TransformInfo;
import app.camera.lifecycle.WrappedReader;
import app.camera.lifecycle.YamlNode;

import app.runtime.Lambda;
import app.callables.Invocable;

import app.camera.impl.SurfaceClosedException;
import app.camera.impl.Releasable;
import app.camera.impl.ReaderListener;
import app.camera.impl.ImageProxy;
import app.camera.impl.CompleterTask;

import app.completer.ProxyResult;
import app.completer.CompleterResolver;

import app.direct.CancelFlag;
import app.direct.DirectExecutor;

import app.tasks.InitStep;
import app.capture.CompleterCallback;
import app.executors.CameraExecutors;
import app.checks.InlineExecutor;
import app.futures.AsyncTransform;
import app.futures.CallbackRunner;
import app.futures.FutureChain;
import app.futures.FutureUtils;
import app.futures.ImmediateFuture;
import app.jobs.CompletionForwarder;
import app.processing.ProcessorBinding;
import app.processing.RenderPipeline;
import app.effects.GlChecks;
import app.effects.InputFormat;
import app.provider.ProviderState;
import app.preview.TextureImpl;
import app.ui.compose.UiUtils;
import app.concurrent.PendingResult;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.unit.Unit;

import app.session.SessionProcessor;
import app.session.SyncSessionBase;

public final class CallbackWrapper implements CompleterResolver, ReaderListener, InfoListener, AsyncTransform {

    /**
     * Selects the branch in each switching method; any kind a method does not list falls to its
     * default branch, so kind 8 from the ExecutorService constructor runs the default of
     * setResultOnce.
     */
    public final int kind;
    public final Object source;
    public final Object delegate;

    public CallbackWrapper(Object sourceValue, int kindValue, Object delegateValue) {
        this.kind = kindValue;
        this.source = sourceValue;
        this.delegate = delegateValue;
    }

    /**
     * Builds the executor-backed form: the default branch of setResultOnce casts source back to
     * the service and delegate back to the work it submits.
     */
    public CallbackWrapper(ExecutorService service, Invocable delegate) {
        this.kind = 8;
        this.source = service;
        this.delegate = (Lambda)delegate;
    }

    @Override
    public Object setResultOnce(ProxyResult result) {
        switch (this.kind) {
            case 1: {
                CameraRuntime runtime = (CameraRuntime) this.source;
                // The time is read here, before scheduling, so InitTask receives the moment the
                // request was made rather than when the executor gets to it.
                final long startMs = SystemClock.elapsedRealtime();
                Context context = (Context) this.delegate;
                Executor executor = runtime.executor;
                executor.execute(new InitTask(runtime, context, executor, 1, result, startMs));
                return "CameraX initInternal";
            }
            case 3: {
                YamlNode surfaceRequest = (YamlNode) this.source;
                ((AtomicReference) this.delegate).set(result);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            case 6: {
                ProviderState provider = (ProviderState) this.source;
                CameraRuntime runtime = (CameraRuntime) this.delegate;
                // The chain is built while holding the provider lock. Every step uses the direct
                // executor, so each step runs on whichever thread completes the one before it.
                synchronized (provider.lock) {
                    FutureChain chain = FutureChain.from(ImmediateFuture.NULL_FUTURE);
                    InitStep step = new InitStep(runtime, 10);
                    InitTransform transform = new InitTransform(step, 7);
                    InlineExecutor executor = CameraExecutors.directExecutor();
                    FutureChain initialized = FutureUtils.transformAsync(chain, transform, executor);
                    CompletionForwarder forwarder = new CompletionForwarder(result, 5, runtime);
                    InlineExecutor callbackExecutor = CameraExecutors.directExecutor();
                    // When the initialization chain finishes, CompletionForwarder passes its
                    // outcome on to the caller's completer.
                    initialized.addListener(new CallbackRunner(initialized, 0, forwarder), callbackExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 7: {
                TextureImpl texture = (TextureImpl) this.source;
                UiUtils.logDebug("TextureViewImpl", "Surface set on Preview.");
                YamlNode request = texture.surfaceRequest;
                InlineExecutor executor = CameraExecutors.directExecutor();
                // The completer is handed to the surface request through CompleterCallback, so
                // supplying the surface completes it.
                CompleterCallback callback = new CompleterCallback(result, 3);
                Surface surface = (Surface) this.delegate;
                request.supplySurface(surface, executor, callback);
                return "provideSurface[request=" + texture.surfaceRequest + " surface=" + surface + "]";
            }
            default: {
                // The cancellation listener sets this flag, and CompleterTask receives the same
                // flag, so a cancel made before or during the run can be seen by the task.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                result.addCancellationListener(new CancelFlag(cancelled, 1), DirectExecutor.INSTANCE);
                Lambda work = (Lambda) this.delegate;
                CompleterTask task = new CompleterTask(cancelled, result, (Invocable) work);
                ((ExecutorService) this.source).execute(task);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onInfoUpdate(TransformInfo info) {
        ProcessorBinding binding = (ProcessorBinding) this.source;
        InputFormat format = InputFormat.DEFAULT;
        // YUV is chosen only when the delegate's output config is enabled and the update carries a
        // transform; every other case falls back to DEFAULT.
        if (((YamlNode) this.delegate).outputConfig.isEnabled() && info.hasTransform) {
            format = InputFormat.YUV;
        }

        RenderPipeline pipeline = binding.renderer;
        // Both checks run before the pipeline's fields are touched, so a pipeline that is not
        // initialized, or a call from outside its GL thread, fails here.
        GlChecks.checkFlag((AtomicBoolean) pipeline.initialized, true);
        GlChecks.checkThread((Thread) pipeline.glThread);
        // Reconfigures only when the format actually changes, so repeated identical updates do
        // nothing.
        if ((InputFormat) pipeline.inputFormat != format) {
            pipeline.inputFormat = format;
            pipeline.reconfigure(pipeline.currentConfig);
        }
    }

    @Override
    public PendingResult apply(Object res) {
        switch (this.kind) {
            // Order matters: pending captures are aborted and the handle released before the
            // session's close future is returned.
            case 9: {
                SessionProcessor session = (SessionProcessor) this.source;
                session.abortCaptures();
                ((ReleaseHandle) this.delegate).release();
                return session.closeFuture();
            }
            default: {
                List surfaces = (List) res;
                SyncSessionBase sessionBase = (SyncSessionBase) this.source;
                UiUtils.logDebug("SyncCaptureSessionBase", "[" + sessionBase + "] getSurface done with results: " + surfaces);
                ImmediateFuture result;
                // An empty list yields a future already failed with IllegalArgumentException
                // instead of an attempt to open a session.
                if (surfaces.isEmpty()) {
                    IllegalArgumentException error = new IllegalArgumentException("Unable to open capture session without surfaces");
                    result = new ImmediateFuture(error, 1);
                } else if (surfaces.contains(null)) {
                    // The first null marks a closed surface, and the delegate list is read at that
                    // same index: for results [a, null, c], delegate.get(1) goes into the
                    // SurfaceClosedException.
                    int index = surfaces.indexOf(null);
                    Releasable closedSurface = (Releasable) ((ArrayList) this.delegate).get(index);
                    SurfaceClosedException error = new SurfaceClosedException("Surface closed", closedSurface);
                    result = new ImmediateFuture(error, 1);
                } else {
                    result = FutureUtils.immediateFuture(surfaces);
                }

                return result;
            }
        }
    }

    @Override
    public void onAvailable(ImageProxy imageProxy) {
        switch (this.kind) {
            case 2: {
                WrappedReader reader = (WrappedReader) this.source;
                ((ReaderListener) this.delegate).onAvailable(reader);
                return;
            }
            default: {
                // CameraAdapter.addListener builds this wrapper with kind 4, so listeners added
                // through the adapter receive the adapter itself rather than the underlying
                // reader.
                CameraAdapter adapter = (CameraAdapter) this.source;
                ((ReaderListener) this.delegate).onAvailable(adapter);
                return;
            }
        }
    }
}
