/*
 * Checks the DAO's queries on a fresh database seeded with 12 wallpapers and 2 emoji rows. It
 * covers type filtering, the random limit, one row per category in first-seen order, and
 * favourites surviving a repeated insert.
 */
package com.lorvovio.wallpaperthree.dao;

import static org.junit.Assert.assertEquals;

import com.lorvovio.wallpaperthree.AppHost;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageAtlasDaoTest {
    private ImageAtlasDao dao;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        dao = AppHost.database().getImageAtlasDao();
        List<ImageAtlasModel> models = new ArrayList<>();
        // i % 3 == 0 picks i = 0, 3, 6 and 9, so category a has 4 wallpapers and b has 8.
        for (int i = 0; i < 12; i++) models.add(model("w" + i, i % 3 == 0 ? "a" : "b", 0));
        models.add(model("e1", "a", 1));
        models.add(model("e2", "c", 1));
        dao.insert(models);
    }

    private static ImageAtlasModel model(String url, String classes, int type) {
        ImageAtlasModel model = new ImageAtlasModel();
        model.url = url;
        model.classes = classes;
        model.type = type;
        return model;
    }

    private static List<String> urls(List<ImageAtlasModel> models) {
        List<String> urls = new ArrayList<>();
        for (ImageAtlasModel model : models) urls.add(model.url);
        return urls;
    }

    @Test
    public void queriesKeepToTheirType() {
        assertEquals(12, dao.queryCout(0));
        assertEquals(2, dao.queryCout(1));
        assertEquals(Arrays.asList("e1"), urls(dao.queryWithClasses("a", 1)));
        assertEquals(4, dao.queryWithClasses("a", 0).size());
    }

    @Test
    public void randomWallpapersAreLimitedAndOfTypeZero() {
        assertEquals(5, dao.queryWallpaperWithRand(5).size());
        // 100 exceeds the 12 stored wallpapers, so this query returns all of them and no emoji.
        List<ImageAtlasModel> all = dao.queryWallpaperWithRand(100);
        assertEquals(12, all.size());
        for (ImageAtlasModel model : all) assertEquals(0, model.type);
    }

    @Test
    public void classesGiveOneModelPerCategory() {
        List<ImageAtlasModel> classes = dao.queryClasses(0);
        // w0 (a) is inserted before w1 (b), so a comes first; the emojis give categories a and c,
        // hence 2 for type 1.
        assertEquals(2, classes.size());
        assertEquals("a", classes.get(0).classes);
        assertEquals("b", classes.get(1).classes);
        assertEquals(2, dao.getAllClasses(1).size());
    }

    @Test
    public void favouritesAreListedByTypeAndSurviveASecondInsert() {
        ImageAtlasModel favourite = dao.queryWithClasses("c", 1).get(0);
        favourite.isLove = 1;
        dao.update(favourite);

        // e2 already exists, so IGNORE keeps its stored isLove = 1 and only e3 is added, making 3
        // rows.
        dao.insert(Arrays.asList(model("e2", "c", 1), model("e3", "c", 1)));

        assertEquals(3, dao.queryCout(1));
        assertEquals(Arrays.asList("e2"), urls(dao.queryShoucang(1)));
        // The favourite is an emoji, so type 0 lists none.
        assertEquals(0, dao.queryShoucang(0).size());
    }
}
