/*
 * Exercises Zombie without a scene: update() steps it by wall-clock time, and its state setters
 * accept only some changes, such as eating only from moving. JUnit builds a fresh zombie at (100,
 * 74) for each test.
 */
package com.mellenex.tiledmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class ZombieTest {
    private final Zombie mZombie = new Zombie(100, 74, new TiledTextureRegion(64, 128), null);

    private void step(float pExpectedX) throws InterruptedException {
        // 60 ms covers one 50 ms step but not two.
        Thread.sleep(60);
        mZombie.update();
        assertEquals(pExpectedX, mZombie.getX(), 0);
    }

    @Test
    public void stepsEvery50msTwiceAsFarWhenOnlyRunningAndTurnsAround() throws Exception {
        step(98);
        // Called again at once, so under 50 ms have passed and it stays at 98.
        mZombie.update();
        assertEquals(98, mZombie.getX(), 0);
        mZombie.setRunning(true);
        // Only running gives 4 px, 98 to 94; after setMoving the step is back to 2 px, 94 to 92.
        step(94);
        mZombie.setMoving(true);
        step(92);
        assertTrue(mZombie.timeLeft() >= 0.18f);
        mZombie.changeDirectionToRight();
        assertTrue(mZombie.isFlippedHorizontal());
        mZombie.setFlippedHorizontal(false);
        // Unflipped by hand, it is not flipped again: the turn follows the zombie's own direction,
        // not the flip flag.
        mZombie.changeDirectionToRight();
        assertFalse(mZombie.isFlippedHorizontal());
    }

    @Test
    public void eatsOnlyFromMovingAndWalksAgainOnlyFromEating() {
        mZombie.setRunning(true);
        // Refused from running: it keeps running on frame 0.
        mZombie.setEating(true);
        assertTrue(mZombie.isRunning());
        assertEquals(0, mZombie.getCurrentTileIndex());
        mZombie.setMoving(true);
        mZombie.setEating(true);
        assertEquals(4, mZombie.getCurrentTileIndex());
        mZombie.setMoving(true);
        mZombie.onUpdate(0.06f);
        assertEquals(1, mZombie.getCurrentTileIndex());

        mZombie.setDead(true);
        assertFalse(mZombie.isVisible());
        assertEquals(5000, mZombie.getX(), 0);
        assertEquals(-200, mZombie.getY(), 0);
        mZombie.setMoving(true);
        mZombie.onUpdate(0.2f);
        assertEquals(0, mZombie.getCurrentTileIndex());
    }

    @Test
    public void tellsTheListenerAfterEatingThreeTimes() {
        final int[] told = {0};
        mZombie.startAction(Zombie.ZombieActionType.EATING, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                told[0]++;
            }
        });
        mZombie.onUpdate(0.85f);
        assertEquals(0, told[0]);
        // The three eating plays end between 0.85 and 0.95 s.
        mZombie.onUpdate(0.1f);
        assertEquals(1, told[0]);
    }
}
