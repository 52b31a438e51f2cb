package com.valrilin.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsWithTheAppsResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Valrilin", context.getString(R.string.app_name));
    }
}
