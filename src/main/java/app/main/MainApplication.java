/*
 * Sets up process-wide services and exposes them through static fields. onCreate builds the
 * dependency component, starts the monitoring SDK and push notifications, registers an activity
 * lifecycle tracker, clears the WebView cache, initializes preferences and migrates legacy keys,
 * and finally obtains the Firebase database reference. Because everything is assigned in onCreate,
 * the static getters return null when called before it runs. onTerminate closes the default Realm
 * instance.
 */
package app.main;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import com.onesignal.OneSignal;

import config.AppVariant;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.di.ApplicationComponent;
import app.di.ApplicationComponents;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import lifecycle.ActivityLifecycleTracker;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Logger;

import di.ApplicationModule;
import di.NetworkModule;
import di.ServiceModule;
import di.SessionModule;

import push.PushOpenedHandler;
import push.PushReceivedHandler;

import sdk.BrickSdk;

import com.google.android.play.core.splitcompat.SplitCompat;

import app.core.AppPrefs;
import util.PrefsFactory;

public class MainApplication extends Application {

    /**
     * volatile makes the component built in onCreate visible to other threads; the getter below is
     * also synchronized.
     */
    public static volatile ApplicationComponent appComponent;
    public static MainApplication instance;
    public static DatabaseReference databaseReference;

    public synchronized static ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return instance;
    }

    public static DatabaseReference getDatabaseReference() {
        return databaseReference;
    }

    /**
     * Any exception is recorded to Crashlytics and logged, and the error is not rethrown. If the
     * message is null, a fixed text is logged instead.
     */
    public final void clearWebViewCache() {
        try {
            new WebView(this).clearCache(true);
            WebViewDatabase.getInstance(this).clearFormData();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(MainApplication.class.getName(), e.getMessage() != null ? e.getMessage() : "Unknown error");
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // SplitCompat.install runs after super.attachBaseContext, so the base context is already
        // in place when it is called.
        SplitCompat.install(this);
    }

    /**
     * Builds a fixed configuration map with app name, id, environment and feature switches, and
     * passes it with this context to BrickSdk.
     */
    public void initMonitoring() {
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("app_name", "Ledgerbook");
        config.put("app_id", AppVariant.JURNAL_ADR.getId());
        config.put("env", "production");
        config.put("enable_debugging", false);
        config.put("enable_crash_report", true);
        config.put("enable_performance_monitor", true);
        config.put("enable_analytics", true);
        config.put("app_primary_color", "#0567A1");

        BrickSdk.INSTANCE
        .init(this, config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned first, so getContext already returns this application to everything
        // that runs later in onCreate.
        instance = this;

        appComponent = ApplicationComponents.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule())
                .sessionModule(new SessionModule(this))
                .serviceModule(new ServiceModule())
                .build();

        initMonitoring();

        // SDK initialization
        OneSignal.initWithContext(this);

        // OneSignal Initialization
        OneSignal.setAppId("ONESIGNAL_APP_ID");

        // The opened handler and the foreground-display handler are registered after the app id is
        // set.
        OneSignal.setNotificationOpenedHandler(new PushOpenedHandler());
        OneSignal.setNotificationWillShowInForegroundHandler(new PushReceivedHandler());
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE);

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        clearWebViewCache();

        PrefsFactory.init(this);

        AppPrefs.migrateLegacyKeys(this);

        // The database reference is built last, so getDatabaseReference returns null to anything
        // that runs earlier in onCreate.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.setLogLevel(Logger.Level.DEBUG);
        databaseReference = database.getReference();
    }

    @Override
    public void onTerminate() {
        // getDefaultInstance returns a Realm reference, which is closed immediately. Android only
        // calls onTerminate in emulated process environments.
        Realm realm = Realm.getDefaultInstance();
        realm.close();

        super.onTerminate();
    }
}
