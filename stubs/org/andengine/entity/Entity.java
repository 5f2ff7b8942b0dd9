// Stand-in for AndEngine's Entity: a box centred on its position, with children and update handlers; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;

public class Entity {
    private float mX;
    private float mY;
    private float mWidth;
    private float mHeight;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private boolean mCullingEnabled;
    private int mZIndex;
    private float mAlpha = 1;
    private float mRotation;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

    public Entity() {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public float getWidth() { return mWidth; }

    public float getHeight() { return mHeight; }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public boolean isVisible() { return mVisible; }

    public void setVisible(boolean pVisible) { mVisible = pVisible; }

    public boolean isIgnoreUpdate() { return mIgnoreUpdate; }

    public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }

    public void setCullingEnabled(boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }

    /** True when culling is on and the box lies wholly outside the camera. */
    public boolean isCulled(Camera pCamera) {
        return mCullingEnabled && (mX + mWidth / 2 < 0 || mX - mWidth / 2 > pCamera.getWidth()
                || mY + mHeight / 2 < 0 || mY - mHeight / 2 > pCamera.getHeight());
    }

    public void setZIndex(int pZIndex) { mZIndex = pZIndex; }

    public void setAlpha(float pAlpha) { mAlpha = pAlpha; }

    public void setRotation(float pRotation) { mRotation = pRotation; }

    public void clearEntityModifiers() {
        // The stand-in registers no entity modifiers, so there are none to clear.
    }

    public boolean contains(float pX, float pY) {
        return Math.abs(pX - mX) <= mWidth / 2 && Math.abs(pY - mY) <= mHeight / 2;
    }

    public void reset() {
        mVisible = true;
        mIgnoreUpdate = false;
        mAlpha = 1;
        mRotation = 0;
    }

    /**
     * No parent is recorded or checked here, so an entity can be attached twice or to two parents;
     * AndEngine's attachChild throws IllegalStateException when the entity already has a parent.
     */
    public void attachChild(Entity pEntity) { mChildren.add(pEntity); }

    public boolean detachChild(Entity pEntity) { return mChildren.remove(pEntity); }

    public int getChildCount() { return mChildren.size(); }

    public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    public Entity getLastChild() { return mChildren.get(mChildren.size() - 1); }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

    public void onUpdate(float pSecondsElapsed) {
        if (!mIgnoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    protected void onManagedUpdate(float pSecondsElapsed) {
        for (int i = 0; i < mUpdateHandlers.size(); i++) {
            mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
        }
        for (int i = 0; i < mChildren.size(); i++) {
            mChildren.get(i).onUpdate(pSecondsElapsed);
        }
    }
}
