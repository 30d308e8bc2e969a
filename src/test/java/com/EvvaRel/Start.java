/*
 * Launches the app's screens the way a user would reach them and renders each to a PNG image. The
 * first activity comes from the package manager's launch intent. The second is the intent that the
 * drawer's recharge item queues on the application. open() builds whichever activity the intent's
 * component names, draws its decor view into a bitmap, and writes the file. Native graphics mode
 * makes that drawing produce real pixels.
 */
package com.EvvaRel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The start: opens the launcher activity from the manifest, as Android does, then Recharge from
 *  the drawer, and saves a picture of each screen under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and open() then fails on it.
        Activity main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "target/AddsDrawer.png");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_recharge, 0);
        open(shadowOf(app).getNextStartedActivity(), "target/Recharge.png");
    }

    private Activity open(Intent intent, String png) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View view = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out
        // by setup().
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, so target/ must exist under the working directory or opening the file
        // throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Opened " + intent.getComponent().getShortClassName() + ": " + png);
        return activity;
    }
}
