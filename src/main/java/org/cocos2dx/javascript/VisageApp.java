/*
 * Application entry point that starts the AppsFlyer SDK when the process starts. It registers
 * itself as the conversion listener, and each of its callbacks ignores what it receives.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class VisageApp extends Application implements AppsFlyerConversionListener {

    @Override
    public void onCreate() {
        super.onCreate();
        // init has to come before start. The same instance serves as both the listener and the
        // application context.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", this, this);
        AppsFlyerLib.getInstance().start(this);
    }

    public void onConversionDataSuccess(Map<String, Object> data) {
    }

    public void onConversionDataFail(String error) {
    }

    public void onAppOpenAttribution(Map<String, String> data) {
    }

    public void onAttributionFailure(String error) {
    }
}
