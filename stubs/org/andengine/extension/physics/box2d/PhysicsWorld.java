// Stand-in for AndEngine's PhysicsWorld: a Box2D world stepped on each update, then its connectors move their entities.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Owns one Box2D world and its connector list; each onUpdate steps the world by the elapsed
 * seconds and then updates every registered connector in list order.
 */
public class PhysicsWorld implements IUpdateHandler {
    static {
        Box2D.init();
    }

    private final World mWorld;
    private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

    public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
        mWorld = new World(pGravity, pAllowSleep);
    }

    public void onUpdate(float pSecondsElapsed) {
        mWorld.step(pSecondsElapsed, 8, 8);
        for (PhysicsConnector physicsConnector : mPhysicsConnectorManager) {
            physicsConnector.onUpdate(pSecondsElapsed);
        }
    }

    public PhysicsConnectorManager getPhysicsConnectorManager() { return mPhysicsConnectorManager; }

    public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) { mPhysicsConnectorManager.add(pPhysicsConnector); }

    public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector) { mPhysicsConnectorManager.remove(pPhysicsConnector); }

    public Body createBody(BodyDef pDef) { return mWorld.createBody(pDef); }

    public void destroyBody(Body pBody) { mWorld.destroyBody(pBody); }

    public Joint createJoint(JointDef pJointDef) { return mWorld.createJoint(pJointDef); }

    public void destroyJoint(Joint pJoint) { mWorld.destroyJoint(pJoint); }

    public int getBodyCount() { return mWorld.getBodyCount(); }

    public int getJointCount() { return mWorld.getJointCount(); }
}
