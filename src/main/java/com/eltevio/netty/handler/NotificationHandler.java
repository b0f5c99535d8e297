/*
 * Inbound handler for the notification channel that logs lifecycle events and passes decoded
 * packets and reconnect decisions to the NotificationService. On activation it stores the channel
 * context in the service, which NettyClient.connect checks before starting another connection. A
 * channel going inactive or a read timeout calls service.reconnect, and an exception closes the
 * channel, which leads to channelInactive and so to a reconnect as well.
 */
package com.eltevio.netty.handler;

import com.eltevio.netty.bean.OCInformationPacket;
import com.eltevio.netty.service.NotificationService;
import com.waychel.tools.log.LogUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class NotificationHandler extends ChannelInboundHandlerAdapter {

    private NotificationService service;
    public NotificationHandler(NotificationService service){
        this.service = service;
    }
    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        LogUtils.d("netty 通道注册===========================");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        LogUtils.d("netty 通道解除注册===========================");
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
        LogUtils.d("netty 读数据完成===========================");
    }

    @Override
    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
        super.channelWritabilityChanged(ctx);
        LogUtils.d("netty channelWritabilityChanged===========================");
    }

    /**
     * Unlike the other callbacks this does not call super, so the active event is not forwarded to
     * handlers after this one.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        LogUtils.i("-ChannelInboundHandlerAdapter:channelActive,连接成功！");
        LogUtils.d("netty 链接成功===========================");
        service.channelContext = ctx;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        LogUtils.i("ChannelInboundHandlerAdapter:channelInactive,系统剔除连接");
        LogUtils.d("netty 断线了===========================" + "3秒后重连");
        service.reconnect();
    }

    /**
     * super forwards the exception to the next handler first; closing then makes the channel
     * inactive, which runs channelInactive.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        super.exceptionCaught(ctx, cause);
        LogUtils.d("netty 出现异常===========================");
        cause.printStackTrace();
        ctx.close();
    }

    /**
     * super forwards the event first. Idle events arrive only if an IdleStateHandler earlier in
     * the pipeline emits them; only a read timeout triggers a reconnect, while write and all-idle
     * events are just logged.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        if (IdleStateEvent.class.isAssignableFrom(evt.getClass())) {
            IdleStateEvent idleEvent = (IdleStateEvent) evt;
            if(idleEvent.state() == IdleState.READER_IDLE){
                LogUtils.d("netty userEventTriggered===========================规定时间没读到数据，重启netty");
                service.reconnect();

            } else if (idleEvent.state() == IdleState.WRITER_IDLE){
                LogUtils.d("netty userEventTriggered===========================write idle");
            } else if (idleEvent.state() == IdleState.ALL_IDLE){
                LogUtils.d("netty userEventTriggered===========================all idle");
            }


        }
    }

    /**
     * super passes the message on to the next handler before it is used here; the pipeline must
     * have decoded it into an OCInformationPacket.Group, or the cast throws and Netty reports it
     * to exceptionCaught, which closes the channel.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object o) throws Exception {
        super.channelRead(ctx, o);
        LogUtils.d("netty 读数据===========================" + ctx.hashCode());
        OCInformationPacket.Group group = (OCInformationPacket.Group) o;
        service.handlePacket(ctx, group);
    }
}
