/*
 * main starts the platform server and points RetrofitClient.HOST_PROPERTY at its url before the
 * test runs, so the screens' requests go there. After the run it prints failure traces, stops the
 * server and exits with 0 or 1. The test goes from the launch intent to follow, then to the
 * clicks, each followed in turn, and finally measures, draws and saves the front screen.
 */
package com.fenlerix.dayi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fenlerix.dayi.framework.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stub.server.PlatformServer;

/**
 * The start: runs the manifest's launcher activity under Robolectric against the server stand-in, follows the
 * screens it opens (and the clicks named in -Dstart.clicks, view id names separated by commas), prints the screen
 * in front with its texts and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    public static void main(String[] args) throws Exception {
        PlatformServer server = PlatformServer.start(0);
        // This must be set before the run so the screens' requests reach this server.
        System.setProperty(RetrofitClient.HOST_PROPERTY, server.url());
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity front = follow(open(intent));
        String clicks = System.getProperty("start.clicks", "");
        // An unset property gives one empty name, which is skipped, so no clicks are made.
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            // Names resolve against the front screen's package, and each click is followed like
            // the launch, so the next name applies to whatever screen that click opened.
            int id = front.getResources().getIdentifier(name.trim(), "id", front.getPackageName());
            front.findViewById(id).performClick();
            front = follow(front);
        }
        System.out.println("Screen: " + front.getClass().getName());
        System.out.print(AppTestBase.texts(front));
        View decor = front.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifiers give a density of 2, so the decor is measured and
        // laid out at exactly 720 by 1280 px before it is drawn.
        int width = front.getResources().getDisplayMetrics().widthPixels;
        int height = front.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen settle (timers and requests), then goes on to each screen it starts. */
    private Activity follow(Activity front) throws Exception {
        // Each hop idles 30 steps of 100 ms, about 3 s of looper time for timers, with a 20 ms
        // real sleep per step so replies from other threads can arrive; at most 10 screens are
        // followed.
        for (int hop = 0; hop < 10; hop++) {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // Reading the recorded start consumes it, so the same intent is never opened twice;
            // null means the screen stayed put.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            front = open(next);
        }
        return front;
    }
}
