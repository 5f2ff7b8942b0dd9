/*
 * Reuses zombies instead of creating new ones each time. A zombie gets its own copy of the tiled
 * texture region and is attached to the scene's last child only when it is first made. Recycling
 * clears its modifiers, hides it, moves it to (0, −700), stops its updates and clears its dead
 * flag. obtainZombie reverses this and puts the zombie back into the walking state.
 */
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

    public ZombiePool(ITiledTextureRegion pTextureRegion, GameActivity pParent, GameScene pScene) {
        if (pTextureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
        mTextureRegion = pTextureRegion;
        mParent = pParent;
        mScene = pScene;
    }

    @Override
    public synchronized Zombie obtainPoolItem() {
        Zombie zombie = super.obtainPoolItem();
        zombie.reset();
        return zombie;
    }

    @Override
    public synchronized void recyclePoolItem(Zombie zombie) {
        zombie.clearEntityModifiers();
        zombie.setVisible(false);
        zombie.setPosition(0, -700);
        zombie.setIgnoreUpdate(true);
        // Only the flag is cleared here; passing false does not reset the other state flags.
        zombie.setDead(false);
        super.recyclePoolItem(zombie);
    }

    @Override
    protected Zombie onAllocatePoolItem() {
        // deepCopy gives each zombie its own tile state, so zombies animate separately. Attaching
        // to getLastChild means the scene must already have a child before the first zombie is
        // allocated.
        Zombie zombie = new Zombie(0, -580, mTextureRegion.deepCopy(), ResourcesManager.getInstance().vbom);
        zombie.setCullingEnabled(true);
        mScene.getLastChild().attachChild(zombie);
        return zombie;
    }

    public Zombie obtainZombie(float pX, float pY){
        Zombie zombie = obtainPoolItem();
        zombie.setIgnoreUpdate(false);
        zombie.setVisible(true);
        zombie.setPosition(pX,pY);
        // Setting moving before clearing eating matters: setMoving(true) switches back to the
        // walking animation only while eating is still true. setEating(false) then just clears the
        // flag.
        zombie.setMoving(true);
        zombie.setEating(false);
        return zombie;
    }
}
