/*
 * Runs the app's launcher activity under Robolectric against the local data host and waits for the
 * home to fill. It then prints how many items each home section shows and saves a PNG of the
 * window to target/home.png.
 */
package com.lorvovio.wallpaperthree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the host's part only. Launches the manifest's launcher activity as Android
 * would, with the stand-in data host, prints what the home shows and writes a screenshot to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must come first: it points HttpBaseUrl at the local host and resets the database and
        // Glide before the activity starts.
        AppHost.start();
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so whichever activity the manifest
        // marks as launcher is the one started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView grid = activity.findViewById(R.id.rv_tuijian);
        // More than one item means the recommendations arrived, because the grid holds one item
        // besides them.
        AppHost.runUntil("the home", () -> grid.getAdapter().getItemCount() > 1);
        // Pictures load on Glide's threads; give them time to arrive.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) AppHost.runUntil("pictures", () -> true);

        Banner<?, ?> banner = activity.findViewById(R.id.head_banner);
        RecyclerView top = activity.findViewById(R.id.rv_top);
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        // The grid's extra item is subtracted, so the printed figure counts only recommended
        // pictures.
        System.out.println("Home: banner " + banner.getRealCount() + ", today's " + top.getAdapter().getItemCount()
                + ", hot categories " + hot.getAdapter().getItemCount()
                + ", recommended " + (grid.getAdapter().getItemCount() - 1));

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode gives real pixels when the decor view draws into this bitmap, and
        // the qualifiers fix the screen size the view has.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must exist, or the stream cannot be opened.
        File png = new File("target", "home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
