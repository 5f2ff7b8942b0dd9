package com.mellenex.scene;

import com.mellenex.base.BaseScene;
import com.mellenex.tiledmap.SpritePool;

public class MainMenuScene extends BaseScene {
    private final SpritePool mBulletPool = new SpritePool(resourcesManager.bulletRegion, resourcesManager.activity, this);

    /** A tap shows a bullet where it lands and starts the game. */
    @Override
    protected void onTap(float pX, float pY) {
        mBulletPool.ObtainSprite(pX, pY);
        resourcesManager.engine.setScene(new GameScene());
    }
}
