/*
 * Sets the static context in onCreate before starting NotificationService, so code run by the
 * service can use getContext(); before onCreate the getter returns null.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.eltevio.netty.service.NotificationService;

/**
 * The app. It keeps the application context for code that has none and starts the notification
 * connection.
 */
public class MainApplication extends Application {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        startService(new Intent(this, NotificationService.class));
    }
}
