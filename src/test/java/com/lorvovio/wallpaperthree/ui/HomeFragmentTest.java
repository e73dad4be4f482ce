/*
 * Tests MainActivity's home against the local data host. It covers what the first fetch stores and
 * shows, reading the database when offline, the offline toast and the refetch on reconnect, and a
 * server error's message. It also covers where the header tiles, a hot category and a grid cell
 * lead.
 */
package com.lorvovio.wallpaperthree.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.net.HttpBaseUrl;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.EmojiOrHeadImgListActivity;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.TodayTopActivity;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.WallpaperAlbumActivity;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.WallpaperListActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    private static int count(MainActivity activity, int id) {
        // Reads the adapter's item count rather than the laid-out children, so items off screen
        // count too.
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    private static void assertHome(MainActivity activity, int recommended) {
        assertEquals(4, ((Banner<?, ?>) activity.findViewById(R.id.head_banner)).getRealCount());
        assertEquals(15, count(activity, R.id.rv_top));
        assertEquals(4, count(activity, R.id.rv_hot));
        // The recommended grid holds one item beyond the recommended pictures.
        assertEquals(recommended + 1, count(activity, R.id.rv_tuijian));
    }

    private static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // null means no active network; otherwise a connected Wi-Fi network is reported.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static String startedActivity(MainActivity activity) {
        // Pops the next started intent, so consecutive calls see successive launches.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunFetchesStoresAndShows() throws Exception {
        MainActivity activity = AppHost.launchHome();
        // 45 recommended pictures are shown while 80 wallpapers are stored.
        assertHome(activity, 45);
        assertEquals(80, AppHost.database().getImageAtlasDao().queryCout(0));
    }

    @Test
    public void laterRunsReadTheDatabaseWithoutNetwork() throws Exception {
        AppHost.launchHome();
        setNetwork(false);
        // With no network, the second launch relies on the rows the first launch stored, and it
        // shows 60 recommendations instead of 45.
        MainActivity activity = AppHost.launchHome();
        assertHome(activity, 60);
    }

    @Test
    public void noNetworkShowsAMessageAndAReconnectFetches() throws Exception {
        setNetwork(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no network at creation, the latest toast carries the offline message and the grid
        // holds only its extra item.
        assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(activity, R.id.rv_tuijian));

        activity.findViewById(R.id.layout_more_top).performClick();
        // Without data, the more tile only shows a toast and starts nothing, so the next started
        // activity is null.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        setNetwork(true);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // 46 items means 45 recommendations plus the extra item, loaded by the fetch that the
        // broadcast triggered.
        AppHost.runUntil("the fetch after reconnecting", () -> count(activity, R.id.rv_tuijian) == 46);
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        // Points the wallpaper list at a file the host lacks; the toast must then mention the 404
        // status.
        HttpBaseUrl.Wallpaper_Url = HttpBaseUrl.BASE_URL + "moban/missing.json";
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.runUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        // Passing the toast text as the assertion message shows it when the check fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void headerTilesOpenTheirScreens() throws Exception {
        MainActivity activity = AppHost.launchHome();
        activity.findViewById(R.id.layout_wallpaper).performClick();
        assertEquals(WallpaperListActivity.class.getName(), startedActivity(activity));

        activity.findViewById(R.id.layout_emoji).performClick();
        // peek leaves the intent queued, so startedActivity on the next line still finds it.
        assertEquals(1, shadowOf(activity).peekNextStartedActivity().getIntExtra(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, 0));
        assertEquals(EmojiOrHeadImgListActivity.class.getName(), startedActivity(activity));
        activity.findViewById(R.id.layout_headimg).performClick();
        // IMAGE_ATLAS_TYPE carries 1 for emoji and 2 for head images; 0 is only the default used
        // when the extra is missing.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, 0));

        // With data loaded, the same tile that showed a toast offline now opens TodayTopActivity.
        activity.findViewById(R.id.layout_more_top).performClick();
        assertEquals(TodayTopActivity.class.getName(), startedActivity(activity));
    }

    @Test
    public void aHotCategoryOpensItsAlbum() throws Exception {
        MainActivity activity = AppHost.launchHome();
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        AppHost.runUntil("the hot row", () -> hot.getChildCount() > 0);
        String category = ((TextView) hot.getChildAt(0).findViewById(R.id.tv_classes_name)).getText().toString();
        hot.getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tapped category's name travels as the album's CLASSES_TAG extra, and the album is
        // built from that same intent.
        assertEquals(category, intent.getStringExtra(WallpaperAlbumActivity.CLASSES_TAG));
        WallpaperAlbumActivity album = Robolectric.buildActivity(WallpaperAlbumActivity.class, intent).setup().get();
        RecyclerView list = album.findViewById(R.id.rv_content);
        AppHost.runUntil("the album", () -> list.getAdapter().getItemCount() == 20);
        // The title and back ids belong to module_common's R class, not the app's.
        assertEquals(category, ((TextView) album.findViewById(com.viterbibi.module_common.R.id.nav_title)).getText().toString());
        album.findViewById(com.viterbibi.module_common.R.id.nav_back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void aGridItemOpensThePreviewAfterTheAdGate() throws Exception {
        MainActivity activity = AppHost.launchHome();
        RecyclerView grid = activity.findViewById(R.id.rv_tuijian);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // Creates and binds a holder for position 1 itself, rather than relying on the grid's
        // laid-out children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ImageAtlasModel model = (ImageAtlasModel) intent.getSerializableExtra(WallpaperPreviewActivity.COMMON_WALLPAPER);
        // The preview gets the tapped wallpaper's model, which has type 0.
        assertEquals(0, model.type);
    }
}
