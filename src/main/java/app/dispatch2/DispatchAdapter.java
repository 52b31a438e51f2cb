/*
 * Gives one class several callback roles, chosen by the kind passed to or fixed by each
 * constructor; the two untyped fields are cast to whatever that role needs. Kind 2 turns
 * command-client pushes (connection events, groups, logs, status, modes) into plain lists or
 * objects and forwards them to the TaskRunner's listener. Kind 15 wraps the platform
 * CameraManager, keeping availability adapters and a Handler in a ConnectionsContinuation. Kinds
 * 4, 13, 14 and the default act as future callbacks through onResult and handleError. Kind 7 keeps
 * two selection sets, and the int constructor's default kind keeps an observer registry guarded by
 * locking on its HashMap.
 */
package app.dispatch2;

import camera.MainViewModel;
import camera.DispatchRunnable;
import camera.SurfaceClosedException;
import camera.ManagedSurface;
import camera.GetNetworkEvent;
import camera.LostEvent;
import camera.GetNetworkContinuation;
import camera.ApplyPlanAction;
import camera.SessionErrorListener;

import state.CountState;
import state.ValueRef;

import insets.DefaultNetworkCallback;
import insets.AvailableEvent;
import insets.ConnectionsSupplier;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import selection.SelectionEntry;
import selection.EntrySet;

import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.ConnectionEvents;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.LogIterator;
import io.nekohasekai.libbox.OutboundGroup;
import io.nekohasekai.libbox.OutboundGroupItemIterator;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.geo.places.LogPatterns;
import app.geo.places.CursorUtil;

import app.places.CircleDrawer;

import app.util.AppUtils;

import executor.CallbackHolder;
import executor.ExecutorHolder;

import futures.ResultCallback;

import command.CommandListener;
import command.TaskRunner;

import kotlin.text.StringsKt;
import text.TextPattern;

import channels.ChannelCollector;

import work.ChannelFactory;
import work.WorkId;
import work.WorkProcessor;

import observe.ValueObserver;

import kotlin.Unit;

import intrinsics.Checks;

import compat.CameraAccessError;
import compat.AvailabilityCallbackAdapter;

import cameraimpl.ExecutorStateCallback;
import cameraimpl.AvailabilityListener;
import cameraimpl.CameraImpl;
import cameraimpl.CaptureSession;

import runnables.WorkRunnable;

import scheduling.TaskExecutor;

import layout.RelativePadding;

import sheet.SheetInsetsHandler;

import ui.ViewUtils;

import geometry.InsetValues;

import completion.FutureCompleter;

import core.StateError;
import core.SurfaceResult;
import core.RequestResult;
import core.RequestCancelledException;

import check.Assertions;

import function.ResultConsumer;

import edit.EditTextWatcher;
import edit.EditableFactory;

import widget.ViewHost;
import widget.ViewHostDelegate;

import codec.HintType;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour
 * of an instance and the meaning of {@link #primary} and {@link #secondary}.
 */
public class DispatchAdapter implements ApplyPlanAction, CommandClientHandler, ResultCallback, ConnectionsSupplier, CommandListener {
    /**
     * Set once by every constructor; its type depends on kind, and every cast below assumes the
     * pairing made by the constructor.
     */
    public final Object primary;
    /**
     * Left non-final because putValue may replace it with a freshly created EnumMap.
     */
    public Object secondary;
    public final int kind;

    /**
     * Kind 3 gets a counter and a value holder, and kind 7 gets the two selection holders read by
     * hasPending, isSelected and updateSelection. Any other kind gets a MutableLiveData and the
     * HashMap that addListener and removeListener use as the observer registry.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new CountState(0);
                this.secondary = new ValueRef(null);
                return;
            case 7:
                this.primary = new ConnectionsContinuation(7);
                this.secondary = new ConnectionsContinuation(7);
                return;
            default:
                this.primary = new MutableLiveData();
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Kind 8 keeps the string only so that toString can return it.
     */
    public DispatchAdapter(String str) {
        this.kind = 8;
        System.currentTimeMillis();
        this.primary = str;
        this.secondary = null;
    }

    /**
     * Kind 2 holds a Connections object created here; writeConnectionEvents keeps applying
     * incremental events to it, so the same instance accumulates state across calls.
     */
    public DispatchAdapter(TaskRunner taskRunner) {
        this.kind = 2;
        this.secondary = taskRunner;
        this.primary = Libbox.newConnections();
    }

    /**
     * The caller must pair kind with objects of the types the switch branches cast to; a mismatch
     * fails only later, with a ClassCastException inside the callback.
     */
    public DispatchAdapter(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DispatchAdapter(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        // Kind 0 keeps the database and a ProxySettings built around it.
        this.secondary = new ProxySettings(workDatabase, 3);
    }

    /**
     * Kind 11 registers the watcher on the EditText before installing the shared editable factory.
     */
    public DispatchAdapter(EditText editText) {
        this.kind = 11;
        this.primary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation, so the reflective lookup and the factory construction
        // happen once even if several constructors race; later calls skip the lock.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // Passing false loads the nested platform class without running its static
                        // initializer; the lookup only needs the Class object.
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // watcherClass stays unset when the class cannot be loaded
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        // Every EditText handled here receives the same factory instance.
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Kind 6 rejects null arguments up front, so enqueueWork can use both fields without checks.
     */
    public DispatchAdapter(WorkProcessor processor, TaskExecutor workTaskExecutor) {
        this.kind = 6;
        Checks.requireParam(processor, "processor");
        Checks.requireParam(workTaskExecutor, "workTaskExecutor");
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    /**
     * The int argument is ignored; the kind is always 9.
     */
    public DispatchAdapter(int ignoredKind, String str, Optional optional) {
        this.kind = 9;
        this.primary = str;
        this.secondary = optional;
    }

    /**
     * Kind 12 stores the host and a delegate built around it.
     */
    public DispatchAdapter(ViewHost viewHost) {
        this.kind = 12;
        this.secondary = viewHost;
        this.primary = new ViewHostDelegate(viewHost);
    }

    @Override
    public AvailableEvent onApplyWindowInsets(View view, AvailableEvent availableEvent) {
        // Padding is rebuilt from the saved RelativePadding, not from the current padding, so
        // repeated inset dispatches do not add the insets on top of one another.
        RelativePadding relativePadding = (RelativePadding) this.secondary;
        int start = relativePadding.start;
        SheetInsetsHandler handler = (SheetInsetsHandler) this.primary;
        DefaultNetworkCallback impl = availableEvent.impl;
        // Two inset masks are read: the first supplies the margins, side padding and the top
        // value, and the second is used only for its bottom value.
        InsetValues insets = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) handler.behavior;
        behavior.w = insets.top;
        boolean rtl = ViewUtils.isLayoutRtl(view);
        // Start from the view's current padding so that any side whose flag is off keeps its
        // existing value.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.o) {
            int bottomInset = impl.getSystemWindowInsets().bottom;
            behavior.v = bottomInset;
            // Example: saved bottom padding 8 and a system bottom inset of 48 give a bottom
            // padding of 56.
            paddingBottom = relativePadding.bottom + bottomInset;
        }
        if (behavior.p) {
            // Start and end are resolved against layout direction. Left-to-right with start 16 and
            // a left inset of 24 gives 40; right-to-left uses the saved end value instead of
            // start.
            paddingLeft = (rtl ? relativePadding.end : start) + insets.left;
        }
        if (behavior.q) {
            paddingRight = (rtl ? start : relativePadding.end) + insets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only a margin that actually differs sets changed, so setLayoutParams and the layout pass
        // it requests are skipped when nothing moved.
        boolean changed = false;
        if (behavior.s) {
            int leftMargin = marginLayoutParams.leftMargin;
            int left = insets.left;
            if (leftMargin != left) {
                marginLayoutParams.leftMargin = left;
                changed = true;
            }
        }
        if (behavior.t) {
            int rightMargin = marginLayoutParams.rightMargin;
            int right = insets.right;
            if (rightMargin != right) {
                marginLayoutParams.rightMargin = right;
                changed = true;
            }
        }
        if (behavior.u) {
            int topMargin = marginLayoutParams.topMargin;
            int top = insets.top;
            if (topMargin != top) {
                marginLayoutParams.topMargin = top;
                changed = true;
            }
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left as the view already has it; only left, right and bottom can change
        // here.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (handler.applyGestureInsets) {
            behavior.m = gestureInsets.bottom;
        }
        // behavior.I() is invoked only when o is set or gesture insets are applied, the two cases
        // in which a bottom value was written above.
        if (behavior.o || handler.applyGestureInsets) {
            behavior.I();
        }
        // The same event object is returned unchanged.
        return availableEvent;
    }

    public boolean hasPending() {
        // True when either holder's set has entries; false only when both are empty.
        return (((EntrySet) ((ConnectionsContinuation) this.secondary).secondary).isEmpty() && ((EntrySet) ((ConnectionsContinuation) this.primary).secondary).isEmpty()) ? false : true;
    }

    public boolean isSelected(SelectionEntry entry, boolean primaryOnly) {
        // With primaryOnly the primary set alone decides; otherwise membership in either set
        // counts.
        boolean contains = ((EntrySet) ((ConnectionsContinuation) this.primary).secondary).contains(entry);
        return primaryOnly ? contains : contains || ((EntrySet) ((ConnectionsContinuation) this.secondary).secondary).contains(entry);
    }

    @Override
    public void removeListener(GetNetworkContinuation observer) {
        // Locking the map makes the remove and the deactivation atomic with respect to
        // addListener; an observer that was never added is a no-op.
        synchronized ((HashMap) this.secondary) {
            LostEvent lostEvent = (LostEvent) ((HashMap) this.secondary).remove(observer);
            if (lostEvent != null) {
                // The event is marked inactive before the runnable is posted, so the main executor
                // sees it already switched off.
                lostEvent.active.set(false);
                ChannelFactory.mainExecutor().execute(new DispatchRunnable(this, 1, lostEvent));
            }
        }
    }

    public void updateSelection(SelectionEntry entry, boolean includePrimary) {
        ConnectionsContinuation secondarySelection = (ConnectionsContinuation) this.secondary;
        ConnectionsContinuation primarySelection = (ConnectionsContinuation) this.primary;
        // With includePrimary the entry goes into both holders. Otherwise an entry already in the
        // primary set is left alone, and anything else goes only to the secondary holder.
        if (includePrimary) {
            primarySelection.add(entry);
            secondarySelection.add(entry);
        } else {
            if (((EntrySet) primarySelection.secondary).contains(entry)) {
                return;
            }
            secondarySelection.add(entry);
        }
    }

    /**
     * Always returns an empty set; no camera is queried.
     */
    public Set emptyIdSet() throws CameraAccessError {
        return Collections.emptySet();
    }

    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessError {
        try {
            // The checked platform exception is rethrown wrapped in CameraAccessError, the only
            // checked type these wrappers declare.
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }

    public void openCamera2(String cameraId, ExecutorHolder executorHolder, CameraDevice.StateCallback stateCallback) throws CameraAccessError {
        // The getClass calls fail fast with a NullPointerException before any wrapper is built.
        executorHolder.getClass();
        stateCallback.getClass();
        // Callbacks are routed through the executor holder, while the Handler stored in the
        // continuation is what the platform call itself receives.
        ExecutorStateCallback wrappedCallback = new ExecutorStateCallback(executorHolder, stateCallback);
        ConnectionsContinuation continuation = (ConnectionsContinuation) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrappedCallback, (Handler) continuation.secondary);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }

    public void addAvailabilityCallback(ExecutorHolder executorHolder, AvailabilityListener listener) {
        ConnectionsContinuation continuation = (ConnectionsContinuation) this.secondary;
        AvailabilityCallbackAdapter adapter;
        // One adapter is kept per listener, so registering the same listener twice hands the same
        // adapter back to CameraManager; only the lookup and insert are under the map lock.
        synchronized ((HashMap) continuation.primary) {
            adapter = (AvailabilityCallbackAdapter) ((HashMap) continuation.primary).get(listener);
            if (adapter == null) {
                adapter = new AvailabilityCallbackAdapter(executorHolder, listener);
                ((HashMap) continuation.primary).put(listener, adapter);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(adapter, (Handler) continuation.secondary);
    }

    /**
     * A null callback skips the map lookup, and the adapter passed to unregister is then null.
     */
    public void removeAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        AvailabilityCallbackAdapter adapter;
        if (availabilityCallback != null) {
            ConnectionsContinuation continuation = (ConnectionsContinuation) this.secondary;
            synchronized ((HashMap) continuation.primary) {
                adapter = (AvailabilityCallbackAdapter) ((HashMap) continuation.primary).remove(availabilityCallback);
            }
        } else {
            adapter = null;
        }
        if (adapter != null) {
            // The adapter's disabled flag is set under its own lock before the platform unregister
            // call.
            synchronized (adapter.lock) {
                adapter.disabled = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(adapter);
    }

    public void putValue(HintType hintType, Object value) {
        // The map is created lazily on first use and replaces whatever secondary held.
        if (((EnumMap) this.secondary) == null) {
            this.secondary = new EnumMap(HintType.class);
        }
        ((EnumMap) this.secondary).put(hintType, value);
    }

    @Override
    public void handleError(Throwable error) {
        // Kind 4 forwards the failure to the completer, kind 13 handles camera session
        // configuration, and kind 14 treats any failure as impossible. Every other kind expects
        // only a request cancellation.
        switch (this.kind) {
            case 4:
                ((FutureCompleter) this.primary).setException(error);
                return;
            case 13:
                if (error instanceof SurfaceClosedException) {
                    CameraImpl cameraImpl = (CameraImpl) this.secondary;
                    ManagedSurface surface = ((SurfaceClosedException) error).surface;
                    MainViewModel matchingConfig = null;
                    // Finds the first attached session config whose surfaces include the closed
                    // surface; if none matches, or it has no error listener, the error is dropped.
                    for (MainViewModel config : (Collection<MainViewModel>) cameraImpl.attachState.getAttachedConfigs()) {
                        if (config.getSurfaces().contains(surface)) {
                            matchingConfig = config;
                            break;
                        }
                    }
                    if (matchingConfig != null) {
                        CameraImpl owner = (CameraImpl) this.secondary;
                        owner.getClass();
                        CallbackHolder mainExecutor = ChannelFactory.mainExecutor();
                        SessionErrorListener errorListener = matchingConfig.errorListener;
                        if (errorListener != null) {
                            owner.debugLog("Posting surface closed", new Throwable());
                            // The listener is notified on the main executor, not on the thread
                            // that reported the failure.
                            mainExecutor.execute(new DispatchRunnable(errorListener, 27, matchingConfig));
                            return;
                        }
                        return;
                    }
                    return;
                } else if (!(error instanceof CancellationException)) {
                    if (((CameraImpl) this.secondary).state == 9) {
                        ((CameraImpl) this.secondary).setState(9, new StateError(4, error), true);
                    }
                    CircleDrawer.logError("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl) this.secondary), error);
                    CameraImpl cameraImpl = (CameraImpl) this.secondary;
                    // The session is reset only if the failed session is still the camera's
                    // current one, so a newer session is not discarded.
                    if (cameraImpl.captureSession == ((CaptureSession) this.primary)) {
                        cameraImpl.resetSession();
                        return;
                    }
                    return;
                } else {
                    ((CameraImpl) this.secondary).debugLog("Unable to configure camera cancelled", null);
                    return;
                }
            case 14:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", error);
            default:
                // Anything other than RequestCancelledException fails the state check; a
                // cancellation is reported as a SurfaceResult with code 1 carrying the stored
                // surface.
                Assertions.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error, error instanceof RequestCancelledException);
                ((ResultConsumer) this.primary).accept(new SurfaceResult(1, (Surface) this.secondary));
                return;
        }
    }

    @Override
    public void onResult(Object result) {
        // The result argument is ignored in every branch; each kind reports from the objects it
        // already holds.
        switch (this.kind) {
            case 4:
                ((FutureCompleter) this.primary).set((RequestResult) this.secondary);
                return;
            case 13:
                CameraImpl cameraImpl = (CameraImpl) this.secondary;
                // The transition happens only when both the availability status and the state hold
                // the exact values tested; any other combination does nothing.
                if (cameraImpl.availability.status == 2 && cameraImpl.state == 9) {
                    ((CameraImpl) this.secondary).transitionTo(10);
                    return;
                }
                return;
            // Kind 14 releases the Surface first and then the SurfaceTexture behind it.
            case 14:
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
            default:
                ((ResultConsumer) this.primary).accept(new SurfaceResult(0, (Surface) this.secondary));
                return;
        }
    }

    public void enqueueWork(WorkId workSpecId, int code) {
        // The work id is checked for null before the runnable is built, and the runnable then runs
        // on the stored task executor.
        Checks.requireParam(workSpecId, "workSpecId");
        ((TaskExecutor) this.secondary).execute(new WorkRunnable((WorkProcessor) this.primary, workSpecId, false, code));
    }

    @Override
    public void appendLogs(ArrayList logs) {
        ArrayList target = (ArrayList) this.primary;
        // Appending under the list's own lock keeps it consistent with clearLogs, which locks the
        // same list.
        synchronized (target) {
            target.addAll(logs);
        }
        ((ChannelCollector) this.secondary).send(Unit.INSTANCE);
    }

    @Override
    public void clearLogs() {
        switch (this.kind) {
            // Kind 2 delegates clearing to the listener; every other kind clears its own list
            // under the same lock appendLogs uses.
            case 2:
                ((TaskRunner) this.secondary).listener.clearLogs();
                return;
            default:
                ArrayList logs = (ArrayList) this.primary;
                synchronized (logs) {
                    logs.clear();
                }
                return;
        }
    }

    @Override
    public void updateClashMode(String newMode) {
        // Kind 2 checks the mode for null and forwards it to the listener; every other kind
        // reports it through AppUtils.
        switch (this.kind) {
            case 2:
                Checks.requireParam(newMode, "newMode");
                ((TaskRunner) this.secondary).listener.updateClashMode(newMode);
                return;
            default:
                AppUtils.onModeChanged(newMode);
                return;
        }
    }

    @Override
    public void updateStatus(StatusMessage statusMessage) {
        // All kinds report status through AppUtils; the kind 2 forwarding path is writeStatus.
        AppUtils.onStatus(statusMessage);
    }

    @Override
    public void onGroupsUpdated(ArrayList groups) {
    }

    @Override
    public void onConnectionsUpdated(Connections connections) {
        // Only validates the argument; the value is not used.
        Checks.requireParam(connections, "connections");
    }

    @Override
    public void acceptLogs(String str, ArrayList list) {
        AppUtils.requireMode(str, list);
    }

    @Override
    public void setDefaultLogLevel(int level) {
    }

    @Override
    public void initializeClashMode(StringIterator modeList, String currentMode) {
        Checks.requireParam(modeList, "modeList");
        Checks.requireParam(currentMode, "currentMode");
        ((TaskRunner) this.secondary).listener.acceptLogs(currentMode, CursorUtil.toList(modeList));
    }

    @Override
    public void connected() {
        ((TaskRunner) this.secondary).listener.getClass();
    }

    @Override
    public void writeConnectionEvents(ConnectionEvents connectionEvents) {
        // A null batch is ignored, so the stored Connections is left untouched.
        if (connectionEvents == null) {
            return;
        }
        Connections connections = (Connections) this.primary;
        // The events are applied in place, and the same Connections instance is forwarded on every
        // call.
        connections.applyEvents(connectionEvents);
        ((TaskRunner) this.secondary).listener.onConnectionsUpdated(connections);
    }

    @Override
    public void writeGroups(OutboundGroupIterator outboundGroupIterator) {
        if (outboundGroupIterator == null) {
            return;
        }
        // The iterator is drained into a new list, and each element is checked for null before
        // being added.
        ArrayList arrayList = new ArrayList();
        while (outboundGroupIterator.hasNext()) {
            OutboundGroup next = outboundGroupIterator.next();
            Checks.requireValue(next, "next(...)");
            arrayList.add(next);
        }
        ((TaskRunner) this.secondary).listener.onGroupsUpdated(arrayList);
    }

    @Override
    public void writeLogs(LogIterator logIterator) {
        if (logIterator == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Each message is kept in order, and lines whose start matches a listed prefix are
        // rewritten first.
        while (logIterator.hasNext()) {
            String message = logIterator.next().getMessage();
            Checks.requireValue(message, "getMessage(...)");
            Set entries = LogPatterns.entries;
            String line = message;
            List prefixes = LogPatterns.prefixes;
            // Messages matching one of the prefixes get their level rewritten to INFO.
            if (prefixes == null || !prefixes.isEmpty()) {
                Iterator it = prefixes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // The prefix check is case-sensitive. On the first matching prefix, the first
                    // match of the level pattern is replaced with INFO and the loop stops, so a
                    // line is rewritten at most once.
                    if (StringsKt.startsWith(line, (String) it.next(), false)) {
                        TextPattern levelPattern = LogPatterns.levelPattern;
                        levelPattern.getClass();
                        line = levelPattern.pattern.matcher(line).replaceFirst("INFO");
                        Checks.requireValue(line, "replaceFirst(...)");
                        break;
                    }
                }
            }
            arrayList.add(line);
        }
        ((TaskRunner) this.secondary).listener.appendLogs(arrayList);
    }

    @Override
    public void writeOutbounds(OutboundGroupItemIterator outboundGroupItemIterator) {
    }

    @Override
    public void writeStatus(StatusMessage statusMessage) {
        // A null status fails here, before the listener is reached.
        Checks.requireParam(statusMessage, "message");
        ((TaskRunner) this.secondary).listener.updateStatus(statusMessage);
    }

    @Override
    public void disconnected(String str) {
        ((TaskRunner) this.secondary).listener.getClass();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Kind 8 returns the string given to its constructor; every other kind uses the
                // default Object representation.
                return (String) this.primary;
            default:
                return super.toString();
        }
    }

    @Override
    public void addListener(Executor executor, GetNetworkContinuation observer) {
        // Re-adding an observer replaces its registration. The previous event is switched off
        // first, so only the new one stays active.
        synchronized ((HashMap) this.secondary) {
            LostEvent previous = (LostEvent) ((HashMap) this.secondary).get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            LostEvent replacement = new LostEvent(executor, (ValueObserver) observer);
            ((HashMap) this.secondary).put(observer, replacement);
            // The posting happens inside the lock, and the runnable receives both the previous
            // event (possibly null) and its replacement.
            ChannelFactory.mainExecutor().execute(new GetNetworkEvent(this, previous, replacement, 0));
        }
    }

    public DispatchAdapter(CameraImpl cameraImpl, CaptureSession captureSession) {
        // Kind 13 pairs the camera with the session whose configuration result handleError and
        // onResult report on.
        this.kind = 13;
        this.secondary = cameraImpl;
        this.primary = captureSession;
    }

    public DispatchAdapter(Context context, ConnectionsContinuation connectionsContinuation) {
        this.kind = 15;
        // Kind 15 obtains the camera service from the context; the continuation must carry the
        // adapter HashMap as primary and the Handler as secondary.
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = connectionsContinuation;
    }
}
