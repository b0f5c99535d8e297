/*
 * An eager singleton whose getters fetch the preferences through the application context each
 * time. Values written later are seen at once, and no getter may run before
 * MainApplication.onCreate.
 */
package com.eltevio.dgc.util.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * The app's settings, kept in its SharedPreferences file "config" and read on every call.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    private ConfigManager() {}

    private SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Base URL of the API server. */
    public String getApiBaseUrl() {
        // The default applies when the key is missing; Retrofit rejects a base URL whose path does
        // not end in a slash.
        return prefs().getString("api_base_url", "http://api.example/");
    }

    /** The theme colour as a colour string such as #3F51B5, null when unset. */
    public String getThemeColor() {
        return prefs().getString("theme_color", null);
    }

    /** Host of the notification server, null when unset. */
    public String getNettyHost() {
        return prefs().getString("netty_host", null);
    }

    /** Port of the notification server, 0 when unset. */
    public int getNettyPort() {
        // 0 stands for unset, not for a usable port.
        return prefs().getInt("netty_port", 0);
    }
}
