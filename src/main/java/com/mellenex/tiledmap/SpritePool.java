/*
 * Reuses sprites made from a single texture region instead of creating new ones each time. A
 * sprite is added to the given scene only when it is first allocated. Recycling hides it, moves it
 * off to (0, 700) and stops its updates, and ObtainSprite turns updates back on, shows it and
 * places it. Callers should use ObtainSprite rather than obtainPoolItem, because obtainPoolItem
 * leaves recycled sprites hidden and ignoring updates.
 */
package com.mellenex.tiledmap;

import com.mellenex.activity.GameActivity;
import com.mellenex.base.BaseScene;
import com.mellenex.manager.ResourcesManager;
import com.mellenex.scene.GameScene;
import com.mellenex.scene.MainMenuScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class SpritePool extends GenericPool<Sprite> {
    private ITextureRegion mTextureRegion;
    protected final GameActivity mParent;
    private BaseScene mScene;

    /**
     * The two constructors differ only in the scene type they accept. Both store the scene as the
     * base type that new sprites are attached to.
     */
    public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, GameScene pScene) {
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene = pScene;
    }

    public SpritePool(ITextureRegion pTextureRegion, GameActivity pParent, MainMenuScene pScene) {
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene = pScene;
    }

    @Override
    public synchronized Sprite obtainPoolItem() {
        Sprite mBullet = super.obtainPoolItem();
        mBullet.reset();
        return mBullet;
    }

    @Override
    public synchronized void recyclePoolItem(Sprite mBullet) {
        mBullet.setVisible(false);
        mBullet.setPosition(0, 700);
        mBullet.setIgnoreUpdate(true);
        super.recyclePoolItem(mBullet);
    }

    /**
     * Runs only when the pool has no free sprite left.
     */
    @Override
    protected Sprite onAllocatePoolItem() {
        // Each sprite is attached to the scene once, here, and stays attached while it moves in
        // and out of the pool.
        Sprite mBullet = new Sprite(0, 480, mTextureRegion, ResourcesManager.getInstance().vbom);
        mScene.attachChild(mBullet);
        mBullet.setZIndex(1);
        mBullet.setVisible(true);
        return mBullet;
    }

    public Sprite ObtainSprite(float px,float py){
        Sprite mBullet = obtainPoolItem();
        mBullet.setIgnoreUpdate(false);
        mBullet.setVisible(true);
        mBullet.setPosition(px,py);
        return mBullet;
    }
}
