package ga.spartaner.www.kbcnepal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the launcher does: the activity comes from the manifest's MAIN/LAUNCHER
 * entry. It prints which screen opened and saves a picture of it as target/start.png. This is the
 * README's start, not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The intent comes from the manifest, so this opens whichever activity is marked
        // MAIN/LAUNCHER, not a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Taps.open(launch);
        // Runs work posted to the main looper, such as ad loads, before the picture is taken.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened " + activity.getClass().getSimpleName());

        View decor = activity.getWindow().getDecorView();
        // The decor has a size only once setup has laid it out. A zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The target folder must already exist, since FileOutputStream creates no folders.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }
}
