/*
 * Holds the single process-wide Netty connection setup for the notification service. connect
 * checks whether the service already has an active channel and whether the network is up, and only
 * then schedules a ConnectTask on the Rx io scheduler. That task calls init to fill the
 * package-private bootstrap, worker group, future and listener fields, then connects using the
 * host and port getters below.
 */
package com.eltevio.netty;

import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.config.ConfigManager;
import com.eltevio.netty.handler.NotificationChannelInitializer;
import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public class NettyClient {
    /**
     * Package-private so ConnectTask can set and read it; it is replaced on each attempt and stays
     * null until the first connect call returns.
     */
    ChannelFuture channelFuture = null;
    Bootstrap bootstrap;
    EventLoopGroup workerGroup;
    ChannelFutureListener reconnectListener;
    private static final NettyClient instance = new NettyClient();
    public static NettyClient getInstance(){
        return instance;
    }
    private NettyClient(){}

    final void init(NotificationService service){
        workerGroup = new NioEventLoopGroup();
        bootstrap = new Bootstrap();
        bootstrap.group(workerGroup)
                .channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);

        bootstrap.handler(new NotificationChannelInitializer(service));
        reconnectListener = new ReconnectListener(this, service);
    }

    /**
     * The lock covers only the checks and the scheduling; the connection itself runs later on the
     * io worker.
     */
    public synchronized void connect(NotificationService service){
        LogUtils.d("netty====================连接");
        // channelContext is stored by NotificationHandler when a channel becomes active, so a
        // channel counts as connected only after that callback has run.
        if(service.channelContext != null && service.channelContext.channel() != null && service.channelContext.channel().isActive()){
            LogUtils.d("netty已经连接上了，不需要链接");
            return;
        }
        if(! NetworkUtils.isNetworkAvailable()){
            LogUtils.d("网络状态不可用，不启动netty");
            return;
        }

        rx.schedulers.Schedulers.io().createWorker().schedule(new ConnectTask(this, service));
    }

    /**
     * Falls back to a fixed address when no host is configured.
     */
    final String getHost(){
        String host = ConfigManager.getInstance().getNettyHost();
        if(host == null){
            host = "203.0.113.10";
        }
        return host;
    }

    /**
     * A configured port of zero or below counts as unset and gives the fixed default.
     */
    final int getPort(){
        int port = ConfigManager.getInstance().getNettyPort();
        if(port <= 0){
            port = 7397;
        }
        return port;
    }
}
