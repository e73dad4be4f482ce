/*
 * Checks WallpaperListActivity, which must build four category tabs and fill each tab's page with
 * 20 wallpapers. It also checks that tabs and pages are built again after the activity is
 * recreated. The helper shown reads a page's item count out of ViewPager2's internal list; the
 * tests repeat it through AppHost.runUntil until the count matches.
 */
package com.lorvovio.wallpaperthree.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.WallpaperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListActivityTest {

    /**
     * Returns the item count of the rv_content list on the given page. It returns -1 while that
     * page has no bound holder or no such list, so a waiting condition stays false instead of
     * throwing.
     */
    private static int shown(WallpaperListActivity activity, int page) {
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, so each page is
        // one of that list's view holders.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // This gives null for a position that is not laid out yet, for example a tab that has
        // never been selected.
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
        if (holder == null) return -1;
        RecyclerView list = holder.itemView.findViewById(R.id.rv_content);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void oneTabPerCategoryEachLoadingItsWallpapers() throws Exception {
        AppHost.start();
        AppHost.launchHome();
        WallpaperListActivity activity = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        AppHost.runUntil("the tabs", () -> tabs.getTabCount() == 4);
        assertEquals("风景", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        AppHost.runUntil("the first category", () -> shown(activity, 0) == 20);

        // Selecting tab 2 lays out its page. Without it, shown(activity, 2) could keep returning
        // -1 because that position has no holder.
        tabs.getTabAt(2).select();
        AppHost.runUntil("the third category", () -> shown(activity, 2) == 20);
    }

    @Test
    public void pagesComeBackAfterTheScreenIsRecreated() throws Exception {
        AppHost.start();
        AppHost.launchHome();
        ActivityController<WallpaperListActivity> controller = Robolectric.buildActivity(WallpaperListActivity.class).setup();
        AppHost.runUntil("the first category", () -> shown(controller.get(), 0) == 20);

        // recreate() destroys the activity and builds a new instance. That is why the tabs are
        // looked up again afterwards and shown is given controller.get() each time instead of a
        // saved reference.
        controller.recreate();
        TabLayout tabs = controller.get().findViewById(R.id.tabLayout);
        AppHost.runUntil("the tabs again", () -> tabs.getTabCount() == 4);
        AppHost.runUntil("the first category again", () -> shown(controller.get(), 0) == 20);
    }
}
