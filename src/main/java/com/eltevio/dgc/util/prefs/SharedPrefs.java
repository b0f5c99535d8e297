/*
 * An eager singleton that fetches the preferences through the application context on every call,
 * so it can't be used before MainApplication.onCreate. String values go through get(), which
 * supplies the default.
 */
package com.eltevio.dgc.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * Session, device and location values, kept in the SharedPreferences file "session" under the
 * names the API sends them by; empty when unset.
 */
public class SharedPrefs {
    private static final SharedPrefs instance = new SharedPrefs();

    public static SharedPrefs getInstance() {
        return instance;
    }

    private SharedPrefs() {}

    private SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return prefs().getString(key, "");
    }

    public String getSessionId() {
        return get("s_id");
    }

    public String getUdid() {
        return get("s_udid");
    }

    public String getIbgKind() {
        return get("s_ibg_kind");
    }

    /**
     * The only int value, defaulting to 0. It must be written with putInt, since getInt throws
     * ClassCastException when the key holds another type.
     */
    public int getIbgVersion() {
        return prefs().getInt("s_ibg_ver", 0);
    }

    public String getNetStatus() {
        return get("s_net_status");
    }

    public String getGpsLat() {
        return get("gps_lat");
    }

    public String getAddress() {
        return get("addr");
    }

    public String getGpsLng() {
        return get("gps_lng");
    }
}
