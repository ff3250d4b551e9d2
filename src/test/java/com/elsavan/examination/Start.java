package com.elsavan.examination;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start (README): does the host's part and no more. It starts the stand-in servers and points
 * the app at them, starts the app's launcher activity as a launcher would, lets each screen start the next one, then writes a screenshot of the screen shown
 * to target/start.png and prints its name. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppHost.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        for (int steps = 0; intent != null && steps < 10; steps++) {
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            intent = AppHost.nextStarted();
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen shown: " + shown.getClass().getSimpleName() + " (screenshot: " + png.getPath() + ")");
    }
}
