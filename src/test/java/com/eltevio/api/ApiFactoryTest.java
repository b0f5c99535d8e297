/*
 * Robolectric tests that run ApiFactory's calls against a local MockWebServer. They check the
 * request method, the action parameter, form and multipart bodies, the session values on every
 * query, streamed downloads, offline and error replies, the auth_action event and the rewritten
 * cache headers. setUp points the base URL at the server and writes fixed session values before
 * each test. Each test enqueues a reply before every call and takes each request it caused, so
 * nothing left on the shared server reaches the next test's takeRequest.
 */
package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.event.ForbiddenEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ApiFactoryTest {
    /** One server for the whole class: ApiFactory builds its Retrofit instances once. */
    private static MockWebServer server;
    /**
     * Written by onForbidden while this object is registered on the default EventBus; stays null
     * when no event arrived.
     */
    private ForbiddenEvent forbiddenEvent;

    @Before
    public void setUp() throws IOException {
        // Created only once, so the port, and with it the base URL already inside ApiFactory's
        // Retrofit instances, stays the same across tests.
        if (server == null) {
            server = new MockWebServer();
            // Port 0 lets the system choose a free port, and the host matches the one in every URL
            // the tests build.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are stored before any call reads them.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("api_base_url", "http://127.0.0.1:" + server.getPort() + "/").commit();
        // These values come back in assertSessionValues; s_ibg_ver is stored as an int and
        // expected there as the string 7.
        context.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString("s_id", "session-1").putString("s_udid", "udid-1").putString("s_ibg_kind", "kind-1")
                .putInt("s_ibg_ver", 7).putString("s_net_status", "wifi").putString("gps_lat", "31.2")
                .putString("addr", "Shanghai").putString("gps_lng", "121.5").commit();
    }

    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        forbiddenEvent = event;
    }

    private static void assertSessionValues(RecordedRequest request) {
        // Each pair must be a query parameter of the URL, so even POSTs carry the session values
        // outside the body; s_client matches Constants.XQ_INNER_VER.
        String[][] expected = {{"secret_key", "YOUR_SECRET_KEY"}, {"s_id", "session-1"}, {"s_udid", "udid-1"},
                {"s_ibg_kind", "kind-1"}, {"s_ibg_ver", "7"}, {"s_net_status", "wifi"}, {"gps_lat", "31.2"},
                {"addr", "Shanghai"}, {"gps_lng", "121.5"}, {"s_client", "android_1.0"}};
        for (String[] pair : expected) {
            // The key serves as the failure message, naming the parameter that differs.
            assertEquals(pair[0], pair[1], request.getRequestUrl().queryParameter(pair[0]));
        }
    }

    /** Reads a streamed body in onNext, as a subscriber must: the call ends when it completes. */
    private static byte[] read(Observable<ResponseBody> download) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // forEach blocks until completion. The checked IOException is wrapped because the lambda
        // can't throw it, and the rethrown exception ends forEach with that error.
        download.toBlocking().forEach(body -> {
            try {
                bytes.write(body.bytes());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        return bytes.toByteArray();
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, NetworkUtils.isNetworkAvailable returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void accountCallsPostFieldsWithSessionValuesAndUrlDownloadsStream() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // The three arguments reach the body as form fields in declaration order, as checked
        // below.
        ResultApi result = ApiFactory.getAccountApi().deleteChannelManager("138", "u1", "k1").toBlocking().first();
        assertNotNull(result);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("pindao/pd_manager_del", request.getRequestUrl().queryParameter("action"));
        // The body holds only these fields, so the session values travel in the query alone.
        assertEquals("phone_uid=138&uid=u1&kind_id=k1", request.getBody().readUtf8());
        assertSessionValues(request);

        server.enqueue(new MockResponse().setBody("{}"));
        ApiFactory.getAccountApi().getImHost("k1", "kind-1", "u1").toBlocking().first();
        assertEquals("key=k1&app_kind=kind-1&uid=u1", server.takeRequest().getBody().readUtf8());

        server.enqueue(new MockResponse().setBody("file bytes"));
        // The full URL reaches the server unchanged, as the path check below shows.
        String url = "http://127.0.0.1:" + server.getPort() + "/files/a.bin";
        byte[] body = read(ApiFactory.getAccountApi().downloadFile(url));
        assertArrayEquals("file bytes".getBytes(), body);
        assertEquals("/files/a.bin", server.takeRequest().getRequestUrl().encodedPath());
    }

    @Test
    public void forumCallsPostFieldsUploadPartsAndStreamAudio() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        EditChannelInfoResult info = ApiFactory.getForumApi().getBbsInfo("42").toBlocking().first();
        assertNotNull(info);
        RecordedRequest request = server.takeRequest();
        assertEquals("lbbs/get_bbs_info", request.getRequestUrl().queryParameter("action"));
        assertEquals("id=42", request.getBody().readUtf8());
        assertSessionValues(request);

        server.enqueue(new MockResponse().setBody("{}"));
        MediaType text = MediaType.parse("text/plain");
        // A form part named file that carries its own file name and content, both found in the
        // body below.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "notes.txt",
                RequestBody.create(text, "file content"));
        // Four more text parts follow; only the names app_kind and file_md5 are checked.
        UploadFileResult upload = ApiFactory.getForumApi().uploadFiles(file, RequestBody.create(text, "app"),
                RequestBody.create(text, "u1"), RequestBody.create(text, "notes.txt"),
                RequestBody.create(text, "md5")).toBlocking().first();
        assertNotNull(upload);
        request = server.takeRequest();
        assertEquals("upload/files", request.getRequestUrl().queryParameter("action"));
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String parts = request.getBody().readUtf8();
        assertTrue(parts.contains("filename=\"notes.txt\"") && parts.contains("file content"));
        assertTrue(parts.contains("name=\"app_kind\"") && parts.contains("name=\"file_md5\""));

        server.enqueue(new MockResponse().setBody("audio bytes"));
        byte[] audio = read(ApiFactory.getForumApi().downloadAudio("a1"));
        assertArrayEquals("audio bytes".getBytes(), audio);
        // Here the id travels in the form body, unlike the download URL above.
        assertEquals("id=a1", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void paymentAndShareApisUseTheirOwnRetrofit() {
        // Two calls give the same instance, so the payment API is built once and reused.
        assertSame(ApiFactory.getPaymentApi(), ApiFactory.getPaymentApi());
        assertNotNull(ApiFactory.getShareApi());
        // A fresh holder, apart from the one behind ApiFactory, shows that each getter builds its
        // own instance and returns it again on later calls.
        RetrofitHolder holder = new RetrofitHolder();
        assertNotSame(holder.getRetrofit(), holder.getPaymentRetrofit());
        assertNotSame(holder.getPaymentRetrofit(), holder.getShareRetrofit());
        assertSame(holder.getShareRetrofit(), holder.getShareRetrofit());
    }

    @Test
    public void offlineCallIsAnsweredFromCacheOnlyAndFails() {
        int before = server.getRequestCount();
        goOffline();
        try {
            // Offline, the call may only be answered from the cache. Nothing is cached for it, so
            // OkHttp returns its own 504 reply without asking the server.
            ApiFactory.getAccountApi().getOfficialChannels().toBlocking().first();
            fail("an offline call with nothing cached must fail");
        } catch (HttpException e) {
            assertEquals(504, e.code());
        }
        // An unchanged request count proves the server was not reached.
        assertEquals(before, server.getRequestCount());
    }

    @Test
    public void failedReplyReachesTheCallerAsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        try {
            ApiFactory.getForumApi().getBbsInfo("1").toBlocking().first();
            fail("a 500 reply must fail the call");
        } catch (HttpException e) {
            assertEquals(500, e.code());
        }
        // Taken so that a later test's takeRequest cannot pick up this request.
        server.takeRequest();

        // A GET has no body to log; the failed reply still reaches the caller.
        OkHttpClient client = (OkHttpClient) new RetrofitHolder().getRetrofit().callFactory();
        server.enqueue(new MockResponse().setResponseCode(404));
        try (Response reply = client.newCall(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + server.getPort() + "/files/a.bin").build()).execute()) {
            // Plain OkHttp returns an error reply rather than throwing, so the code is read from
            // the reply.
            assertEquals(404, reply.code());
        }
        server.takeRequest();
    }

    @Test
    public void authActionHeaderPostsForbiddenEvent() throws Exception {
        // Registered only for this test; the finally block unregisters even when an assertion
        // fails.
        EventBus.getDefault().register(this);
        try {
            server.enqueue(new MockResponse().setBody("{}"));
            ApiFactory.getForumApi().getBbsInfo("1").toBlocking().first();
            assertNull(forbiddenEvent);
            server.enqueue(new MockResponse().setBody("{}").addHeader("auth_action", "relogin"));
            ApiFactory.getForumApi().getBbsInfo("1").toBlocking().first();
            // EventBus delivers on the posting thread by default, so the event is already stored
            // when the blocking call returns.
            assertEquals("relogin", forbiddenEvent.getAuthAction());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        server.takeRequest();
        server.takeRequest();
    }

    @Test
    public void replyCacheHeadersAreRewrittenOnlineAndOffline() throws Exception {
        OkHttpClient client = (OkHttpClient) new RetrofitHolder().getRetrofit().callFactory();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + server.getPort() + "/taoshequ?action=x")
                .post(RequestBody.create(null, "")).build();
        // The server forbids caching; the assertions below check the headers after the client's
        // interceptor rewrites them.
        server.enqueue(new MockResponse().setBody("{}").addHeader("Cache-Control", "no-store")
                .addHeader("Pragma", "no-cache"));
        try (Response online = client.newCall(request).execute()) {
            assertEquals("public, max-age=30", online.header("Cache-Control"));
            assertNull(online.header("Pragma"));
        }
        server.takeRequest();

        goOffline();
        try (Response offline = client.newCall(request).execute()) {
            // No reply is enqueued for this call. The offline Cache-Control allows stale replies
            // up to 2419200 seconds old, which is 28 days (2419200 / 86400).
            assertEquals("public, only-if-cached, max-stale=2419200", offline.header("Cache-Control"));
        }
    }
}
