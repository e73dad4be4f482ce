/*
 * Follows favourites from the two preview screens into CollectionActivity. It loads wallpapers and
 * head images, marks one of each from a preview, and checks the heart icon and the type-0
 * favourite count. It then walks the collection tabs and unmarks the wallpaper.
 */
package com.lorvovio.wallpaperthree.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.ui.activity.collection.CollectionActivity;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.EmojiOrHeadImgListActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.EmojiOrHeadImgPreviewActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private ImageAtlasDao dao;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        dao = AppHost.database().getImageAtlasDao();
    }

    private static int icon(Activity activity) {
        // Returns the resource id the heart drawable was created from, which tells the two icons
        // apart.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_love)).getDrawable()).getCreatedFromResId();
    }

    private static Activity preview(Class<? extends Activity> screen, ImageAtlasModel model) {
        // Both preview classes read the model from this same extra key.
        Intent intent = new Intent().putExtra(WallpaperPreviewActivity.COMMON_WALLPAPER, model);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void previewsToggleFavouritesThatTheCollectionListsByType() throws Exception {
        // The home fetch stores wallpapers, and the list screen with type 2 stores the 18 head
        // images.
        AppHost.launchHome();
        Robolectric.buildActivity(EmojiOrHeadImgListActivity.class,
                new Intent().putExtra(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, 2)).setup();
        AppHost.runUntil("head images", () -> dao.queryCout(2) == 18);

        Activity wallpaper = preview(WallpaperPreviewActivity.class, dao.queryWallpaperWithRand(1).get(0));
        assertEquals(R.mipmap.aa_conmon_sc, icon(wallpaper));
        wallpaper.findViewById(R.id.iv_love).performClick();
        assertEquals(R.mipmap.aa_conmon_sc1, icon(wallpaper));
        Activity headImage = preview(EmojiOrHeadImgPreviewActivity.class, dao.queryWithClasses("女生", 2).get(0));
        headImage.findViewById(R.id.iv_love).performClick();
        // Only the wallpaper counts for type 0; the head-image favourite is stored with type 2.
        assertEquals(1, dao.queryShoucang(0).size());

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.rv_content);
        // The collection opens on wallpaper favourites; rb_two and rb_mine switch it to emoji and
        // head images, expected to hold 0 and 1 entries.
        AppHost.runUntil("wallpaper favourites", () -> list.getAdapter().getItemCount() == 1);
        ((RadioButton) collection.findViewById(R.id.rb_two)).setChecked(true);
        AppHost.runUntil("no emoji favourites", () -> list.getAdapter().getItemCount() == 0);
        ((RadioButton) collection.findViewById(R.id.rb_mine)).setChecked(true);
        AppHost.runUntil("head-image favourites", () -> list.getAdapter().getItemCount() == 1);

        // The preview still holds its model with isLove = 1, so a second tap sets it to 0 and the
        // type-0 favourites empty.
        wallpaper.findViewById(R.id.iv_love).performClick();
        assertEquals(0, dao.queryShoucang(0).size());
    }
}
