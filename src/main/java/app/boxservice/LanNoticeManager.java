/*
 * Tracks and cancels notifications posted under id 300 with a host string as their tag. cancel
 * drops a host from the shared shownHosts set and cancels its notification. cancelAll asks
 * activeHosts which hosts are showing and cancels each one. activeHosts reads the live
 * notifications from NotificationManager where the API allows and falls back to the tracked set
 * otherwise. It returns an empty list when the manager is missing or the read throws.
 */
package app.boxservice;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.support.AppHelpers;

public abstract class LanNoticeManager {
    /**
     * Wrapped with Collections.synchronizedSet so single add and remove calls from several threads
     * are serialised; LinkedHashSet keeps insertion order for the copy activeHosts returns.
     */
    public static final Set shownHosts;

    static {
        Set synchronizedSet = Collections.synchronizedSet(new LinkedHashSet());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(synchronizedSet, "synchronizedSet(...)");
        shownHosts = synchronizedSet;
    }

    public static void cancel(Context context, String host) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        shownHosts.remove(host);
        NotificationManager notificationManager = AppHelpers.systemService(context, NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.cancel(host, 300);
        }
    }

    public static void cancelAll(ContextWrapper contextWrapper) {
        // The host list is taken once up front, so cancel can change shownHosts during the loop
        // without disturbing the iteration.
        List<String> hosts = activeHosts(contextWrapper);
        int size = hosts.size();
        for (int i = 0; i < size; i++) {
            cancel(contextWrapper, hosts.get(i));
        }
    }

    public static List activeHosts(ContextWrapper contextWrapper) {
        // active notifications can only be queried from API 23 on, so older versions use the tracked set
        if (Build.VERSION.SDK_INT < 23) {
            // Returns a copy, so callers can loop over it while cancel removes entries from the
            // set.
            return kotlin.collections.CollectionsKt.toList((Iterable) shownHosts);
        }
        NotificationManager notificationManager = AppHelpers.systemService(contextWrapper, NotificationManager.class);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Object hosts = emptyList;
        if (notificationManager == null) {
            return emptyList;
        }
        Object obj;
        try {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
            ArrayList arrayList = new ArrayList();
            for (StatusBarNotification statusBarNotification : activeNotifications) {
                // Only notifications with id 300 count, and among those any without a tag are
                // dropped, because the tag is what cancel needs.
                if (statusBarNotification.getId() == 300) {
                    arrayList.add(statusBarNotification);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String tag = ((StatusBarNotification) it.next()).getTag();
                if (tag != null) {
                    arrayList2.add(tag);
                }
            }
            obj = arrayList2;
        } catch (Throwable th) {
            obj = new kotlin.Result.Failure(th);
        }
        // On failure a warning carrying just the exception's simple class name is logged and the
        // empty list is returned, so cancelAll then cancels nothing.
        Throwable failure = n4.k_2.a(obj);
        if (failure == null) {
            hosts = obj;
        } else {
            Log.w("LanNotice", "cannot read the notices: ".concat(failure.getClass().getSimpleName()));
        }
        return (List) hosts;
    }
}
