// Stand-in for the Cocos2d-x engine's activity: shows the engine's view; no GL thread, so GL work runs at once.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    public void runOnGLThread(Runnable runnable) {
        // Runs inline, whereas Cocos2d-x queues it for the GL thread.
        runnable.run();
    }
}
