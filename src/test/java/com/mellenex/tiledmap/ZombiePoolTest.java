/*
 * Checks ZombiePool: a null region is refused with IllegalArgumentException, and a recycled zombie
 * is parked hidden, not updating, not dead and at (0, -700), below the screen, then handed back as
 * the same object, visible, moving and at the requested x.
 */
package com.mellenex.tiledmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellenex.activity.GameActivity;
import com.mellenex.scene.GameScene;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class ZombiePoolTest {
    @Test(expected = IllegalArgumentException.class)
    public void refusesANullRegion() {
        new ZombiePool(null, null, null);
    }

    @Test
    public void parksARecycledZombieAndHandsItBackWalking() {
        new GameActivity().onCreate();
        ZombiePool pool = new ZombiePool(new TiledTextureRegion(64, 128), null, new GameScene());
        Zombie zombie = pool.obtainZombie(300, 74);
        Zombie other = pool.obtainZombie(500, 74);
        // 0.06 s moves this zombie to frame 1 while the other stays at 0, so the two do not share
        // a frame.
        zombie.onUpdate(0.06f);
        assertEquals(1, zombie.getCurrentTileIndex());
        assertEquals(0, other.getCurrentTileIndex());

        zombie.setDead(true);
        pool.recyclePoolItem(zombie);
        assertFalse(zombie.isVisible() || zombie.isDead());
        assertTrue(zombie.isIgnoreUpdate());
        assertEquals(0, zombie.getX(), 0);
        assertEquals(-700, zombie.getY(), 0);
        assertSame(zombie, pool.obtainZombie(200, 74));
        assertTrue(zombie.isVisible() && zombie.isMoving());
        assertEquals(200, zombie.getX(), 0);
    }
}
