/*
 * Starts the game on an 800 by 480 camera: AndEngine calls these overrides in order, so the camera
 * exists when onCreateResources hands it, with the engine, to the resources singleton, and the
 * main menu is the first scene.
 */
package com.mellenex.activity;

import com.mellenex.manager.ResourcesManager;
import com.mellenex.scene.MainMenuScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity {
    private static final int CAMERA_WIDTH = 800;
    private static final int CAMERA_HEIGHT = 480;

    private Camera mCamera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(mCamera);
    }

    @Override
    protected void onCreateResources() {
        // Must come before loadGameResources and before any scene, since scenes read these fields
        // when they are built.
        ResourcesManager.prepareManager(getEngine(), this, mCamera, getEngine().getVertexBufferObjectManager());
        ResourcesManager.getInstance().loadGameResources();
    }

    @Override
    protected Scene onCreateScene() {
        return new MainMenuScene();
    }
}
