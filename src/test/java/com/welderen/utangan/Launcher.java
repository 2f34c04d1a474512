/*
 * Static helpers shared with other tests drive the app: launchIntent resolves the launcher
 * activity, start builds and resumes an activity, and nextStarted advances the main looper in step
 * with the wall clock until a start is recorded. The start test chains them, waiting on each
 * screen for the next intent, saving a PNG, and stopping at the last screen when none comes within
 * three seconds.
 */
package com.welderen.utangan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (README): with the REST stand-in running (ServerRule), it launches the app
 * from the manifest's MAIN/LAUNCHER activity, lets the app's own code move on in real time, follows
 * each activity the app starts and saves a PNG of each screen under target/screens/. Its name keeps it
 * out of surefire's default run; `mvn -q test -Dtest=Launcher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void start() throws IOException {
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> screen = start(launchIntent());
        // Ends only when a screen starts nothing within the wait.
        for (int n = 1; ; n++) {
            Intent next = nextStarted(3000);
            // The running number keeps the files in order and separates two visits to the same
            // activity.
            File png = new File(dir, n + "-" + screen.get().getClass().getSimpleName() + ".png");
            // Saved after the wait, so the image shows what the screen had loaded by then.
            save(screen.get().getWindow().getDecorView(), png);
            System.out.println("[launcher] " + png);
            if (next == null) {
                return;
            }
            // Paused and stopped as the system does on leaving; destroyed only when finishing, so
            // screens that stay in the back stack remain created.
            screen.pause().stop();
            if (screen.get().isFinishing()) {
                screen.destroy();
            }
            screen = start(next);
        }
    }

    /** The intent the home screen would send: the package's MAIN/LAUNCHER activity. */
    public static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    public static ActivityController<? extends Activity> start(Intent intent) {
        try {
            // A missing class is rethrown unchecked so that callers need no throws clause.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and makes the window visible.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper with its clock following real time (posted delays, Rx io threads) until the
     * app starts an activity; returns its intent, or null when none is started within ms.
     */
    public static Intent nextStarted(long ms) {
        Application app = RuntimeEnvironment.getApplication();
        long start = System.currentTimeMillis();
        long last = start;
        Intent next;
        // Each pass sleeps about 10 ms, then advances the looper clock by the real time that
        // passed, so posted delays fire at about their real moment and results that io threads
        // post to the main looper get run.
        while ((next = shadowOf(app).getNextStartedActivity()) == null && last - start < ms) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            long now = System.currentTimeMillis();
            // Advancing by the measured gap, not a fixed step, lets the clock catch up when a
            // sleep overruns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        return next;
    }

    private static void save(View decor, File png) throws IOException {
        // Under the w360dp-h640dp-xhdpi config the display is 720 by 1280 pixels (360 and 640 at
        // density 2).
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        // Measuring and laying out at exactly the display size gives the decor a size to draw into
        // even if no layout pass has run at that size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
