/*
 * Adds session, device, network and location values to every request's query string, sends the
 * request, reports failed responses to Bugly, and posts a ForbiddenEvent over EventBus when a
 * successful response carries an auth_action header. It then rewrites the response's Cache-Control
 * header: 30 seconds of freshness when online, or cached-only with up to 28 days of staleness when
 * offline. Each value is read from the SharedPrefs singleton at call time, so a changed session or
 * location applies from the next request on.
 */
package com.eltevio.api;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共参数
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String secretKey = "YOUR_SECRET_KEY";
        // addQueryParameter appends rather than replaces, so a parameter of the same name already
        // in the request URL ends up in the query twice. The int from getIbgVersion is turned into
        // text by concatenating it with "".
        HttpUrl paramsUrl = request.url().newBuilder()
                .addQueryParameter("secret_key", secretKey).addQueryParameter("s_id", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getSessionId())
                .addQueryParameter("s_udid", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getUdid()).addQueryParameter("s_ibg_kind", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getIbgVersion() + "")
                .addQueryParameter("s_net_status", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getNetStatus()).addQueryParameter("gps_lat", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getGpsLat()).addQueryParameter("addr", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getAddress())
                .addQueryParameter("gps_lng", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getGpsLng()).addQueryParameter("s_client", Constants.XQ_INNER_VER).build();

        // Offline requests get CacheControl.FORCE_CACHE set as well as the shared values. Online requests get only
        // the shared values.
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.d("No Network request");
            request = request.newBuilder()
                    .cacheControl(okhttp3.CacheControl.FORCE_CACHE)
                    .url(paramsUrl)
                    .build();
        } else {
            request = request.newBuilder().url(paramsUrl).build();
        }

        Response originalResponse = chain.proceed(request);
        // Failed responses record the URL, status code and request body (empty without one) in
        // Bugly. The auth_action check runs only on successful ones.
        if (!originalResponse.isSuccessful()) {
            CrashReport.setUserSceneTag(MainApplication.getContext(), 11407);                //设置用户场景 ID
            CrashReport.putUserData(MainApplication.getContext(), "url", request.url().url().toString());                 //设置用户数据
            BuglyLog.i("Error_Code", originalResponse.code() + "");
            okio.Buffer buffer = new okio.Buffer();
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
            BuglyLog.e("Error_Request", buffer.readUtf8());
        } else {
            String auth_action = originalResponse.header("auth_action");
            // TextUtils.isEmpty treats both a missing header (null) and an empty value as absent,
            // so only a non-empty auth_action posts the event.
            if (!TextUtils.isEmpty(auth_action)) {
                EventBus.getDefault().post(new ForbiddenEvent(auth_action));
            }
        }

        if (NetworkUtils.isNetworkAvailable()) {
            int maxAge = 30;                // 有网络时, 30秒内的请求，不会重复请求
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days during which a stale cached
            // response may still be served.
            int maxStale = 60 * 60 * 24 * 28; // 无网络, 读取缓存数据
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
