/*
 * Routes one kind of event, chosen by eventType at construction, to the matching
 * FragmentDispatcher dispatch method. Type 0 handles configuration changes, 1 handles an Integer
 * trim level and acts only at 80, 2 handles multi-window changes, and any other type treats the
 * object as a picture-in-picture change. Each dispatch passes false as its last argument.
 */
package app.fragment;

import fragments.FragmentDispatcher;

import modes.MultiWindowModeChange;
import modes.PictureInPictureModeChange;

import android.content.res.Configuration;

import callbacks.Consumer;

public final class FragmentEventConsumer implements Consumer {
    public final int eventType;
    public final FragmentDispatcher fragmentManager;

    public FragmentEventConsumer(FragmentDispatcher fragmentManager, int eventType) {
        this.eventType = eventType;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // The object passed in must match the class this branch casts to; a mismatch throws
        // ClassCastException before anything is dispatched.
        switch (this.eventType) {
            case 0:
                // The Configuration is only cast, never forwarded; dispatchConfigurationChanged
                // receives just the false flag.
                Configuration configuration = (Configuration) obj;
                FragmentDispatcher configManager = this.fragmentManager;
                // getClass() makes a null fragmentManager fail with NullPointerException before
                // any dispatch.
                configManager.getClass();
                configManager.dispatchConfigurationChanged(false);
                return;
            case 1:
                Integer num = (Integer) obj;
                FragmentDispatcher memoryManager = this.fragmentManager;
                memoryManager.getClass();
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (num.intValue() == 80) {
                    memoryManager.dispatchLowMemory(false);
                    return;
                }
                // Any other level, e.g. 40, returns here without notifying the dispatcher.
                return;
            case 2:
                MultiWindowModeChange taskExecutor = (MultiWindowModeChange) obj;
                FragmentDispatcher multiWindowManager = this.fragmentManager;
                multiWindowManager.getClass();
                multiWindowManager.dispatchMultiWindowModeChanged(taskExecutor.enabled, false);
                return;
            // Every eventType other than 0, 1 or 2, negatives included, lands here.
            default:
                PictureInPictureModeChange installerEvent = (PictureInPictureModeChange) obj;
                FragmentDispatcher pictureInPictureManager = this.fragmentManager;
                pictureInPictureManager.getClass();
                pictureInPictureManager.dispatchPictureInPictureModeChanged(installerEvent.enabled, false);
                return;
        }
    }
}
