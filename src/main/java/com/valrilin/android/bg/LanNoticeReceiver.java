/*
 * Handles the two actions of the LAN notices. A stop action turns LAN sharing off and clears every
 * notice, resets the shared outbound, timestamp and count flows, then reloads the service in the
 * background. A dismiss action removes the notice for one host.
 */
package com.valrilin.android.bg;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import appcontext.AppContext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrilin.android.Application;

import java.util.Set;

import app.boxservice.ServiceReloadCoroutine;
import app.boxservice.LanNoticeManager;

import kotlin.collections.EmptyList;

import app.rules.LogFilters;

import app.settings2.AppSettings;

public final class LanNoticeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // The hash comparison only narrows the choice; equals() still confirms the exact
            // action string.
            if (hashCode == -1045828529) {
                if (action.equals("com.valrilin.android.LAN_STOP")) {
                    Set irrelevant = LanNoticeManager.shownHosts;
                    Application instance = Application.instance;
                    Application snapshot = AppContext.get();
                    AppSettings appSettings = AppSettings.INSTANCE;
                    // The setting is saved as off before the reload starts, so the reloaded
                    // service reads LAN sharing as disabled.
                    AppSettings.lanShareEnabled.setValue(AppSettings.properties[24], Boolean.FALSE);
                    LanNoticeManager.cancelAll(snapshot);
                    MutableStateFlow mutableFlow = LogFilters.outboundsState;
                    EmptyList init = EmptyList.INSTANCE;
                    mutableFlow.getClass();
                    mutableFlow.setValue(init);
                    MutableStateFlow mutableFlow2 = LogFilters.timestampState;
                    Long l = 0L;
                    mutableFlow2.getClass();
                    mutableFlow2.setValue(l);
                    MutableStateFlow mutableFlow3 = LogFilters.countState;
                    // The counter is incremented instead of reset, so its value always changes and
                    // collectors of this StateFlow get an update even when the list and timestamp
                    // were already empty and zero.
                    mutableFlow3.setValue(((Number) mutableFlow3.getValue()).intValue() + 1);
                    // The reload runs on the IO dispatcher in GlobalScope, because the receiver
                    // returns right away and has no scope of its own.
                    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceReloadCoroutine(2, null));
                }
            } else if (hashCode == -1323838723 && action.equals("com.valrilin.android.LAN_DISMISS")) {
                String host = intent.getStringExtra("host");
                // A dismiss action without a host extra is ignored.
                if (host != null) {
                    LanNoticeManager.cancel(context, host);
                }
            }
        }
    }
}
