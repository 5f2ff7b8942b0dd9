// Stand-in for AndEngine's Engine: holds the current scene and updates it; runFor plays its update thread.
package org.andengine.engine;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private final EngineOptions mEngineOptions;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private Scene mScene;

    public Engine(EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public Camera getCamera() { return mEngineOptions.getCamera(); }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

    public Scene getScene() { return mScene; }

    public void setScene(Scene pScene) { mScene = pScene; }

    public void onUpdate(float pSecondsElapsed) {
        mScene.onUpdate(pSecondsElapsed);
    }

    /** Runs about 60 updates a second for pMilliseconds of real time. */
    public void runFor(long pMilliseconds) throws InterruptedException {
        long last = System.nanoTime();
        long end = last + pMilliseconds * 1000000;
        while (last < end) {
            Thread.sleep(16);
            long now = System.nanoTime();
            onUpdate((now - last) / 1e9f);
            last = now;
        }
    }
}
