/*
 * Attached to the ChannelFuture of a connect. Each failure schedules a fresh connect on the same
 * client and service, so attempts repeat every RECONNECT_DELAY_MS until one succeeds.
 */
package com.eltevio.netty;

import android.os.Handler;
import android.os.Looper;

import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * Tries a failed connect again after the reconnect delay; a successful one needs nothing.
 */
class ReconnectListener implements ChannelFutureListener {
    final NettyClient client;
    final NotificationService service;

    ReconnectListener(NettyClient client, NotificationService service) {
        this.client = client;
        this.service = service;
    }

    @Override
    public void operationComplete(ChannelFuture future) {
        if (!future.isSuccess()) {
            LogUtils.d("netty 连接失败===========================" + "3秒后重连");
            // The retry runs on the main thread, not on the event loop thread that reported the
            // failure.
            new Handler(Looper.getMainLooper()).postDelayed(() -> client.connect(service),
                    NotificationService.RECONNECT_DELAY_MS);
        }
    }
}
