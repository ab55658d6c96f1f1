package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the app's say over message notifications. The kit asks
 * {@link Interceptor#isNotificationIntercepted} for each new private or system message (see
 * {@link io.rong.imkit.IMCenter}).
 */
public class NotificationConfig {
    private Interceptor interceptor;

    public Interceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public interface Interceptor {
        /** True: the kit shows no notification for this message (the app handles it). */
        boolean isNotificationIntercepted(Message message);

        boolean isHighPriorityMessage(Message message);

        PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);

        NotificationChannel onRegisterChannel(NotificationChannel defaultChannel);
    }
}
