// Stand-in for AndEngine's SimpleBaseGameActivity: its lifecycle, without Android.
package org.andengine.ui.activity;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public abstract class SimpleBaseGameActivity {
    private Engine mEngine;

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    /** Engine options, then resources, then the first scene. */
    public void onCreate() {
        mEngine = new Engine(onCreateEngineOptions());
        onCreateResources();
        mEngine.setScene(onCreateScene());
    }

    public Engine getEngine() { return mEngine; }
}
