/*
 * Marks a sprite as expired after a random lifetime counted from its creation. The caller polls
 * update and isDead, and can restart the clock with renewTime.
 */
package com.mellenex.tiledmap;

import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Shell extends Sprite {

    private boolean dead;

    private long lifeTime;

    private long creationTime;

    private Random random = new Random();

    public Shell(float px, float py, ITextureRegion textureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(px, py, textureRegion, pVertexBufferObjectManager);

        dead = false;

        // nextInt(7) gives 0 to 6, so lifetimes run from 1500 ms to 4500 ms in steps of 500. For
        // example, 0 gives 3 × 500 = 1500.
        lifeTime = (random.nextInt(7) + 3) * 500;

        creationTime = System.currentTimeMillis();
    }

    public void update() {
        // Re-sets the flag every call once expired; renewTime does not clear it, resetDead does.
        if ((System.currentTimeMillis() - creationTime >= lifeTime)) {

            dead = true;

        }
    }

    /**
     * Unlike the other sprite classes here, this does not hide the sprite.
     */
    public void setDead(){
        dead = true;
    }
    public boolean isDead() { return dead; }

    public void resetDead() { dead = false; }

    public void renewTime(){
        creationTime = System.currentTimeMillis();
    }

    public void setLifeTime(int time) { lifeTime = time; }
}
