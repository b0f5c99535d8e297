/*
 * Started by MainApplication, it creates its notification channel and starts the first connect in
 * onCreate. It then acts as the callback that NettyClient, ReconnectListener and
 * NotificationHandler share. reconnect() uses channelContext to choose between closing a live
 * channel and scheduling a new connect. Each packet passed to handlePacket becomes its own
 * notification.
 */
package com.eltevio.netty.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.eltevio.netty.NettyClient;
import com.eltevio.netty.bean.OCInformationPacket;
import com.waychel.tools.log.LogUtils;

import ibuger.taoshequ.R;

import io.netty.channel.ChannelHandlerContext;

/**
 * Keeps the connection to the notification server and shows each packet it pushes as a
 * notification.
 */
public class NotificationService extends Service {
    /** Wait before a connect is tried again. */
    public static final long RECONNECT_DELAY_MS = 3000;
    private static final String CHANNEL_ID = "notification";

    /** Context of the active channel, set by NotificationHandler. */
    public ChannelHandlerContext channelContext;
    /**
     * Incremented before each notify, so ids start at 1 and each packet adds a notification
     * instead of replacing the last. The count lives only as long as this service object.
     */
    private int notificationId;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel must exist before notify posts to CHANNEL_ID; creating it again with the
        // same id leaves the existing channel in place.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        NettyClient.getInstance().connect(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service runs only when started.
        return null;
    }

    /**
     * An active channel (after a read idle) is closed, and the channelInactive that follows calls
     * this again. Otherwise a connect is tried after the delay, on the main thread, which outlives
     * the worker group of the closed connection.
     */
    public void reconnect() {
        if (channelContext != null && channelContext.channel().isActive()) {
            channelContext.close();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> NettyClient.getInstance().connect(this),
                    RECONNECT_DELAY_MS);
        }
    }

    public void handlePacket(ChannelHandlerContext ctx, OCInformationPacket.Group group) {
        LogUtils.i("netty 通知: " + group.getTitle() + " / " + group.getContent());
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(group.getTitle())
                .setContentText(group.getContent())
                .build();
        getSystemService(NotificationManager.class).notify(++notificationId, notification);
    }
}
