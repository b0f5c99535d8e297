/*
 * Runs once for each new socket channel. Only reader idleness is watched, since the writer and
 * all-idle times are 0, which turns them off.
 */
package com.eltevio.netty.handler;

import com.eltevio.netty.bean.OCInformationPacket;
import com.eltevio.netty.service.NotificationService;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * Pipeline of the notification connection: read idle detection, varint32-framed protobuf Group
 * packets both ways, then NotificationHandler.
 */
public class NotificationChannelInitializer extends ChannelInitializer<SocketChannel> {
    /** Seconds without a packet before the connection is restarted. */
    private static final int READER_IDLE_SECONDS = 180;
    private final NotificationService service;

    public NotificationChannelInitializer(NotificationService service) {
        this.service = service;
    }

    @Override
    protected void initChannel(SocketChannel channel) {
        // Order matters. Inbound data runs head to tail, so frames are split before
        // ProtobufDecoder parses a whole Group. Outbound writes run tail to head, so
        // ProtobufEncoder serializes before the prepender adds the length. NotificationHandler,
        // added last, receives the parsed Groups.
        channel.pipeline()
                .addLast(new IdleStateHandler(READER_IDLE_SECONDS, 0, 0))
                .addLast(new ProtobufVarint32FrameDecoder())
                .addLast(new ProtobufDecoder(OCInformationPacket.Group.getDefaultInstance()))
                .addLast(new ProtobufVarint32LengthFieldPrepender())
                .addLast(new ProtobufEncoder())
                .addLast(new NotificationHandler(service));
    }
}
