/*
 * Unlike the other tests it starts the backend itself and stops it at the end, and it asserts
 * nothing beyond waiting for the markers; its result is the printed screen text and the
 * screenshot.
 */
package com.example.goldenkey;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.goldenkey.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The start command (`mvn -B test -Dtest=StartApp`): the backend stand-in on its default port, then
 * MainActivity in Robolectric with no extras; prints what the screen shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(8080);
        // A sticky broadcast is also delivered to receivers registered later, so the activity
        // still gets the connectivity change when it registers for it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        MainActivity activity = AppTest.startMain(new Intent());
        AppTest.waitUntil("country markers", () -> MainActivityTest.markers(activity) > 0);
        // Fifty rounds of idling the main looper with a 20 ms sleep give about a second for late
        // answers to arrive and be drawn.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("The screen shows: " + AppTest.texts(root));
        System.out.println("Country markers on the map: " + MainActivityTest.markers(activity));
        // Drawing the decor view into a bitmap of its own size relies on the native graphics mode
        // set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        backend.stop();
    }
}
