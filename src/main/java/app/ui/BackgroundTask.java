/*
 * Packs a deferred action for many unrelated subsystems into one Runnable: the kind code chosen at
 * construction selects the branch that run executes, and the untyped slots first and second carry
 * that branch's arguments. Those arguments are cast back to their expected types only when run is
 * called. Branches cover camera surface handoff and release, observer delivery, GL texture setup
 * for a surface registry and a recorder, and database table invalidation. Others handle guarded
 * task scheduling, notification updates, and serving one connection of a small HTTP text-sharing
 * server. Tasks share no state beyond the objects passed in, so any locking or thread requirement
 * belongs to the branch itself.
 */
package app.ui;


import android.app.NotificationManager;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import com.valrilin.android.Application;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import activity.Gate;
import activity.GateCallback;
import activity.GateEntry;
import adapters.CameraAdapterRunnable;
import buttons.ButtonHolder;
import callbacks.Callback;
import camera.CameraSurface;
import camera.CameraSurfaceSource;
import camera.CameraTarget;
import camera.CaptureStep;
import camera.ProxyResult;
import camera.SurfaceOutputEvent;
import camera2.CameraSession;
import camera2.CaptureCallbackHolder;
import camera2.CaptureListener;
import camera2.SessionResolver;
import kotlin.io.CloseableKt;
import cameracore.ActiveObserver;
import cameracore.CameraSet;
import cameracore.DeferrableSurface;
import cameracore.ObservedData;
import cameracore.ObservedResult;
import cameracore.SessionEntry;
import collection.MapIterator;
import androidx.core.util.Consumer;
import database.Guard;
import database.InvalidationTracker;
import database.Invalidator;
import database.LocalObserver;
import database.Observer;
import database.ObserverWrapper;
import dualcamera.RecordCallback;
import dualcamera.RecordRunner;
import dualcamera.RecordTarget;
import effects.SurfaceListener;
import effects.SurfaceOwner;
import effects.SurfaceRegistry;
import effects.TextureHolder;
import kotlin.NoWhenBranchMatchedException;
import executor.CameraExecutor;
import fonts.TypefaceHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import futures.FutureUtil;
import gl.ThreadCheck;
import handlers.SurfaceCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.compose.UiUtils;
import notifications.NotificationBuilder;
import preview.CameraPreview;
import preview.ScanHolder;
import preview.SyncStore;
import requests.Request;
import app.rules.FetchResult;
import app.rules.HttpProtocol;
import app.rules.HttpResponse;
import app.rules.Refused;
import app.rules.Success;
import app.rules.TextShareServer;
import app.rules.TimeoutInputStream;
import sparse.LongSparseHelper;
import sparse.LongSparseTarget;
import state.MutableState;
import app.support.AppHelpers;
import widgets.CameraRequestHandler;
import app.dispatch.HttpRequest;
import app.dispatch.MultiRoleHandler;
import work.SessionKey;

/**
 * Each instance runs one fixed branch, and a mismatch between kind and the argument types shows up
 * only as a ClassCastException when run executes.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Branch selector read by run; kinds with no case of their own go to the default branch.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind; the second constructor fills them in the
     * opposite order from the first.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes the first slot's value, then the kind, then the second slot's value.
     */
    public BackgroundTask(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Tells every registered table observer except local ones that the given tables changed; first
     * holds the invalidator and second the table names.
     */
    private final void notifyTableObservers() {
        Invalidator invalidator = (Invalidator) this.first;
        String[] tables = (String[]) this.second;
        Intrinsics.checkNotNullParameter(invalidator, "this$0");
        Intrinsics.checkNotNullParameter(tables, "$tables");
        InvalidationTracker insTracker = invalidator.tracker;
        // Works on a copy, so the wrappers all receive the same snapshot of names even if the
        // caller's array is changed later.
        String[] strings = Arrays.copyOf(tables, tables.length);
        insTracker.getClass();
        Intrinsics.checkNotNullParameter(strings, "tables");
        // The whole walk runs while holding the lock of the observer map itself, and the method
        // returns from inside that block once the iterator is exhausted.
        synchronized (insTracker.observerMap) {
            Iterator it = insTracker.observerMap.iterator();
            while (true) {
                MapIterator mapIterator = (MapIterator) it;
                if (mapIterator.hasNext()) {
                    Map.Entry next = (Map.Entry) mapIterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                    Observer key = (Observer) next.getKey();
                    ObserverWrapper value = (ObserverWrapper) next.getValue();
                    key.getClass();
                    // Observers of type LocalObserver are skipped; every other wrapper receives
                    // the copied names.
                    if (!(key instanceof LocalObserver)) {
                        value.notifyTables(strings);
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (this.kind) {
            // The function is read from the state in second when the task runs, not when it is
            // built, so a function placed into the state in between is the one called with the
            // String in first.
            case 0:
                ((kotlin.jvm.functions.Function1) ((MutableState) this.second).getValue()).invoke((String) this.first);
                return;
            case 1:
                // getClass makes a null first fail with a NullPointerException before release is
                // reached; kind 3 follows the same pattern for a camera surface.
                CameraTarget cameraTarget = (CameraTarget) this.first;
                cameraTarget.getClass();
                ((CameraSet) this.second).release(cameraTarget);
                return;
            case 2:
                CaptureStep captureStep = (CaptureStep) this.first;
                // first is always finished; second is optional and is finished after it only when
                // present.
                captureStep.finish();
                CaptureStep next = (CaptureStep) this.second;
                if (next != null) {
                    next.finish();
                    return;
                }
                return;
            case 3:
                CameraSurface cameraSurface = (CameraSurface) this.first;
                cameraSurface.getClass();
                ((CameraSet) this.second).release(cameraSurface);
                return;
            case 4:
                ((CameraSurfaceSource) this.first).onSurfaceRequested((ProxyResult) this.second);
                return;
            case 5:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.second;
                String stackTrace = (String) this.first;
                deferrableSurface.getClass();
                try {
                    // get blocks the running thread until the surface's termination future
                    // completes.
                    deferrableSurface.terminationFuture.get();
                    // The global total is decremented only on normal termination; the used count
                    // is only read, and both are passed to the debug printout.
                    deferrableSurface.printGlobalDebugCounts("Surface terminated", DeferrableSurface.TOTAL_COUNT.decrementAndGet(), DeferrableSurface.USED_COUNT.get());
                    return;
                } catch (Exception e2) {
                    UiUtils.logWarning("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferrableSurface.lock) {
                        String format = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", Arrays.copyOf(new Object[]{deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)}, 3));
                        throw new IllegalArgumentException(format, e2);
                    }
                }
            case 6:
                ((CameraRequestHandler) this.first).liveData.removeObserver((ActiveObserver) this.second);
                return;
            case 7:
                ActiveObserver activeObserver = (ActiveObserver) this.first;
                // Data is delivered only while the observer's active flag is set, so a result
                // arriving after deactivation is dropped.
                if (activeObserver.active.get()) {
                    ObservedResult observedResult = (ObservedResult) this.second;
                    observedResult.getClass();
                    ObservedData observedData = observedResult.data;
                    activeObserver.delegate.onNewData(observedData);
                    return;
                }
                return;
            case 8:
                LongSparseHelper.apply((LongSparseTarget) this.first, (LongSparseArray) this.second);
                return;
            case 9:
                SurfaceRegistry registry = (SurfaceRegistry) this.first;
                CameraExecutor executor = registry.executor;
                SurfaceOwner consumer = (SurfaceOwner) this.second;
                // The owner supplies its surface through the registry's executor with a callback
                // carrying the registry and owner; the surface is then registered as a renderer
                // output and stored in outputSurfaces under that owner.
                Surface surface2 = consumer.getSurface(executor, new SurfaceCallback(registry, 1, consumer));
                registry.renderer.registerOutputSurface(surface2);
                registry.outputSurfaces.put(consumer, surface2);
                return;
            case 10:
                SurfaceRegistry registry2 = (SurfaceRegistry) this.first;
                // The input count rises before the checks below run, so it is incremented even if
                // a check throws.
                registry2.inputSurfaceCount++;
                TextureHolder holder = registry2.renderer;
                // The renderer must be initialized and this must be its GL thread before its
                // texture id is used.
                ThreadCheck.checkInitialized(holder.initialized, true);
                ThreadCheck.checkThread(holder.glThread);
                int textureId = holder.textureId;
                // A SurfaceTexture bound to the renderer's texture is sized to the requested
                // resolution, so a 1920x1080 request gives a 1920x1080 default buffer, and is
                // wrapped in a Surface for the requester.
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                ProxyResult service = (ProxyResult) this.second;
                Size size = service.resolution;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface3 = new Surface(surfaceTexture);
                CameraAdapterRunnable runnable = new CameraAdapterRunnable(registry2, 5, service);
                CameraExecutor executor2 = registry2.executor;
                // The cancellation listener is attached on the registry executor before the
                // surface is provided.
                service.addCancellationListener(executor2, runnable);
                service.provideSurface(surface3, executor2, new SurfaceListener(registry2, service, surfaceTexture, surface3));
                // Frames from the texture are reported to the registry on the registry's handler.
                surfaceTexture.setOnFrameAvailableListener(registry2, registry2.handler);
                return;
            case 11:
                SurfaceOwner surfaceOwner = (SurfaceOwner) this.first;
                surfaceOwner.getClass();
                ((Consumer) ((AtomicReference) this.second).get()).accept(new SurfaceOutputEvent(surfaceOwner));
                return;
            case 12:
                RecordRunner runner = (RecordRunner) this.first;
                // Same GL setup as kind 10, but the recorder has a primary and a secondary texture
                // id and picks one by the request's isPrimary flag.
                runner.inputCount++;
                ProxyResult source1 = (ProxyResult) this.second;
                RecordTarget target = runner.renderer;
                ThreadCheck.checkInitialized(target.initialized, true);
                ThreadCheck.checkThread(target.glThread);
                boolean primary = source1.isPrimary;
                int textureName = primary ? target.primaryTextureId : target.secondaryTextureId;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureName);
                Size size2 = source1.resolution;
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                Surface surface4 = new Surface(surfaceTexture2);
                RecordCallback listener1 = new RecordCallback(runner, surfaceTexture2, surface4);
                source1.provideSurface(surface4, runner.executor, listener1);
                // The texture is stored in the slot matching the request; only the secondary
                // texture gets a frame listener here, pointing at the runner on its handler.
                if (primary) {
                    runner.primaryTexture = surfaceTexture2;
                    return;
                } else {
                    runner.secondaryTexture = surfaceTexture2;
                    surfaceTexture2.setOnFrameAvailableListener(runner, runner.handler);
                    return;
                }
            case 13:
                RecordRunner runner2 = (RecordRunner) this.first;
                CameraExecutor executor3 = runner2.executor;
                SurfaceOwner operation = (SurfaceOwner) this.second;
                // Mirrors kind 9 for the recorder: the surface comes through the runner's
                // executor, is registered with its renderer and is stored under its owner.
                Surface surface5 = operation.getSurface(executor3, new SurfaceCallback(runner2, 2, operation));
                runner2.renderer.registerOutputSurface(surface5);
                runner2.outputSurfaces.put(operation, surface5);
                return;
            case 14:
                notifyTableObservers();
                return;
            case 15:
                Runnable command = (Runnable) this.first;
                Intrinsics.checkNotNullParameter(command, "$command");
                Guard guard = (Guard) this.second;
                Intrinsics.checkNotNullParameter(guard, "this$0");
                // scheduleNext sits in finally, so the guard schedules its next work even when the
                // command throws; the exception still propagates out of run.
                try {
                    command.run();
                    return;
                } finally {
                    guard.scheduleNext();
                }
            case 16:
                ((CameraPreview) this.first).surfaceProvider.onSurfaceRequested((ProxyResult) this.second);
                return;
            case 17:
                ScanHolder scanHolder = (ScanHolder) this.first;
                ProxyResult proxyResult = scanHolder.surfaceRequest;
                // The pending request and surface are cleared only when the stored request is this
                // very object, compared by reference, so a newer request is left in place.
                if (proxyResult != null && proxyResult == (ProxyResult) this.second) {
                    scanHolder.surfaceRequest = null;
                    scanHolder.pendingSurface = null;
                }
                // The scan context is released and cleared whether or not the request matched.
                ScanContext scanContext = (ScanContext) scanHolder.scanContext;
                if (scanContext != null) {
                    scanContext.release();
                    scanHolder.scanContext = null;
                    return;
                }
                return;
            case 18:
                ((TypefaceHolder) this.first).applyTypeface((Typeface) this.second);
                return;
            case 20:
                Gate gate = (Gate) this.first;
                Intrinsics.checkNotNullParameter(gate, "this$0");
                GateEntry sibling = (GateEntry) this.second;
                int index = Gate.sharedIndex;
                GateCallback gateCallback = new GateCallback(sibling, gate);
                // Posts a callback holding the entry and the gate onto the gate's queue instead of
                // acting inline.
                gate.queue.post(gateCallback);
                return;
            case 21:
                ((ButtonHolder) this.first).launcher.stopWork((SessionKey) this.second, 3);
                return;
            case 22:
                // Every callback in the list from first receives the same result taken from the
                // request in second, in list order.
                Iterator it = ((List) this.first).iterator();
                while (it.hasNext()) {
                    ((Callback) it.next()).onResult(((Request) this.second).result);
                }
                return;
            // Kinds 19 and 23 were WorkManager internals (listeners, recursive cancel) that nothing builds.
            case 24:
                app.boxservice.ItemPosition notifier = (app.boxservice.ItemPosition) this.second;
                String message = (String) this.first;
                // Nothing happens while the notifier is inactive; otherwise the shared builder
                // takes the message, passed through limit, as content text and the notification
                // with id 1 is posted again, replacing any earlier one with that id.
                if (notifier.active) {
                    NotificationManager notificationManager = (NotificationManager) Application.notificationManager.getValue();
                    NotificationBuilder builder = notifier.builder.getValue();
                    builder.getClass();
                    builder.contentText = NotificationBuilder.limit(message);
                    notificationManager.notify(1, builder.build());
                    return;
                }
                return;
            case 25:
                Socket socket = (Socket) this.second;
                TextShareServer server = (TextShareServer) this.first;
                Function0 clock = (kotlin.jvm.functions.Function0) (Object) server.clock;
                // The socket is always closed; I/O failures of a single connection are ignored.
                try {
                    try {
                        // Each blocking read on the socket may wait at most 10000 ms.
                        socket.setSoTimeout(10000);
                        InputStream inputStream = socket.getInputStream();
                        BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
                        // The whole request must also arrive within 30000 ms by the server's
                        // clock; a clock reading of 5000 gives a deadline of 35000, which the
                        // wrapping stream enforces.
                        long deadline = ((Number) clock.invoke()).longValue() + 30000L;
                        TimeoutInputStream timeoutStream = new TimeoutInputStream(bufferedStream, deadline, (kotlin.jvm.functions.Function0) (Object) clock);
                        HttpProtocol httpProtocol = HttpProtocol.INSTANCE;
                        // Parsing yields either Success with a request or Refused with a status;
                        // any other result type throws.
                        FetchResult result = HttpProtocol.readRequest(timeoutStream);
                        HttpResponse httpResponse;
                        if (result instanceof Success) {
                            HttpRequest request = ((Success) result).request;
                            InetAddress address = socket.getInetAddress();
                            Intrinsics.checkNotNullExpressionValue(address, "getInetAddress(...)");
                            // A parsed request is answered by the server, which also receives the
                            // peer's address.
                            httpResponse = server.handle(request, address);
                        } else {
                            if (!(result instanceof Refused)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int status = ((Refused) result).status;
                            // A refused request gets a response made of its status alone, with
                            // null as the second field.
                            httpResponse = new HttpResponse(status, null);
                        }
                        OutputStream outputStream = socket.getOutputStream();
                        // The encoded response is written in one call and flushed before the
                        // socket is closed.
                        outputStream.write(HttpProtocol.encode(httpResponse));
                        outputStream.flush();
                    } catch (Throwable failure) {
                        // A failure closes the socket with the failure attached and is rethrown;
                        // only IOException is swallowed below, so any other exception leaves run.
                        CloseableKt.closeFinally(socket, failure);
                        throw failure;
                    }
                    CloseableKt.closeFinally(socket, null);
                } catch (IOException e3) {
                    return;
                }
                return;
            case 26:
                CameraSession cameraSession = (CameraSession) this.first;
                // The generation is read when the task runs and is handed to the resolver along
                // with the session.
                long cameraGeneration = cameraSession.currentGeneration();
                // The future built around the resolver is propagated into the completer from
                // second, using a direct executor, so completion runs on the thread that finishes
                // the future.
                FutureUtil.propagate(true, androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new SessionResolver(cameraSession, cameraGeneration)), (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second, AppHelpers.getDirectExecutor());
                return;
            case 27:
                SyncStore syncStore = ((CameraSession) this.first).syncStore;
                HashSet entries = syncStore.entries;
                SessionEntry entry = (SessionEntry) this.second;
                // The entry is removed from both the set and the map so the two stay in step.
                entries.remove(entry);
                syncStore.entryMap.remove(entry);
                return;
            case 28:
                CaptureCallbackHolder callbackHolder = (CaptureCallbackHolder) this.first;
                callbackHolder.getClass();
                // Listeners that return true from onCaptureResult are collected and removed only
                // after the loop, because removing from the set while iterating it would throw
                // ConcurrentModificationException.
                HashSet removeListeners = new HashSet<>();
                HashSet listeners = callbackHolder.listeners;
                for (CaptureListener listener : (HashSet<CaptureListener>) listeners) {
                    if (listener.onCaptureResult((TotalCaptureResult) this.second)) {
                        removeListeners.add(listener);
                    }
                }
                if (!removeListeners.isEmpty()) {
                    listeners.removeAll(removeListeners);
                }
                return;
            // Any kind without its own case ends here: first must be a Surface and second a
            // SurfaceTexture, and they are released in that order.
            default:
                Surface surface6 = (Surface) this.first;
                SurfaceTexture surfaceTexture3 = (SurfaceTexture) this.second;
                surface6.release();
                surfaceTexture3.release();
                return;
        }
    }

    /**
     * Stores the String as first and the object as second, the reverse of the other constructor's
     * order; kinds 0, 5 and 24 read a String from first.
     */
    public BackgroundTask(Object obj, String str, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = str;
    }
}
