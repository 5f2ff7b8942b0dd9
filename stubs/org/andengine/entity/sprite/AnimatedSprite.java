// Stand-in for AndEngine's AnimatedSprite: frames advance by the seconds of each update; the frame lives in the tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private long[] mFrameDurations;
    private int mFirstTile;
    private int mLoopCount;
    private long mProgress;
    private boolean mAnimationRunning;
    private IAnimationListener mAnimationListener;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public ITiledTextureRegion getTiledTextureRegion() { return (ITiledTextureRegion) getTextureRegion(); }

    /**
     * The frame is kept in the region, so sprites sharing one region share a frame; AndEngine's
     * TiledSprite keeps its own index.
     */
    public int getCurrentTileIndex() { return getTiledTextureRegion().getCurrentTileIndex(); }

    public void animate(long[] pFrameDurations, int pFirstTile, int pLastTile, boolean pLoop) {
        animate(pFrameDurations, pFirstTile, pLastTile, pLoop ? -1 : 1, null);
    }

    /** Plays the frames pLoopCount times (for ever when negative), then tells the listener. */
    public void animate(long[] pFrameDurations, int pFirstTile, int pLastTile, int pLoopCount, IAnimationListener pAnimationListener) {
        // pLastTile is ignored; the frame count comes from the durations array alone.
        mFrameDurations = pFrameDurations;
        mFirstTile = pFirstTile;
        mLoopCount = pLoopCount;
        mAnimationListener = pAnimationListener;
        mProgress = 0;
        mAnimationRunning = true;
        getTiledTextureRegion().setCurrentTileIndex(pFirstTile);
    }

    public void stopAnimation(int pTileIndex) {
        mAnimationRunning = false;
        getTiledTextureRegion().setCurrentTileIndex(pTileIndex);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        if (mAnimationRunning) {
            mProgress += Math.round(pSecondsElapsed * 1000);
            long loopDuration = 0;
            for (long duration : mFrameDurations) {
                loopDuration += duration;
            }
            if (mLoopCount >= 0 && mProgress >= loopDuration * mLoopCount) {
                stopAnimation(mFirstTile + mFrameDurations.length - 1);
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationFinished(this);
                }
            } else {
                long time = mProgress % loopDuration;
                int frame = 0;
                while (time >= mFrameDurations[frame]) {
                    time -= mFrameDurations[frame++];
                }
                getTiledTextureRegion().setCurrentTileIndex(mFirstTile + frame);
            }
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    public interface IAnimationListener {
        void onAnimationFinished(AnimatedSprite pAnimatedSprite);
    }
}
