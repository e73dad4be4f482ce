/*
 * Opens TodayTopActivity after AppHost.start and AppHost.launchHome, then waits for its list to
 * hold 75 wallpapers and for the top image to get a drawable. It then checks the weekday and date
 * texts and that the back button finishes the screen.
 */
package com.lorvovio.wallpaperthree.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.TodayTopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TodayTopActivityTest {

    @Test
    public void showsRandomWallpapersTopImageAndToday() throws Exception {
        AppHost.start();
        AppHost.launchHome();
        TodayTopActivity activity = Robolectric.buildActivity(TodayTopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        AppHost.runUntil("75 wallpapers", () -> list.getAdapter().getItemCount() == 75);
        ImageView top = activity.findViewById(R.id.top_img);
        AppHost.runUntil("the top image", () -> top.getDrawable() != null);
        // "EEEE" with Locale.CHINA formats today's full weekday name in Chinese, so the label must
        // match the device day exactly.
        assertEquals(new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date()),
                ((TextView) activity.findViewById(R.id.tv_week)).getText().toString());
        // Only the length is checked, so any five-character date text passes.
        assertEquals(5, ((TextView) activity.findViewById(R.id.tv_date)).getText().length());

        activity.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish() has been called, so no further lifecycle step
        // is needed to see the back button work.
        assertTrue(activity.isFinishing());
    }
}
