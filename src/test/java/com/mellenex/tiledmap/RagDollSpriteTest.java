/*
 * Checks a ragdoll alone: once its lifetime is up it reports dead yet stays visible until setDead
 * hides it, and a second DestroyBody removes nothing more, leaving just the ground's body. The
 * GameScene only supplies the physics world; the doll is never attached to it.
 */
package com.mellenex.tiledmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellenex.activity.GameActivity;
import com.mellenex.manager.ResourcesManager;
import com.mellenex.scene.GameScene;

import org.junit.Test;

public class RagDollSpriteTest {
    @Test
    public void diesVisibleAfterItsLifetimeAndDestroysItsBodiesOnce() {
        // Fills ResourcesManager, which GameScene and the regions below need.
        new GameActivity().onCreate();
        ResourcesManager r = ResourcesManager.getInstance();
        GameScene scene = new GameScene();
        RagDollSprite doll = new RagDollSprite(400, 300, r.dollBodyRegion, r.dollHeadRegion, r.dollArmRegion, r.dollLegRegion, scene, r.vbom);
        doll.CreateBody();
        doll.update();
        assertFalse(doll.isDead());
        doll.setLifeTime(0);
        doll.update();
        assertTrue(doll.isDead() && doll.isVisible());
        doll.setDead();
        assertFalse(doll.isVisible());

        doll.DestroyAllJoint();
        doll.DestroyBody();
        doll.DestroyBody();
        assertEquals(1, scene.mPhysicsWorld.getBodyCount());
    }
}
