// Stand-in for AppsFlyer's SDK: it logs what it is asked and sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    public static AppsFlyerLib getInstance() {
        // A new object each call, unlike the SDK's shared instance.
        return new AppsFlyerLib();
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        Log.i("AppsFlyer", "init " + devKey);
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "start");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        Log.i("AppsFlyer", "logEvent " + eventName + " " + values);
    }
}
