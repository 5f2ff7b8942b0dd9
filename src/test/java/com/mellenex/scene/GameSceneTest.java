/*
 * Drives the whole game headless: each test starts the activity, taps the menu to reach GameScene
 * and runs one 2-second update so the first zombie spawns, then reads the scene's package-private
 * lists, pools and physics world, which it can reach by sharing their package.
 */
package com.mellenex.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.mellenex.activity.GameActivity;
import com.mellenex.tiledmap.RagDollSprite;
import com.mellenex.tiledmap.Shell;
import com.mellenex.tiledmap.Zombie;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;

public class GameSceneTest {
    private Engine mEngine;
    private GameScene mScene;

    @Before
    public void startGame() {
        GameActivity activity = new GameActivity();
        activity.onCreate();
        mEngine = activity.getEngine();
        assertTrue(mEngine.getScene() instanceof MainMenuScene);
        mEngine.getScene().onSceneTouchEvent(new TouchEvent(400, 240, true));
        mScene = (GameScene) mEngine.getScene();
        // Two seconds equals the spawn period, so exactly one zombie is out, at x 800.
        mEngine.onUpdate(2);
    }

    private void tap(float pX, float pY) {
        mScene.onSceneTouchEvent(new TouchEvent(pX, pY, true));
    }

    @Test
    public void aZombieArrivesAtTheRightWalksLeftAndIsRecycledPastTheLeftEdge() throws Exception {
        Zombie zombie = mScene.mZombies.get(0);
        assertEquals(800, zombie.getX(), 0);
        // 300 ms of real updates walk it left and into walking frames 1 to 3.
        mEngine.runFor(300);
        assertTrue(zombie.getX() < 800);
        assertTrue(zombie.getCurrentTileIndex() > 0 && zombie.getCurrentTileIndex() <= 3);

        // At -31 its right edge is at 1, still on screen; the next steps push it past -32, it is
        // recycled, and all five zombies are back in the pool.
        zombie.setPosition(-31, zombie.getY());
        mEngine.runFor(100);
        assertTrue(mScene.mZombies.isEmpty());
        assertEquals(5, mScene.mZombiePool.getAvailableItemCount());
    }

    @Test
    public void aShotLeavesABulletAndAShellUntilTheShellsTimeIsUp() {
        tap(400, 240);
        Shell shell = (Shell) mScene.getLastChild();
        Entity bullet = mScene.getChildByIndex(mScene.getChildCount() - 2);
        assertTrue(bullet.isVisible() && bullet.getX() == 400 && bullet.getY() == 240);

        // Lifetime 0 makes the shell dead on the next update, which detaches it and pools its
        // bullet.
        shell.setLifeTime(0);
        mEngine.onUpdate(0.01f);
        assertNotSame(shell, mScene.getLastChild());
        assertFalse(bullet.isVisible());
        assertEquals(1, mScene.mBulletPool.getAvailableItemCount());
    }

    @Test
    public void aShotZombieBecomesADollWhoseBodiesGoAfterItsTime() {
        // A miss, far from the zombie near the right edge, so only the ground's body exists.
        tap(100, 20);
        assertEquals(1, mScene.mPhysicsWorld.getBodyCount());

        Zombie zombie = mScene.mZombies.get(0);
        tap(zombie.getX(), zombie.getY());
        assertEquals(5, mScene.mZombiePool.getAvailableItemCount());
        // Ground plus four doll bodies, linked by three joints; the hit zombie is back in the
        // pool.
        assertEquals(5, mScene.mPhysicsWorld.getBodyCount());
        assertEquals(3, mScene.mPhysicsWorld.getJointCount());

        RagDollSprite doll = (RagDollSprite) mScene.getChildByIndex(mScene.getChildCount() - 4);
        // Ten 0.02 s updates give the doll 0.2 s to fall from its start at y 74.
        for (int i = 0; i < 10; i++) {
            mEngine.onUpdate(0.02f);
        }
        assertTrue(doll.getY() < 72);
        doll.setLifeTime(0);
        mEngine.onUpdate(0.01f);
        // Once expired, the doll is destroyed in the next update, leaving only the ground.
        assertEquals(1, mScene.mPhysicsWorld.getBodyCount());
        assertEquals(0, mScene.mPhysicsWorld.getJointCount());
    }
}
