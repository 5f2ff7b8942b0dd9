/*
 * Shows that a shell's dead flag latches: once update sets it, neither a longer lifetime nor
 * renewTime clears it; only resetDead does, after which a 5000 lifetime keeps it alive.
 */
package com.mellenex.tiledmap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class ShellTest {
    @Test
    public void isDeadAfterItsLifetimeUntilResetDead() {
        Shell shell = new Shell(0, 0, new TextureRegion(6, 12), null);
        shell.update();
        assertFalse(shell.isDead());
        shell.setLifeTime(0);
        shell.update();
        assertTrue(shell.isDead());
        shell.setLifeTime(5000);
        shell.renewTime();
        shell.update();
        assertTrue(shell.isDead());
        shell.resetDead();
        shell.update();
        assertFalse(shell.isDead());
    }
}
