package com.mellenex.tiledmap;

import com.mellenex.activity.GameActivity;
import com.mellenex.base.BaseScene;
import com.mellenex.manager.ResourcesManager;
import com.mellenex.scene.GameScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class ZombiePool extends GenericPool<Zombie> {

    private ITiledTextureRegion mTextureRegion;
    protected final GameActivity mParent;
    private BaseScene mScene;

    public ZombiePool(ITiledTextureRegion pTextureRegion, GameActivity pParent, GameScene toothscene) {
        if (pTextureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene = toothscene;
    }

    @Override
    public synchronized Zombie obtainPoolItem() {
        Zombie bullet = super.obtainPoolItem();
        bullet.reset();
        return bullet;
    }

    @Override
    public synchronized void recyclePoolItem(Zombie bullet) {
        // Clears modifiers so none keep moving the parked zombie.
        bullet.clearEntityModifiers();
        bullet.setVisible(false);
        bullet.setPosition(0, -700);
        bullet.setIgnoreUpdate(true);
        // Clears only the dead flag; moving, eating and running carry over to the next obtain.
        bullet.setDead(false);
        super.recyclePoolItem(bullet);
    }

    @Override
    protected Zombie onAllocatePoolItem() {
        // Each zombie gets its own copy of the tiled region, so its animation frame does not
        // change any other zombie's.
        Zombie bullet = new Zombie(0, -580, mTextureRegion.deepCopy(), ResourcesManager.getInstance().vbom);
        bullet.setCullingEnabled(true);
        // The scene must already have a child when the pool grows; zombies go into its last child.
        mScene.getLastChild().attachChild(bullet);
        return bullet;
    }

    public Zombie obtainNinjaSprite(float pX, float pY){
        Zombie bs = obtainPoolItem();
        bs.setIgnoreUpdate(false);
        bs.setVisible(true);
        bs.setPosition(pX,pY);
        // From a leftover eating state this restores walking; setEating(false) then changes
        // nothing, and a leftover running flag stays.
        bs.setMoving(true);
        bs.setEating(false);
        return bs;
    }
}
