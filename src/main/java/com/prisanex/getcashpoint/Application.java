/*
 * Sets up process-wide state when the app starts. onCreate stores the instance that getInstance
 * returns, creates the shared Preferences that other classes read through the static field, and
 * starts OneSignal push notifications.
 */
package com.prisanex.getcashpoint;

import com.onesignal.OneSignal;
import com.prisanex.getcashpoint.utils.Preferences;

public class Application extends android.app.Application {
    private static final String TAG = Application.class.getSimpleName();
    public static Preferences preferences;
    public static final String PROPERTY_ID = "UA-00000000-0";

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }

    private static Application appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        preferences=new Preferences(getApplicationContext());

        // Notifications that arrive while the app is in front are shown as system notifications,
        // and the subscription is dropped when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    public static synchronized Application getInstance() {
        return appInstance;
    }

}
