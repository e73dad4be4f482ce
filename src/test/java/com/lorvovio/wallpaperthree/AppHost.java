package com.lorvovio.wallpaperthree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.lorvovio.wallpaperthree.dao.MyDatabase;
import com.lorvovio.wallpaperthree.net.HttpBaseUrl;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import datahost.StaticJsonHost;

/**
 * The host's part under Robolectric: the stand-in data host from stubs/ on 127.0.0.1 with
 * HttpBaseUrl pointed at it, a fresh database and Glide for each test, and the main looper run
 * while background work finishes.
 */
public final class AppHost {
    private static StaticJsonHost host;

    private AppHost() {
    }

    /** Starts the data host once per process and points HttpBaseUrl's fields at it. */
    public static void start() throws Exception {
        if (host == null) {
            host = StaticJsonHost.startDefault();
        }
        HttpBaseUrl.BASE_URL = host.address() + "/";
        HttpBaseUrl.Wallpaper_Url = host.address() + "/moban/new_wallpaper_data.json";
        HttpBaseUrl.Emoji_Url = host.address() + "/moban/biaoqing_bao_data.json";
        HttpBaseUrl.HeadImg_Url = host.address() + "/moban/touxiang_wallpaper_data.json";
        // Statics outlive a test under Robolectric: each test gets its own database and Glide.
        Field instance = MyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Glide.tearDown();
        // A click's debounce is lifted by a message that the previous test's looper dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Launches MainActivity and waits until the home's grid is filled. */
    public static MainActivity launchHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_tuijian);
        runUntil("the home grid", () -> grid.getAdapter().getItemCount() > 1);
        return activity;
    }

    public static MyDatabase database() {
        return MyDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void runUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
