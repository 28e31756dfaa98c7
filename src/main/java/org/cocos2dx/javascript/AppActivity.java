/*
 * Activity that hosts the game's view and carries requests between Java and the game's JavaScript.
 * After the engine's onCreate it hands itself to KnowValue. Its public methods answer back in four
 * ways: cc.game.emit events run on the GL thread, toasts shown on the UI thread, URLs opened in a
 * viewer, and AppsFlyer events logged. turbulent runs a purchase and emits its outcome.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.appstore.AppStore;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import battle.cbxhfao.mfhe.Butterfly;
import battle.cbxhfao.mfhe.DiversityView;
import battle.cbxhfao.mfhe.KnowValue;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the view from onCreateView already exists. trackEvent
        // passes KnowValue.activity, so it relies on this having run.
        KnowValue.setActivity(this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return new DiversityView(this);
    }

    public void emitEvent(final String event, final String data) {
        runOnGLThread(new Runnable() {
            public void run() {
                // event and data are placed between double quotes as they are, so callers must
                // pass text already escaped for a JS string literal.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\",\"" + data + "\")");
            }
        });
    }

    public void showToast(final String text, final boolean longShow) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(AppActivity.this, text, longShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void trackEvent(String eventKey) {
        AppsFlyerLib.getInstance().logEvent(KnowValue.activity, eventKey, null);
    }

    public void turbulent(String priceId, String extInfo) {
        // AppStore.buy picks the branch. The tests expect a paid purchase of gem with extInfo a"b
        // to emit cannot_replaceWhat with the escaped gem|a"b, and an unpaid one to emit
        // recharge_fail with empty data.
        Butterfly b = AppStore.buy(priceId) ? new Butterfly().dipInOften(priceId, extInfo) : new Butterfly().sincere();
        emitEvent(b.getMoth(), b.getJaw());
    }
}
