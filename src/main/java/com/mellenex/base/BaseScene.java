/*
 * Base for the menu and game scenes: the constructor installs one touch listener that forwards
 * only down events to onTap with their scene coordinates, and reports every event, down or not, as
 * handled.
 */
package com.mellenex.base;

import com.mellenex.manager.ResourcesManager;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * A scene that reads the resources and takes each touch down as a tap.
 */
public abstract class BaseScene extends Scene {
    /**
     * Subclass field initialisers run after this one, so MainMenuScene's pool can already read it.
     */
    protected final ResourcesManager resourcesManager = ResourcesManager.getInstance();

    public BaseScene() {
        setOnSceneTouchListener(new IOnSceneTouchListener() {
            @Override
            public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
                if (pSceneTouchEvent.isActionDown()) {
                    onTap(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                }
                return true;
            }
        });
    }

    protected abstract void onTap(float pX, float pY);
}
