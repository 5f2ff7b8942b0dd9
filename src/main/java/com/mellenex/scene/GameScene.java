package com.mellenex.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.mellenex.base.BaseScene;

import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class GameScene extends BaseScene {
    public static final FixtureDef OBJECT_BODYOTHER_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.2f, 0.5f);
    public static final FixtureDef OBJECT_BODYLEG_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2, 0.1f, 0.8f);
    private static final float GROUND_TOP = 10;

    public PhysicsWorld mPhysicsWorld;

    public GameScene() {
        mPhysicsWorld = new PhysicsWorld(new Vector2(0, -9.8f), false);
        registerUpdateHandler(mPhysicsWorld);
        Entity ground = new Entity(resourcesManager.camera.getWidth() / 2, GROUND_TOP / 2, resourcesManager.camera.getWidth(), GROUND_TOP);
        PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyType.StaticBody, OBJECT_BODYOTHER_FIXTURE_DEF);
    }

    @Override
    protected void onTap(float pX, float pY) {
    }
}
