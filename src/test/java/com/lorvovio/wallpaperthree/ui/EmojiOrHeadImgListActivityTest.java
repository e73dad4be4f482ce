/*
 * Tests the emoji and head-image list screen against the local data host. It checks that the fetch
 * stores 18 rows of the requested type, that category chips switch the grid, and that a
 * connectivity broadcast fetches again without losing favourites. It also checks that a cell opens
 * the emoji or head-image preview.
 */
package com.lorvovio.wallpaperthree.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.EmojiOrHeadImgListActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.EmojiOrHeadImgPreviewActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiOrHeadImgListActivityTest {
    private ImageAtlasDao dao;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        dao = AppHost.database().getImageAtlasDao();
    }

    /**
     * Starts the list with the type extra and waits until its grid reports 9 items, the count
     * every test here expects once loading ends.
     */
    private static EmojiOrHeadImgListActivity launch(int type) throws InterruptedException {
        Intent intent = new Intent().putExtra(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, type);
        EmojiOrHeadImgListActivity activity = Robolectric.buildActivity(EmojiOrHeadImgListActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        AppHost.runUntil("the grid", () -> grid.getAdapter().getItemCount() == 9);
        return activity;
    }

    private static View chip(EmojiOrHeadImgListActivity activity, int position) {
        // Returns the chip view at that child index, or null while the row has not laid it out.
        return ((RecyclerView) activity.findViewById(R.id.rv_classes)).getChildAt(position);
    }

    @Test
    public void chipsSwitchTheCategory() throws Exception {
        EmojiOrHeadImgListActivity activity = launch(1);
        assertEquals(18, dao.queryCout(1));
        AppHost.runUntil("two chips", () -> chip(activity, 1) != null);
        // The first chip starts out selected, which shows as its iv_bg being visible.
        assertEquals(View.VISIBLE, chip(activity, 0).findViewById(R.id.iv_bg).getVisibility());

        String second = ((TextView) chip(activity, 1).findViewById(R.id.tv_name)).getText().toString();
        chip(activity, 1).performClick();
        AppHost.runUntil("the second chip selected", () -> chip(activity, 1).findViewById(R.id.iv_bg).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, chip(activity, 0).findViewById(R.id.iv_bg).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        // Each pass clicks the first cell and reads the model from the preview intent it starts,
        // until that url matches the first stored row of the second category.
        AppHost.runUntil("the second category", () -> grid.getChildCount() > 0
                && dao.queryWithClasses(second, 1).get(0).url.equals(firstShownUrl(activity, grid)));
    }

    private static String firstShownUrl(EmojiOrHeadImgListActivity activity, RecyclerView grid) {
        // Consumes the started intent, so each call sees only its own click.
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return ((ImageAtlasModel) intent.getSerializableExtra(WallpaperPreviewActivity.COMMON_WALLPAPER)).url;
    }

    @Test
    public void headImagesComeFromTheirOwnList() throws Exception {
        launch(2);
        assertEquals(18, dao.queryCout(2));
        // Each test starts with an empty database, so loading head images stores no emoji.
        assertEquals(0, dao.queryCout(1));
    }

    @Test
    public void aReconnectFetchesAgainKeepingRowsAndFavourites() throws Exception {
        EmojiOrHeadImgListActivity activity = launch(1);
        ImageAtlasModel favourite = dao.queryWithClasses("可爱", 1).get(0);
        favourite.isLove = 1;
        dao.update(favourite);

        // Deletes every non-favourite row directly through SQL, bypassing the DAO, so only rows
        // marked favourite remain for the refetch to fill around.
        AppHost.database().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ImageAtlasModel WHERE isLove = 0");

        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Back to 18 rows means the deleted rows were fetched and stored again; the test expects
        // exactly that one favourite to remain.
        AppHost.runUntil("the refetch", () -> dao.queryCout(1) == 18);
        assertEquals(1, dao.queryShoucang(1).size());
        assertEquals(favourite.url, dao.queryShoucang(1).get(0).url);
    }

    @Test
    public void anItemOpensItsPreview() throws Exception {
        EmojiOrHeadImgListActivity activity = launch(1);
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        AppHost.runUntil("grid cells", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmojiOrHeadImgPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview receives the tapped model itself, which is type 1 for emoji.
        assertEquals(1, ((ImageAtlasModel) intent.getSerializableExtra(WallpaperPreviewActivity.COMMON_WALLPAPER)).type);
    }
}
