/*
 * Checks the app's start under Robolectric. The Application named by the manifest must already
 * have set its static instance before any test code runs. A launcher intent then brings
 * MainActivity to RESUMED with a view in its content frame. At the end the controller takes the
 * activity through pause, stop and destroy.
 */
package com.valrilin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.valrilin.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's Application, then MainActivity from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationThenMainActivityStartAndShowTheMainScreen() {
        assertSame(RuntimeEnvironment.getApplication(), Application.instance);
        assertEquals("Valrilin", Application.instance.getString(R.string.app_name));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Runs the work queued on the main looper, so anything setup posted has finished before
        // the lifecycle state and the content view are read.
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The content frame's first child is the view the activity set as its content; null would
        // mean nothing was set.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(content);
        System.out.println("MainActivity shows " + content.getClass().getName() + ", view model " + activity.getViewModel());
        controller.pause().stop().destroy();
    }
}
