// Stand-in for the Cocos2d-x JS bridge: with no JS engine, it logs the script it is handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // Logs the script instead of evaluating it.
        Log.i("JS", script);
    }
}
