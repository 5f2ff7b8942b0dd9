/*
 * Checks that SpritePool reuses what it recycles: a recycled sprite is hidden, skips updates and
 * sits at y 700, past the top of the 480-high camera, and the next obtain returns that same
 * object, shown, updating and moved.
 */
package com.mellenex.tiledmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellenex.activity.GameActivity;
import com.mellenex.scene.MainMenuScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class SpritePoolTest {
    @Test
    public void parksARecycledSpriteAttachedOnceToItsScene() {
        new GameActivity().onCreate();
        MainMenuScene menu = new MainMenuScene();
        SpritePool pool = new SpritePool(new TextureRegion(8, 8), null, menu);
        Sprite sprite = pool.ObtainSprite(10, 20);
        pool.recyclePoolItem(sprite);
        assertFalse(sprite.isVisible());
        assertTrue(sprite.isIgnoreUpdate());
        assertEquals(700, sprite.getY(), 0);
        assertSame(sprite, pool.ObtainSprite(30, 40));
        assertTrue(sprite.isVisible() && !sprite.isIgnoreUpdate());
        assertEquals(40, sprite.getY(), 0);
        // One child: the sprite is attached on its first obtain only.
        assertEquals(1, menu.getChildCount());
    }
}
