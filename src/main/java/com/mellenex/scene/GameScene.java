/*
 * Runs play: taps fire shots, and pooled zombies enter at the right edge every two seconds, at
 * most five at once. One update handler, registered after the physics world so it runs after each
 * physics step, moves zombies, shells and ragdolls and frees each when done: zombies past the left
 * edge return to the pool, spent shells are detached and their bullets pooled, and dead dolls lose
 * their joints and bodies.
 */
package com.mellenex.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.mellenex.base.BaseScene;
import com.mellenex.tiledmap.RagDollSprite;
import com.mellenex.tiledmap.Shell;
import com.mellenex.tiledmap.SpritePool;
import com.mellenex.tiledmap.Zombie;
import com.mellenex.tiledmap.ZombiePool;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class GameScene extends BaseScene {
    /**
     * Arguments are density, elasticity and friction: the leg def (2, 0.1, 0.8) is twice as dense
     * and grippier than this one (1, 0.2, 0.5), which the ground also uses.
     */
    public static final FixtureDef OBJECT_BODYOTHER_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.2f, 0.5f);
    public static final FixtureDef OBJECT_BODYLEG_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2, 0.1f, 0.8f);
    private static final float GROUND_TOP = 10;
    /**
     * Both the pool's pre-allocation and the cap on zombies out at once.
     */
    private static final int ZOMBIES = 5;
    private static final float ZOMBIE_PERIOD = 2;

    public PhysicsWorld mPhysicsWorld;
    final ZombiePool mZombiePool;
    final SpritePool mBulletPool;
    final ArrayList<Zombie> mZombies = new ArrayList<Zombie>();
    private final ArrayList<Shell> mShells = new ArrayList<Shell>();
    private final ArrayList<Sprite> mShotBullets = new ArrayList<Sprite>();
    private final ArrayList<RagDollSprite> mDolls = new ArrayList<RagDollSprite>();
    private float mZombieTime;

    public GameScene() {
        // Gravity points toward smaller y, so y grows upward and the ground lies at the bottom;
        // false stops bodies from sleeping.
        mPhysicsWorld = new PhysicsWorld(new Vector2(0, -9.8f), false);
        registerUpdateHandler(mPhysicsWorld);
        // Wider than the screen, so that a doll falling at an edge stays on it.
        float width = resourcesManager.camera.getWidth();
        // With width 800 the box is centred at (400, 5) and is 1600 by 10, spanning x -400 to 1200
        // and y 0 to 10.
        Entity ground = new Entity(width / 2, GROUND_TOP / 2, 2 * width, GROUND_TOP);
        // Only the body counts, as the ground entity itself is never attached; this static body is
        // the one left in the world once dolls are gone.
        PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyType.StaticBody, OBJECT_BODYOTHER_FIXTURE_DEF);

        // The zombies' layer: the pool attaches each zombie it allocates to the last child.
        attachChild(new Entity());
        mZombiePool = new ZombiePool(resourcesManager.zombieRegion, resourcesManager.activity, this);
        mZombiePool.batchAllocatePoolItems(ZOMBIES);
        mBulletPool = new SpritePool(resourcesManager.bulletRegion, resourcesManager.activity, this);

        registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                // The timer keeps growing while five zombies are out, so a freed slot fills on the
                // next update once two seconds have passed.
                mZombieTime += pSecondsElapsed;
                if (mZombieTime >= ZOMBIE_PERIOD && mZombies.size() < ZOMBIES) {
                    mZombieTime = 0;
                    // x is the camera width, so a zombie appears centred on the right edge, half
                    // off screen.
                    Zombie zombie = mZombiePool.obtainZombie(resourcesManager.camera.getWidth(),
                            GROUND_TOP + resourcesManager.zombieRegion.getHeight() / 2);
                    zombie.initDefaultAnimate();
                    mZombies.add(zombie);
                }
                for (int i = mZombies.size() - 1; i >= 0; i--) {
                    Zombie zombie = mZombies.get(i);
                    zombie.update();
                    // Recycled only once wholly past the left edge: with width 64, when x drops
                    // below -32.
                    if (zombie.getX() + zombie.getWidth() / 2 < 0) {
                        mZombiePool.recyclePoolItem(mZombies.remove(i));
                    }
                }
                for (int i = mShells.size() - 1; i >= 0; i--) {
                    mShells.get(i).update();
                    if (mShells.get(i).isDead()) {
                        detachChild(mShells.remove(i));
                        // Removed by the same index as its shell, which holds only because onTap
                        // appends one to each list per shot.
                        mBulletPool.recyclePoolItem(mShotBullets.remove(i));
                    }
                }
                for (int i = mDolls.size() - 1; i >= 0; i--) {
                    mDolls.get(i).update();
                    if (mDolls.get(i).isDead()) {
                        // Destroyed once; its sprites stay where it fell.
                        mDolls.get(i).DestroyAllJoint();
                        mDolls.remove(i).DestroyBody();
                    }
                }
            }
        });
    }

    /** A tap is a shot; on a zombie, a ragdoll takes its place. */
    @Override
    protected void onTap(float pX, float pY) {
        // Every tap, hit or miss, leaves a bullet and a shell.
        mShotBullets.add(mBulletPool.ObtainSprite(pX, pY));
        Shell shell = new Shell(pX, pY, resourcesManager.shellRegion, resourcesManager.vbom);
        attachChild(shell);
        mShells.add(shell);
        for (Zombie zombie : mZombies) {
            if (zombie.contains(pX, pY)) {
                // Built from the zombie's position before recyclePoolItem moves the zombie away,
                // to (0, -700) as ZombiePoolTest shows.
                RagDollSprite doll = new RagDollSprite(zombie.getX(), zombie.getY(), resourcesManager.dollBodyRegion, resourcesManager.dollHeadRegion,
                        resourcesManager.dollArmRegion, resourcesManager.dollLegRegion, this, resourcesManager.vbom);
                zombie.setDead(true);
                mZombies.remove(zombie);
                mZombiePool.recyclePoolItem(zombie);
                attachChild(doll);
                doll.CreateBody();
                mDolls.add(doll);
                // Returning right after mZombies.remove keeps the for-each loop from throwing
                // ConcurrentModificationException and limits a shot to the first zombie it hits.
                return;
            }
        }
    }
}
