/*
 * Stand-in for the notification server, which can't be had here. It speaks the client's frames
 * (a varint32 length, then an OCInformationPacket.Group), accepts clients on 127.0.0.1 at the
 * given port and pushes each line of its input, "title<TAB>content", to every connected client.
 * Run: java ... com.eltevio.netty.server.StandInNotificationServer PORT
 */
package com.eltevio.netty.server;

import com.eltevio.netty.bean.OCInformationPacket;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.concurrent.GlobalEventExecutor;

public class StandInNotificationServer implements Closeable {
    private final EventLoopGroup group = new NioEventLoopGroup();
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final Channel serverChannel;

    public StandInNotificationServer(int port) throws InterruptedException {
        serverChannel = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder());
                        clients.add(channel);
                    }
                })
                .bind("127.0.0.1", port).sync().channel();
    }

    /** Sends "title<TAB>content" as one Group to every connected client; returns how many. */
    public int push(String line) {
        String[] parts = line.split("\t", 2);
        OCInformationPacket.Group packet = OCInformationPacket.Group.newBuilder()
                .setTitle(parts[0])
                .setContent(parts.length > 1 ? parts[1] : "")
                .build();
        clients.writeAndFlush(packet).awaitUninterruptibly();
        return clients.size();
    }

    /** Stops listening and drops every client. */
    @Override
    public void close() {
        serverChannel.close().awaitUninterruptibly();
        clients.close().awaitUninterruptibly();
        group.shutdownGracefully();
    }

    public static void main(String[] args) throws Exception {
        StandInNotificationServer server = new StandInNotificationServer(Integer.parseInt(args[0]));
        System.out.println("Listening on 127.0.0.1:" + args[0] + "; type title<TAB>content lines");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("pushed to " + server.push(line) + " client(s)");
        }
        server.close();
    }
}
