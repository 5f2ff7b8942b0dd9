// Stand-in for AndEngine's TouchEvent: a touch at a scene point, down or up.
package org.andengine.input.touch;

public class TouchEvent {
    private final float mX;
    private final float mY;
    private final boolean mActionDown;

    public TouchEvent(float pX, float pY, boolean pActionDown) {
        mX = pX;
        mY = pY;
        mActionDown = pActionDown;
    }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public boolean isActionDown() { return mActionDown; }
}
