/*
 * Builds MainActivity through Robolectric's lifecycle and checks two things. The two-page
 * ViewPager2 and the two radio buttons must stay in step whichever side changes. Clicking the
 * collection entry must start CollectionActivity. AppHost.start runs in setUp, so each test gets a
 * fresh activity after it.
 */
package com.lorvovio.wallpaperthree.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.collection.CollectionActivity;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // views and the pager's adapter exist before any test looks them up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pagesAndRadioButtonsFollowEachOther() throws Exception {
        ViewPager2 pager = activity.findViewById(R.id.page_view);
        RadioButton home = activity.findViewById(R.id.rb_first);
        RadioButton mine = activity.findViewById(R.id.rb_mine);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(home.isChecked());

        // Passing false switches the page at once, without a smooth scroll. The radio button
        // follows only after that, so the test waits for it rather than asserting straight away.
        pager.setCurrentItem(1, false);
        AppHost.runUntil("mine checked", mine::isChecked);

        // This checks the opposite direction: checking a radio button must move the pager, to page
        // 0 for home and page 1 for mine.
        home.setChecked(true);
        AppHost.runUntil("home page", () -> pager.getCurrentItem() == 0);
        mine.setChecked(true);
        AppHost.runUntil("mine page", () -> pager.getCurrentItem() == 1);
    }

    @Test
    public void mineOpensTheFavourites() throws Exception {
        // tv_collection is not in the activity's view tree at once, so the test waits until
        // findViewById returns it before clicking.
        AppHost.runUntil("the mine page", () -> activity.findViewById(R.id.tv_collection) != null);
        activity.findViewById(R.id.tv_collection).performClick();
        // Robolectric records started intents instead of launching them, so the next one is read
        // back and its component class is compared.
        assertEquals(CollectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
