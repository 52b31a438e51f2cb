/*
 * A camera device state callback that works in one of two modes, chosen by the constructor. In
 * mode 0 it forwards each event to a list of other state callbacks, dropping NoOpStateCallback
 * instances when the list is built. In mode 1 it is tied to a CameraController. On close,
 * disconnect or error it snapshots the controller's pending and open sessions under the
 * controller's lock and posts release work for them to the controller's serial executor, plus
 * error work on error. It then clears the controller's session sets and finishes each collected
 * session. Opened events do nothing in mode 1.
 */
package app.camera2;

import android.hardware.camera2.CameraDevice;

import app.widget.SerialExecutor;

import tasks.ReleaseRunnable;
import handlers.ErrorRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    /**
     * 0 means forwarding to a callback list and 1 means driving a CameraController; every callback
     * branches on it.
     */
    public final int mode;
    /**
     * Holds an ArrayList of callbacks in mode 0 and a CameraController in mode 1, so each cast
     * below is valid only for the matching mode.
     */
    public final Object target;

    public CameraStateDispatcher(CameraController cameraController) {
        this.mode = 1;
        this.target = cameraController;
    }

    private final void onDeviceEvent(CameraDevice cameraDevice) {
    }

    public final void notifyClosing() {
        // The copy is taken under the controller's lock so the executor task works on a fixed
        // snapshot. The LinkedHashSet lists a session found in both sets once, with pending
        // sessions first.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        synchronized (((CameraController) this.target).lock) {
            linkedHashSet.addAll((LinkedHashSet) ((CameraController) this.target).pendingSessions);
            linkedHashSet.addAll((LinkedHashSet) ((CameraController) this.target).openSessions);
        }
        ((SerialExecutor) ((CameraController) this.target).executor).execute(new ReleaseRunnable(linkedHashSet, 9));
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
                }
                return;
            default:
                // notifyClosing must run before releaseSessions, because releaseSessions clears
                // the very sets the snapshot is taken from; in the other order the release task
                // would receive an empty set.
                notifyClosing();
                releaseSessions();
                return;
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
                }
                return;
            default:
                notifyClosing();
                releaseSessions();
                return;
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
                }
                return;
            default:
                notifyClosing();
                // A second snapshot is taken for the error task, again before releaseSessions
                // clears the sets; the camera error code is passed to it unchanged.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                synchronized (((CameraController) this.target).lock) {
                    linkedHashSet.addAll((LinkedHashSet) ((CameraController) this.target).pendingSessions);
                    linkedHashSet.addAll((LinkedHashSet) ((CameraController) this.target).openSessions);
                }
                ((SerialExecutor) ((CameraController) this.target).executor).execute(new ErrorRunnable(i, 4, linkedHashSet));
                releaseSessions();
                return;
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
                }
                return;
            // The controller mode has no work on open.
            default:
                return;
        }
    }

    /**
     * The sessions are collected and the three controller sets cleared in one locked step, so no
     * session can be added between them. Marking each session closed and finishing its state
     * tracker then happens outside the lock.
     */
    public final void releaseSessions() {
        ArrayList arrayList;
        synchronized (((CameraController) this.target).lock) {
            CameraController cameraController = (CameraController) this.target;
            arrayList = cameraController.collectSessions();
            ((LinkedHashSet) cameraController.pendingSessions).clear();
            ((LinkedHashSet) cameraController.openSessions).clear();
            ((LinkedHashSet) cameraController.releasingSessions).clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SessionHandle sessionHandle = (SessionHandle) it.next();
            sessionHandle.markClosed();
            sessionHandle.stateTracker.finish();
        }
    }

    /**
     * Callbacks are copied into a new list, so later changes to the caller's list do not affect
     * dispatch.
     */
    public CameraStateDispatcher(ArrayList callbacks) {
        this.mode = 0;
        this.target = new ArrayList();
        for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
            // No-op callbacks are left out of the dispatch list.
            if (!(callback instanceof NoOpStateCallback)) {
                ((ArrayList) this.target).add(callback);
            }
        }
    }
}
