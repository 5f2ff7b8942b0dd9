// Stand-in for the phone: starts GameActivity, reads "tap X Y" and "wait MS" lines, and prints the screen as text.
package host;

import com.mellenex.activity.GameActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * For each input line, "tap" sends a touch down then up at the point; any other first word runs
 * the engine for the given milliseconds. After each line it prints the scene's class and the
 * scene's visible, unculled sprites.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        GameActivity activity = new GameActivity();
        activity.onCreate();
        Engine engine = activity.getEngine();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("tap")) {
                float x = Float.parseFloat(words[1]);
                float y = Float.parseFloat(words[2]);
                engine.getScene().onSceneTouchEvent(new TouchEvent(x, y, true));
                engine.getScene().onSceneTouchEvent(new TouchEvent(x, y, false));
            } else {
                engine.runFor(Long.parseLong(words[1]));
            }
            System.out.println(engine.getScene().getClass().getSimpleName());
            print(engine, engine.getScene());
        }
    }

    private static void print(Engine pEngine, Entity pEntity) {
        if (!pEntity.isVisible()) {
            return;
        }
        if (pEntity instanceof Sprite && !pEntity.isCulled(pEngine.getCamera())) {
            String frame = pEntity instanceof AnimatedSprite ? " frame " + ((AnimatedSprite) pEntity).getCurrentTileIndex() : "";
            System.out.println("  " + pEntity.getClass().getSimpleName() + " " + Math.round(pEntity.getX()) + "," + Math.round(pEntity.getY()) + frame);
        }
        for (int i = 0; i < pEntity.getChildCount(); i++) {
            print(pEngine, pEntity.getChildByIndex(i));
        }
    }
}
