package com.eltevio.api;

import android.text.TextUtils;

import b.ae;
import b.ag;
import b.ao;
import b.au;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共参数
 */
public class CommonParamsInterceptor implements ag {

    /**
     * Runs once per call. It rebuilds the request with session, device and location values, adds
     * failure logging, and rewrites cache headers on the response.
     */
    @Override
    public au a(a_2 chain) throws IOException {
        ao request = chain.a();
        String secretKey = "YOUR_SECRET_KEY";
        // SharedPrefs is read on every call, so a new session id or location applies to the next
        // request without rebuilding anything.
        ae paramsBuilder = request.a().o()
                .a("secret_key", secretKey).a("s_id", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getSessionId())
                .a("s_udid", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getUdid()).a("s_ibg_kind", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getIbgKind())
                .a("s_ibg_ver", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getIbgVersion() + "")
                .a("s_net_status", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getNetStatus()).a("gps_lat", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getGpsLat()).a("addr", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getAddress())
                .a("gps_lng", com.eltevio.dgc.util.prefs.SharedPrefs.getInstance().getGpsLng()).a("s_client", Constants.XQ_INNER_VER).c();

        // Offline requests get b.h.b_4 set as well as the shared values. Online requests get only
        // the shared values.
        if (!NetworkUtil.isAvailable()) {
            LogUtil.log("No Network request");
            request = request.e()
                    .a(b.h.b_4)
                    .a(paramsBuilder)
                    .b();
        } else {
            request = request.e().a(paramsBuilder).b();
        }

        au originalResponse = chain.a(request);
        // Failed responses record the URL, status code and request body in Bugly. The auth_action
        // check runs only on successful ones.
        if (!originalResponse.d()) {
            CrashReport.setUserSceneTag(MainApplication.getContext(), 11407);                //设置用户场景 ID
            CrashReport.putUserData(MainApplication.getContext(), "url", request.a().a().toString());                 //设置用户数据
            BuglyLog.i("Error_Code", originalResponse.c() + "");
            c.e buffer = new c.e();
            request.d().writeTo(buffer);
            BuglyLog.e("Error_Request", buffer.q());
        } else {
            String auth_action = originalResponse.a("auth_action");
            if (!TextUtils.isEmpty(auth_action)) {
                // Any non-empty auth_action header is passed on as a ForbiddenEvent.
                EventBus.getDefault().post(new ForbiddenEvent(auth_action));
            }
        }

        // Connectivity is checked again here and can differ from the check before the request.
        if (NetworkUtil.isAvailable()) {
            int maxAge = 30;                // 有网络时, 30秒内的请求，不会重复请求
            return originalResponse.i()
                    .a("Cache-Control", "public, max-age=" + maxAge)
                    .b("Pragma")
                    .a();
        } else {
            // 60*60*24*28 = 2,419,200 s, so cached data up to 28 days old can be used while
            // offline.
            int maxStale = 60 * 60 * 24 * 28; // 无网络, 读取缓存数据
            return originalResponse.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .b("Pragma")
                    .a();
        }
    }
}
