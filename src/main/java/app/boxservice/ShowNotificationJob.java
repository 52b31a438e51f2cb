/*
 * Posts a libbox Notification through the system NotificationManager. On Android 8.0 and later it
 * first makes sure a channel for the notification exists, with the channel id and name taken from
 * its identifier and type name. The posted id is the notification's type ID, so a later post with
 * the same type ID replaces the earlier one.
 */
package app.boxservice;

import android.app.NotificationManager;
import android.os.Build;

import com.valrilin.android.Application;

import app.compat.NotificationBuilder;
import app.notification.NotificationChannels;
import app.system.AppContext;
import io.nekohasekai.libbox.Notification;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Posts one soldaren notification. Each create or invoke builds a fresh job from the same
 * notification and builder, so one instance can be launched repeatedly.
 */
public final class ShowNotificationJob extends SuspendLambda implements Function2 {
    public final Notification $notification;
    public final NotificationBuilder $builder;

    public ShowNotificationJob(Notification notification, NotificationBuilder builder, Continuation continuation) {
        super(2, continuation);
        this.$notification = notification;
        this.$builder = builder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowNotificationJob(this.$notification, this.$builder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Notification channels exist only from API 26; older releases go straight to notify.
        if (Build.VERSION.SDK_INT >= 26) {
            Application application = Application.instance;
            NotificationManager notificationManager = AppContext.getNotificationManager();
            // NotificationChannels.init runs before every channel creation, not just the first.
            NotificationChannels.init();
            String identifier = this.$notification.getIdentifier();
            CharSequence typeName = this.$notification.getTypeName();
            // Creating a channel whose id already exists does not duplicate it, so repeating this
            // on every post is harmless.
            notificationManager.createNotificationChannel(NotificationChannels.createChannel(identifier, typeName));
        }
        Application application2 = Application.instance;
        // The builder is built at post time, so each run posts a newly built notification from the
        // same builder.
        AppContext.getNotificationManager().notify(this.$notification.getTypeID(), this.$builder.build());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$launch, Object continuation) {
        return ((ShowNotificationJob) create($this$launch, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
