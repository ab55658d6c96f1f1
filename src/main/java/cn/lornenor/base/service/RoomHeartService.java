/*
 * Keeps a service running while the user is in a live room and shows an ongoing-room notification.
 * startService launches it only from the foreground on Android O and later. onStartCommand then
 * builds a notification titled with the current room name from RoomManager, whose tap reopens the
 * room activity with RoomManager.roomId. It creates a silent, low-importance channel and promotes
 * the service to the foreground. onDestroy removes the foreground notification; binding is not
 * supported.
 */
package cn.lornenor.base.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cn.lornenor.base.R;
import cn.lornenor.base.manager.RoomManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.Utils;

public class RoomHeartService extends Service {

    private static final int FOREGROUND_ID=1;
    private static final String NOTIFICATION_CHANNEL_ID="LIVE_ROOM";
    private static final String NOTIFICATION_CHANNEL_NAME="LIVE_ROOM_HEART";

    /**
     * Does nothing below Android O, and on O and later starts only while the app is in the
     * foreground, where a plain startService call is allowed.
     */
    public static void startService(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (AppUtils.isAppForeground()) {
                Utils.getApp().startService(new Intent(Utils.getApp(), RoomHeartService.class));
            }
        }
    }

    public static void stopService() {
        ServiceUtils.stopService(RoomHeartService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                getApplication(),
                NOTIFICATION_CHANNEL_ID);

        String roomTitle;
        // With no room info, a generic "running" text is shown; otherwise the text is the room
        // name prefixed with "当前:".
        if (RoomManager.roomInfoResp != null) {
            roomTitle = "当前:" + RoomManager.roomInfoResp.getRoom_info().getRoom_name();
        } else {
            roomTitle = "正在运行中";
        }
        builder
                .setContentTitle("情话派对")
                .setContentText(roomTitle)
                .setSmallIcon(R.mipmap.ic_launcher_new_round)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSound(null);
        Intent nfIntent = new Intent();
        // The room activity is named by a class-name string in the app's own package, so this
        // module needs no compile-time reference to it.
        nfIntent.setClassName(AppUtils.getAppPackageName(), "cn.lornenor.room.activity.RoomActivity");
        nfIntent.putExtra("roomId", RoomManager.roomId);
        // With request code 0 and FLAG_UPDATE_CURRENT, each start reuses the same PendingIntent
        // and refreshes its roomId extra. FLAG_IMMUTABLE is required on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        builder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance, with sound, vibration, lights and the badge turned off, keeps the
            // notification quiet. Creating the channel again on later starts reuses the existing
            // one.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null,null);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            // From API 29 the foreground type is passed. Microphone is added only when
            // RECORD_AUDIO is granted, because recent Android versions refuse a microphone-type
            // foreground service without that permission.
            if (Build.VERSION.SDK_INT >= 29) {
                int foregroundType = ContextCompat.checkSelfPermission(this, 
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC | 
                          ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                        : ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
                startForeground(FOREGROUND_ID, builder.build(), foregroundType);
            } else {
                startForeground(FOREGROUND_ID, builder.build());
            }
        } else {
            startService(intent);
        }

        // super.onStartCommand is also called at the top; its return value sets the restart policy
        // after the process is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // true removes the notification together with the foreground state.
            stopForeground(true);
        } else {
            stopSelf();
        }
    }
}
