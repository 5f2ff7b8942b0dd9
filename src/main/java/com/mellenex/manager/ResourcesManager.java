/*
 * Keeps one shared instance that carries the engine, activity, camera and vertex buffer manager
 * together with the texture regions the scenes use. Callers must run prepareManager and then
 * loadGameResources before building a scene, since these public fields are null until then; each
 * call overwrites the fields in place for every later reader.
 */
package com.mellenex.manager;

import com.mellenex.activity.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;
    public GameActivity activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;

    // Zombie tiles: 7 frames in one row, 0-3 walk, 4-6 eat.
    public ITiledTextureRegion zombieRegion;
    public ITextureRegion bulletRegion;
    public ITextureRegion shellRegion;
    public ITextureRegion dollBodyRegion;
    public ITextureRegion dollHeadRegion;
    public ITextureRegion dollArmRegion;
    public ITextureRegion dollLegRegion;

    public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom) {
        INSTANCE.engine = engine;
        INSTANCE.activity = activity;
        INSTANCE.camera = camera;
        INSTANCE.vbom = vbom;
    }

    /** Sizes only; a doll's half body and leg (24 + 36) fit in half a zombie (64), above the ground. */
    public void loadGameResources() {
        // The height sets the spawn height in GameScene: centre at 10 + 128 / 2 = 74, so a
        // zombie's feet touch the ground top at 10.
        zombieRegion = new TiledTextureRegion(64, 128);
        bulletRegion = new TextureRegion(8, 8);
        shellRegion = new TextureRegion(6, 12);
        dollBodyRegion = new TextureRegion(32, 48);
        dollHeadRegion = new TextureRegion(24, 24);
        dollArmRegion = new TextureRegion(12, 32);
        dollLegRegion = new TextureRegion(16, 36);
    }

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }
}
