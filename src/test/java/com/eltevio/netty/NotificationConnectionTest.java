/*
 * Robolectric tests of the notification client. setUp stores a free local port in the "config"
 * preferences. Each test then either runs a StandInNotificationServer on that port and starts
 * NotificationService for real, or wraps a NotificationHandler in an EmbeddedChannel and counts
 * connect attempts through an RxJavaHooks schedule hook. The main looper is paused: await() runs
 * only tasks already due while real network threads make progress, and idleFor() moves its clock
 * to fire the service's delayed reconnect. tearDown clears the hook and, if a server ran, closes
 * it and waits for the resulting reconnect to be posted.
 */
package com.eltevio.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import com.eltevio.netty.handler.NotificationHandler;
import com.eltevio.netty.server.StandInNotificationServer;
import com.eltevio.netty.service.NotificationService;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.timeout.IdleStateEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class NotificationConnectionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int port;
    private StandInNotificationServer server;

    @Before
    public void setUp() throws Exception {
        // Binding port 0 gets a free port from the system; the socket closes at once so the
        // server, or a failing connect, can use the same number later.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The service connects to the host and port found here.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("netty_host", "127.0.0.1").putInt("netty_port", port).commit();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Without this reset, a countConnects hook would swallow connect tasks in later tests.
        RxJavaHooks.reset();
        if (server != null) {
            // The dropped client asks for a reconnect before the test's looper is reset.
            server.close();
            await(NotificationConnectionTest::reconnectPosted);
        }
    }

    /** Runs what is due on the main looper until the condition holds, without moving its clock. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds of 20 ms, about ten seconds.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean connected(NotificationService service) {
        // channelContext stays null until a connection has been made, and a closed channel counts
        // as disconnected.
        return service.channelContext != null && service.channelContext.channel().isActive();
    }

    private static boolean reconnectPosted() {
        // A reconnect is posted with a delay, so it shows up as a main-looper task scheduled later
        // than the looper's current uptime.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Counts the connect tasks that NettyClient hands to rx, and drops them. */
    private static AtomicInteger countConnects() {
        AtomicInteger connects = new AtomicInteger();
        // Every action scheduled through rx is counted and replaced by one that does nothing, so
        // no real connect runs.
        RxJavaHooks.setOnScheduleAction(action -> {
            connects.incrementAndGet();
            return () -> { };
        });
        return connects;
    }

    private NotificationService startService() {
        // The application starts the service on its own. Taking that Intent checks the start
        // happened, and building the service from it matches how the app creates it; create() then
        // starts connecting.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(NotificationService.class, started).create().get();
    }

    @Test
    public void appStartConnectsAndShowsEachPushedGroup() throws Exception {
        server = new StandInNotificationServer(port);
        NotificationService service = startService();
        await(() -> connected(service));
        // Push is retried until it reaches at least one client registered on the server side; only
        // then is the second push sure to be delivered.
        await(() -> server.push("Welcome\tFirst notice") > 0);
        server.push("News\tSecond notice");

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Notifications are checked in push order.
        await(() -> shadowOf(manager).getAllNotifications().size() == 2);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals("Welcome", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("First notice", shadowOf(shown.get(0)).getContentText());
        assertEquals("News", shadowOf(shown.get(1)).getContentTitle());
        assertEquals("Second notice", shadowOf(shown.get(1)).getContentText());
    }

    @Test
    public void connectDoesNothingWhileConnectedOrOffline() {
        AtomicInteger connects = countConnects();
        NotificationService service = Robolectric.buildService(NotificationService.class).get();
        // The EmbeddedChannel is active from the start and serves as the service's connection, so
        // connect schedules nothing while it is open.
        EmbeddedChannel channel = new EmbeddedChannel(new NotificationHandler(service));
        NettyClient.getInstance().connect(service);
        assertEquals(0, connects.get());

        // Once the channel is closed, a single connect task is scheduled.
        channel.close();
        NettyClient.getInstance().connect(service);
        assertEquals(1, connects.get());

        // With no active network, connect schedules nothing more and the count stays at 1.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NettyClient.getInstance().connect(service);
        assertEquals(1, connects.get());
    }

    @Test
    public void droppedConnectionComesBackAfterTheDelay() throws Exception {
        server = new StandInNotificationServer(port);
        NotificationService service = startService();
        await(() -> connected(service));
        ChannelHandlerContext first = service.channelContext;

        server.close();
        server = new StandInNotificationServer(port);
        await(NotificationConnectionTest::reconnectPosted);
        // The clock stops 100 ms short of the delay and 300 ms of real time pass, so a reconnect
        // that ran early would already have connected; the last 100 ms then fires it.
        idleFor(NotificationService.RECONNECT_DELAY_MS - 100);
        Thread.sleep(300);
        assertFalse(connected(service));
        idleFor(100);
        await(() -> connected(service));
        // The reconnect brings a new channel context, not the first one.
        assertNotSame(first, service.channelContext);
    }

    @Test
    public void failedConnectIsRetried() throws Exception {
        // Nothing listens on the port yet, so the first connect fails and a retry is posted.
        NotificationService service = startService();
        await(NotificationConnectionTest::reconnectPosted);
        assertFalse(connected(service));

        server = new StandInNotificationServer(port);
        // Advancing by exactly the delay runs the retry, which now finds the server.
        idleFor(NotificationService.RECONNECT_DELAY_MS);
        await(() -> connected(service));
    }

    @Test
    public void readIdleOrAMessageThatIsNoGroupClosesTheChannelAndReconnects() {
        AtomicInteger connects = countConnects();
        NotificationService service = Robolectric.buildService(NotificationService.class).get();
        EmbeddedChannel idle = new EmbeddedChannel(new NotificationHandler(service));
        // A reader-idle event makes the handler close the channel; one delay later, a connect has
        // been scheduled.
        idle.pipeline().fireUserEventTriggered(IdleStateEvent.FIRST_READER_IDLE_STATE_EVENT);
        assertFalse(idle.isActive());
        idleFor(NotificationService.RECONNECT_DELAY_MS);
        assertEquals(1, connects.get());

        EmbeddedChannel garbage = new EmbeddedChannel(new NotificationHandler(service));
        // A String where a Group is expected makes the handler's cast throw, which EmbeddedChannel
        // rethrows. The channel still closes, and a second connect follows.
        assertThrows(ClassCastException.class, () -> garbage.writeInbound("not a Group"));
        assertFalse(garbage.isActive());
        idleFor(NotificationService.RECONNECT_DELAY_MS);
        assertEquals(2, connects.get());
    }
}
