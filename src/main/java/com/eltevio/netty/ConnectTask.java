/*
 * Runs one connection attempt on an Rx worker thread: it builds a fresh bootstrap and event loop
 * on the client, connects with the reconnect listener attached, blocks until the channel closes,
 * and then shuts that event loop down whether or not the attempt succeeded.
 */
package com.eltevio.netty;

import com.eltevio.netty.service.NotificationService;

class ConnectTask implements rx.functions.Action0 {
    final NettyClient client;
    final NotificationService service;
    ConnectTask(NettyClient client, NotificationService service){
        this.client = client;
        this.service = service;
    }

    @Override
    public void call() {
        // Start the client.
        try {
            // init must come first, since it creates the bootstrap, worker group and listener read
            // on the next lines.
            client.init(service);
            client.channelFuture = client.bootstrap.connect(client.getHost(), client.getPort());
            client.channelFuture.addListener(client.reconnectListener);
            // Wait until the connection is closed.
            client.channelFuture.channel().closeFuture().sync();
        } catch (Exception e) {
            e.printStackTrace();
            if (client.channelFuture != null){
                client.channelFuture.addListener(client.reconnectListener);
            }
        } finally {
            client.workerGroup.shutdownGracefully();
        }    }
}
