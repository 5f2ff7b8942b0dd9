/*
 * Moves an animated sprite horizontally in fixed 50 ms steps while it is walking or running, and
 * switches its frame animation between walking, running and eating. Three flags, moving, running
 * and eating, track its state, and the setters clear the other two when they switch the animation.
 * update must be called every frame to move the sprite. Lifetime is tracked from the creation time
 * minus any pause time added by the caller.
 */
package com.mellenex.tiledmap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Zombie extends AnimatedSprite {


    private int type;

    private float Speed;
    private boolean facetoleft;
    private float xSpeed;
    private final long lifeTime;
    private long creationTime;
    private long lastStepTime;
    private float life;
    private boolean isdead = false;

    private boolean moving;
    private boolean running = false;
    private boolean eating;
    private boolean wasScared;


    private long pauseTime;


    public Zombie(float px, float py, ITiledTextureRegion textureRegion,
                  VertexBufferObjectManager pVertexBufferObjectManager) {
        super(px, py, textureRegion, pVertexBufferObjectManager);

        facetoleft = true;
        moving = true;
        eating = false;
        wasScared = true;
        pauseTime = 0;

        Speed = 2;

        lifeTime = 20000;
        life = 100;
        type = 1;

        xSpeed = 1;
        creationTime = System.currentTimeMillis();
        lastStepTime = creationTime;
        // facetoleft was just set to true, so the zombie starts heading left with xSpeed −1 and no
        // flip.
        if (facetoleft)
            xSpeed = -1;
        else {
            xSpeed = 1;
            this.setFlippedHorizontal(true);
        }
        animate(new long[]{50, 50, 50, 50}, 0, 3, true);
    }

    /**
     * Frame time shrinks as speed grows. Speed 2 gives 250 / 2 = 125 ms per frame, and speed 3
     * gives 83.33, which the int cast cuts to 83.
     */
    public void initDefaultAnimate() {
        long frameTime = (int) (250 / Speed);
        animate(new long[]{frameTime, frameTime, frameTime, frameTime}, 0, 3, true);
    }

    public float getLife() {
        return life;
    }

    public void setLife(float mlife) {
        life = mlife;
    }

    public float getSpeed() {
        return Speed;
    }

    public void setSpeed(float speed) {
        Speed = speed;
    }

    public void update() {
        float currX = getX();
        float currY = getY();

        // Each step moves xSpeed * Speed px; Speed 2 makes 40 px per second walking and 80 running.
        if (System.currentTimeMillis() - lastStepTime >= 50) {
            lastStepTime = System.currentTimeMillis();

            // moving is checked first, so if both flags are set the zombie walks and does not run.
            if (moving) {
                currX += xSpeed * Speed;
                this.setPosition(currX, currY);
            } else if (running) {
                currX += 2 * xSpeed * Speed;
                this.setPosition(currX, currY);
            }


        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Turning running off changes only the flag. The animation keeps playing and moving is not
     * restored.
     */
    public void setRunning(boolean running) {
        this.running = running;
        if (running) {
            animate(new long[]{100, 100, 100, 100}, 0, 3, true);
            eating = false;
            moving = false;
        }
    }

    public boolean isDead() {
        return isdead;
    }

    /**
     * A dead zombie is stopped on frame 0, hidden and moved far off screen to (5000, −200).
     * Passing false clears only the flag.
     */
    public void setDead(boolean dead) {
        isdead = dead;
        if (dead){
            eating = false;
            moving = false;
            running = false;
            stopAnimation(0);
            setVisible(false);
            setPosition(5000,-200);
        }
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isEating() {
        return eating;
    }

    /**
     * The animation switches only when the zombie is eating at the time. Otherwise the flag
     * changes and the current animation keeps playing.
     */
    public void setMoving(boolean moving) {
        this.moving = moving;
        if (moving && isEating()) {
            animate(new long[]{50, 50, 50, 50}, 0, 3, true);
            eating = false;
            running = false;
        }
    }

    /**
     * Plays frames 4–6 only when the zombie is moving at the time. It does not switch when the
     * zombie is running or idle.
     */
    public void setEating(boolean eating) {
        this.eating = eating;
        if (eating && isMoving()) {
            animate(new long[]{50, 50, 50}, 4, 6, true);
            moving = false;
            running = false;
        }
    }

    public boolean isWasScared() {
        return wasScared;
    }

    public void setWasScared(boolean wasScared) {
        this.wasScared = wasScared;
    }

    public float timeLeft() {
        // Seconds since creation, less the pause time.
        return (System.currentTimeMillis() - creationTime - pauseTime) / 1000f;

    }

    /**
     * The 20000 ms lifeTime field, given in seconds.
     */
    public float getLifeTime() {
        return 20;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void addPauseTime(long pauseTime) { this.pauseTime += pauseTime; }

    /**
     * Eating plays frames 4–6 three times and then reports to the listener. The other types loop
     * frames 0–3, at 50 ms for running and 100 ms otherwise.
     */
    public void startAction(ZombieActionType type, IAnimationListener listener){
        if (type == ZombieActionType.RUNNING){
            animate(new long[]{50, 50, 50, 50}, 0, 3, true);
        }else if (type == ZombieActionType.EATING){
            animate(new long[]{100,100,100},4,6,3,listener);
        }else{
            animate(new long[] {100,100,100,100},0,3,true);
        }

    }

    /**
     * Changes only the flag, not xSpeed or the flip. The next changeDirection call uses it to
     * decide whether to flip.
     */
    public void setDirection(boolean dir){
        facetoleft = dir;
    }

    /**
     * Flips only when turning from left, so repeated calls keep the sprite mirrored once instead
     * of toggling it.
     */
    public void changeDirectionToRight(){
        xSpeed = 1;
        if (facetoleft)
            setFlippedHorizontal(true);
        facetoleft = false;
    }

    public void changeDirectionToLeft(){
        xSpeed = -1;
        if (!facetoleft)
            setFlippedHorizontal(false);
        facetoleft = true;
    }

    public enum ZombieActionType {
        RUNNING,
        EATING,
        MOVING
    }

    public void setType(int t){
        type = t;
    }

    public int getType(){
        return type;
    }

}
