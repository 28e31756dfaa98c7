/*
 * Game view that adds a press-twice-to-exit guard for the back key. The host activity is kept in a
 * static field that the key handler reads from the UI thread.
 */
package battle.cbxhfao.mfhe;

import android.app.Activity;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class DiversityView extends Cocos2dxGLSurfaceView {
    private static final int EXIT_CONFIRM_WINDOW_MS = 2003;
    private long lastBackPressTime;
    /**
     * Static, so it is shared by every instance and the most recently constructed view's activity
     * wins.
     */
    private static Activity hostActivity;

    public DiversityView(Activity activity) {
        super(activity);
        hostActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hostActivity != null) {
                hostActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // A second back press within 2003 ms of the last toast ends the process;
                        // the first press only shows the toast and starts the window.
                        if (lastBackPressTime + EXIT_CONFIRM_WINDOW_MS > System.currentTimeMillis()) {
                            Process.killProcess(Process.myPid());
                            System.gc();
                            return;
                        }
                        Toast.makeText(hostActivity, "Click again to exit the Game", Toast.LENGTH_SHORT).show();
                        lastBackPressTime = System.currentTimeMillis();
                    }
                });
                // Consuming the key here keeps the superclass from also handling back while the
                // prompt is shown.
                return true;
            }
        }
        // Non-back keys, and back before any activity is set, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public static void remoteAreas(int limit) {
        int index = 100;
        while (index < limit) {
            int tens = (index - ((index / 100) * 100)) / 10;
            index++;
        }
    }
}
