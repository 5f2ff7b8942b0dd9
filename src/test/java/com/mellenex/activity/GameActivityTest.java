package com.mellenex.activity;

import static org.junit.Assert.assertTrue;

import com.mellenex.manager.ResourcesManager;
import com.mellenex.scene.GameScene;
import com.mellenex.scene.MainMenuScene;
import com.mellenex.tiledmap.RagDollSprite;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;

public class GameActivityTest {
    @Test
    public void startsOnTheMenuWhereATapStartsAGameInWhichADollFalls() {
        GameActivity activity = new GameActivity();
        activity.onCreate();
        Engine engine = activity.getEngine();
        assertTrue(engine.getScene() instanceof MainMenuScene);

        engine.getScene().onSceneTouchEvent(new TouchEvent(400, 240, true));
        GameScene scene = (GameScene) engine.getScene();
        ResourcesManager r = ResourcesManager.getInstance();
        RagDollSprite doll = new RagDollSprite(400, 300, r.dollBodyRegion, r.dollHeadRegion, r.dollArmRegion, r.dollLegRegion, scene, r.vbom);
        scene.attachChild(doll);
        doll.CreateBody();
        for (int i = 0; i < 10; i++) {
            engine.onUpdate(0.05f);
        }
        assertTrue(doll.getY() < 290);
    }
}
