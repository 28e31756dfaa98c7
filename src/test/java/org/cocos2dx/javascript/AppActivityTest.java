/*
 * Robolectric tests that drive AppActivity through the stubs. Each test gets a freshly launched
 * activity and sends JSON commands through KnowValue.premature. Effects are read from the stub
 * logs under the AppsFlyer and JS tags, from the toast and started-activity shadows, and from the
 * process-kill shadow. Together they pin down launch wiring, double back to exit, routing of each
 * handler, both purchase outcomes, rejection of bad input and the characters KnowValue.observe
 * draws.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import battle.cbxhfao.mfhe.*;
import com.appstore.AppStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Built per test instance, so every test starts from a created activity. The stubs run GL work
     * and scripts at once, so results are in the log as soon as a call returns.
     */
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    private static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Gives null when nothing was logged under the tag, which lets a test assert that no
        // script was sent.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launchStartsAppsFlyerAndShowsTheEngineView() {
        // Launch must call init first, with the key string passed as is, and start last.
        assertEquals("init YOUR_APPSFLYER_DEV_KEY", ShadowLog.getLogsForTag("AppsFlyer").get(0).msg);
        assertEquals("start", last("AppsFlyer"));
        assertTrue(shadowOf(activity).getContentView() instanceof DiversityView);
        assertSame(activity, KnowValue.activity);
    }

    @Test
    public void backTwiceExits() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(down);
        // changeAction reuses the same event as ACTION_UP to complete one press. That first press
        // only shows the warning toast and neither kills the process nor finishes.
        activity.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        assertEquals("Click again to exit the Game", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()) || activity.isFinishing());
        // A second down event alone is enough to kill the process.
        activity.dispatchKeyEvent(down);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void actionsReachTheGameTheScreenTheBrowserAndTheLog() {
        KnowValue.premature("{\"handler\":\"playVideo\"}");
        // playVideo answers at once with an empty data string.
        assertEquals("cc.game.emit(\"video_complated\",\"\")", last("JS"));
        KnowValue.premature("{\"handler\":\"BetterIdea\",\"data\":\"Hi\"}");
        assertEquals("Hi", ShadowToast.getTextOfLatestToast());
        KnowValue.premature("{\"handler\":\"learnSomething\",\"url\":\"https://example.com\"}");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Action and data are joined so one assertion checks both.
        assertEquals(Intent.ACTION_VIEW + " https://example.com", intent.getAction() + " " + intent.getDataString());
        KnowValue.premature("{\"handler\":\"aLotOfFaithInHeart\",\"track_event\":\"level_up\"}");
        // trackEvent passes null values, which the stub prints as null.
        assertEquals("logEvent level_up null", last("AppsFlyer"));
    }

    @Test
    public void purchaseTellsTheGameWhetherItWasPaid() {
        // extInfo decodes from JSON to a"b, which checks that the quote reaches the script
        // escaped.
        String buy = "{\"handler\":\"willingToTry\",\"priceToId\":\"gem\",\"extInfo\":\"a\\\"b\"}";
        KnowValue.premature(buy);
        // The stub's buy returns false until paid is set, so this purchase fails.
        assertEquals("cc.game.emit(\"recharge_fail\",\"\")", last("JS"));
        AppStore.paid = true;
        KnowValue.premature(buy);
        // paid is static, so it is reset straight away to keep later tests on the failing path.
        AppStore.paid = false;
        assertEquals("cc.game.emit(\"cannot_replaceWhat\",\"gem|a\\\\\\\"b\")", last("JS"));
    }

    @Test
    public void badInputIsAnsweredAndSendsNothing() {
        // Null, empty and an unknown handler all return an empty string.
        assertEquals("", KnowValue.premature(null) + KnowValue.premature("") + KnowValue.premature("{\"handler\":\"fly\"}"));
        for (String input : new String[] {"{handler", "{\"data\":\"x\"}", "{\"handler\":\"learnSomething\"}"}) {
            // Unparseable JSON, a missing handler and learnSomething without url each come back
            // unchanged.
            assertEquals(input, KnowValue.premature(input));
        }
        // None of the bad inputs sent a script or opened anything.
        assertNull(last("JS"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void observeDrawsFromTheWholeAlphabet() {
        String alphabet = "DWQF6dKfxpv2ICkgqrsyhTiUYla9Amtu48Gz0NbjS1BZRweH37nXJO1EP";
        String code = KnowValue.observe(2000);
        // Every one of the 2000 characters must come from the set, and at least one must come from
        // its tail after index 39, so draws are not confined to the front of the set.
        assertTrue(code.matches("[" + alphabet + "]{2000}") && code.matches(".*[" + alphabet.substring(39) + "].*"));
        assertEquals("", KnowValue.observe(0));
    }
}
