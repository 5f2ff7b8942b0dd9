/*
 * Builds a physics rag doll from four sprites: this sprite is the torso, and head, arm and leg
 * sprites are created around it. After the constructor, CreateBody must be called once this sprite
 * has its final position, because the part positions and joint anchors come from that position. It
 * adds each part to the scene's physics world, links each part to its body with a connector, and
 * joins the head, arm and leg to the torso with limited revolute joints. DestroyAllJoint and
 * DestroyBody remove them again. A time-based dead flag, driven by update, tells the caller when
 * to retire the doll.
 */
package com.mellenex.tiledmap;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.mellenex.scene.GameScene;

import java.util.HashMap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RagDollSprite extends Sprite {

    private Body mMainBody;
    private Body mHeadBody;
    private Body mArmBody;
    private Body mLegBody;

    private Joint mJointHeadBody = null;
    private Joint mJointArmBody = null;
    private Joint mJointLegBody = null;

    /**
     * Static, so every doll's bodies point at one shared map, and each new instance replaces it
     * with a fresh one. All four bodies of a doll get the same map with "type" set to "doll".
     */
    private static HashMap<String, String> userData;
    private int type;

    private GameScene mScene;

    private Sprite mHeadSprite;
    private Sprite mArmSprite ;
    private Sprite mLegSprite ;
    private boolean dead = false;
    private long lifeTime;
    private long creationTime;
    private ITextureRegion mBodytextureRegion;
    private ITextureRegion mHeadtextureRegion;
    private ITextureRegion mArmtextureRegion;
    private ITextureRegion mLegtextureRegion;

    private VertexBufferObjectManager mVertexBufferObjectManager;

    public RagDollSprite(float px, float py, ITextureRegion bodytextureRegion,ITextureRegion headtextureRegion,ITextureRegion armtextureRegion,
                         ITextureRegion legtextureRegion,GameScene pscene,
                         VertexBufferObjectManager pVertexBufferObjectManager) {
        super(px, py,bodytextureRegion, pVertexBufferObjectManager);

        mBodytextureRegion = bodytextureRegion;
        mHeadtextureRegion = headtextureRegion;
        mArmtextureRegion = armtextureRegion;
        mLegtextureRegion = legtextureRegion;
        mVertexBufferObjectManager = pVertexBufferObjectManager;
        mScene = pscene;

        userData = new HashMap<String, String>();
        // The default lifetime is 3000 ms from construction, after which update marks the doll
        // dead. setLifeTime and renewTime change the limit and the start point.
        lifeTime = 3000;
        creationTime = System.currentTimeMillis();

    }


    public void CreateBody()
    {
        RevoluteJointDef jd;
        jd = new RevoluteJointDef();
        // The torso body follows this sprite's box shape. Its connector updates both position and
        // rotation, so the sprite follows the simulation from now on.
        mMainBody = PhysicsFactory.createBoxBody(mScene.mPhysicsWorld, this, BodyDef.BodyType.DynamicBody, GameScene.OBJECT_BODYOTHER_FIXTURE_DEF);
        mScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, mMainBody, true, true));
        userData.put("type", "doll");
        mMainBody.setUserData(userData);

        mHeadSprite = new Sprite(0, 0, mHeadtextureRegion, mVertexBufferObjectManager);
        // Places the head above the torso's centre by half the head's height, so the two shapes
        // start out touching rather than overlapping at one point.
        mHeadSprite.setPosition(getX() + getWidth()*0.5f  ,getY() + getHeight()*0.5f +  mHeadSprite.getHeight()*0.5f);
        mScene.attachChild(mHeadSprite);
        mHeadBody = PhysicsFactory.createCircleBody(mScene.mPhysicsWorld, mHeadSprite, BodyDef.BodyType.DynamicBody, GameScene.OBJECT_BODYOTHER_FIXTURE_DEF);
        mScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mHeadSprite, mHeadBody, true, true));
        userData.put("type", "doll");
        mHeadBody.setUserData(userData);
        mHeadSprite.setVisible(true);


        mArmSprite = new Sprite(0, 0, mArmtextureRegion, mVertexBufferObjectManager);
        // Placed like the head, but 5 px lower.
        mArmSprite.setPosition(getX() + getWidth()*0.5f  ,-5 + getY() +  getHeight()*0.5f +  mArmSprite.getHeight()*0.5f );
        mScene.attachChild(mArmSprite);
        mArmBody = PhysicsFactory.createBoxBody(mScene.mPhysicsWorld, mArmSprite, BodyDef.BodyType.DynamicBody, GameScene.OBJECT_BODYOTHER_FIXTURE_DEF);
        mScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mArmSprite, mArmBody, true, true));
        userData.put("type", "doll");
        mArmBody.setUserData(userData);


        mLegSprite = new Sprite(0, 0, mLegtextureRegion, mVertexBufferObjectManager);
        // The leg goes below the torso centre by half the torso height plus half the leg height,
        // so its top edge meets the torso's bottom edge. It is the only part using the leg fixture
        // definition.
        mLegSprite.setPosition(getX() + getWidth()*0.5f  ,getY() -  getHeight()*0.5f - mLegSprite.getHeight()*0.5f );
        mScene.attachChild(mLegSprite);
        mLegBody = PhysicsFactory.createBoxBody(mScene.mPhysicsWorld, mLegSprite, BodyDef.BodyType.DynamicBody, GameScene.OBJECT_BODYLEG_FIXTURE_DEF);
        mScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mLegSprite, mLegBody, true, true));
        userData.put("type", "doll");
        mLegBody.setUserData(userData);




        // One joint definition is reused for all three joints. enableLimit stays true for each of
        // them, and initialize replaces the bodies and anchor every time, so only the angle limits
        // must be set again before each createJoint. The head may swing ±0.698 rad, about ±40°,
        // around the top centre of the torso.
        jd.enableLimit = true;
        jd.lowerAngle = -0.6981317f ;
        jd.upperAngle = 0.6981317f ;
        jd.initialize(mMainBody, mHeadBody, getTopPoint(this,mMainBody));
        mJointHeadBody = mScene.mPhysicsWorld.createJoint(jd);

        // The arm turns between π/12 and π/4, that is 15° to 45°, around the bottom of the arm
        // itself rather than a torso point.
        jd.lowerAngle = (float)  (Math.PI /12) ;
        jd.upperAngle = (float)(Math.PI /4) ;
        jd.initialize(mMainBody, mArmBody, getBottomPoint(mArmSprite,mArmBody));
        mJointArmBody = mScene.mPhysicsWorld.createJoint(jd);

        // The leg turns from −1.4835 rad to 2.2689 rad, about −85° to 130°, around the bottom
        // centre of the torso.
        jd.lowerAngle = -1.4835298f  ;
        jd.upperAngle = 2.268928f;
        jd.initialize(mMainBody, mLegBody, getBottomPoint(this,mMainBody));
        mJointLegBody = mScene.mPhysicsWorld.createJoint(jd);

    }



    /**
     * Each part's connector is looked up by its sprite, and a part without one is skipped, so a
     * second call does nothing to the physics world. The sprites stay attached to the scene; only
     * their connectors and bodies are removed.
     */
    public void DestroyBody()
    {

        PhysicsConnector facePhysicsConnector = mScene.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);
        if (facePhysicsConnector!=null) {
            mScene.mPhysicsWorld.unregisterPhysicsConnector(facePhysicsConnector);
            mScene.mPhysicsWorld.destroyBody(facePhysicsConnector.getBody());
        }

        facePhysicsConnector = mScene.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mHeadSprite);
        if (facePhysicsConnector!=null) {
            mScene.mPhysicsWorld.unregisterPhysicsConnector(facePhysicsConnector);
            mScene.mPhysicsWorld.destroyBody(facePhysicsConnector.getBody());
        }

        facePhysicsConnector = mScene.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mArmSprite);
        if (facePhysicsConnector!=null) {
            mScene.mPhysicsWorld.unregisterPhysicsConnector(facePhysicsConnector);
            mScene.mPhysicsWorld.destroyBody(facePhysicsConnector.getBody());
        }

        facePhysicsConnector = mScene.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mLegSprite);
        if (facePhysicsConnector!=null) {
            mScene.mPhysicsWorld.unregisterPhysicsConnector(facePhysicsConnector);
            mScene.mPhysicsWorld.destroyBody(facePhysicsConnector.getBody());
        }
    }

    /**
     * Only the null check guards each joint, and the fields are not cleared afterwards.
     */
    public void DestroyAllJoint()
    {
        if (mJointHeadBody!=null)
            mScene.mPhysicsWorld.destroyJoint(mJointHeadBody);
        if (mJointArmBody!=null)
            mScene.mPhysicsWorld.destroyJoint(mJointArmBody);
        if (mJointLegBody!=null)
            mScene.mPhysicsWorld.destroyJoint(mJointLegBody);
    }

    /**
     * Sets the flag only. Unlike setDead, it does not hide the sprite. Once dead, it stays dead
     * until resetDead is called.
     */
    public void update() {
        if ((System.currentTimeMillis() - creationTime >= lifeTime) && !dead) {

            dead = true;

        }
    }

    public void setDead(){
        dead = true;
        setVisible(false);
    }
    public boolean isDead() { return dead; }

    public void resetDead() { dead = false; }

    /**
     * Restarts the lifetime clock and restores full opacity, but does not clear the dead flag.
     */
    public void renewTime(){
        creationTime = System.currentTimeMillis();
        setAlpha(1);
    }

    public void setLifeTime(int time) { lifeTime = time; }

    public void setType(int t){
        type = t;
    }

    public int getType(){
        return type;
    }

    /**
     * Half the sprite's pixel size is divided by 32 to turn it into physics units, then added to
     * the body's centre. For example, a 64 px tall sprite gives an offset of 1.0 up. This returns
     * the top-left corner, and getRightPoint below returns the top-right.
     */
    Vector2 getLeftPoint(Sprite sprite,Body body){
        float w = sprite.getWidth()*0.5f/32f;
        float h = sprite.getHeight()*0.5f/32f;
        Vector2 pnt = body.getPosition();
        pnt.x -= w;
        pnt.y += h;
        return pnt;
    }

    Vector2 getRightPoint(Sprite sprite,Body body){
        float w = sprite.getWidth()*0.5f/32f;
        float h = sprite.getHeight()*0.5f/32f;
        Vector2 pnt = body.getPosition();
        pnt.x += w;
        pnt.y += h;
        return pnt;
    }

    /**
     * Used for the head joint anchor: the body centre moved up by half the sprite height, in
     * physics units.
     */
    Vector2 getTopPoint(Sprite sprite,Body body){
        float h = sprite.getHeight()*0.5f/32f;
        Vector2 pnt = body.getPosition();
        pnt.y += h;
        return pnt;
    }

    /**
     * Used for the arm and leg anchors: the body centre moved down by half the sprite height, in
     * physics units.
     */
    Vector2 getBottomPoint(Sprite sprite,Body body){
        float h = sprite.getHeight()*0.5f/32f;
        Vector2 pnt = body.getPosition();
        pnt.y -= h;
        return pnt;
    }






}
