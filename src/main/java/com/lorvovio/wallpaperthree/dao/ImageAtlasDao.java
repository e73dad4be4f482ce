/*
 * Gives Room the queries over the one ImageAtlasModel table. They cover counts, random picks, one
 * row per category, a category's pictures and the favourites, each filtered by type, plus insert
 * and update. Rows are keyed by url, which both insert and update rely on.
 */
package com.lorvovio.wallpaperthree.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import java.util.List;

@Dao
public interface ImageAtlasDao {

    /**
     * Counts the rows of one type; a fresh database gives 0.
     */
    @Query("SELECT COUNT(*) FROM ImageAtlasModel WHERE type = :type")
    int queryCout(int type);

    /** n random wallpapers (type 0). */
    @Query("SELECT * FROM ImageAtlasModel WHERE type = 0 ORDER BY RANDOM() LIMIT :n")
    List<ImageAtlasModel> queryWallpaperWithRand(int n);

    /** One model per category of the type, carrying its name and a picture. */
    @Query("SELECT * FROM ImageAtlasModel WHERE type = :type GROUP BY classes ORDER BY MIN(rowid)")
    List<ImageAtlasModel> queryClasses(int type);

    /**
     * Runs the same SQL as queryClasses: one row per classes value, ordered by where that category
     * first appeared.
     */
    @Query("SELECT * FROM ImageAtlasModel WHERE type = :type GROUP BY classes ORDER BY MIN(rowid)")
    List<ImageAtlasModel> getAllClasses(int type);

    @Query("SELECT * FROM ImageAtlasModel WHERE classes = :classes AND type = :type")
    List<ImageAtlasModel> queryWithClasses(String classes, int type);

    /** 收藏 */
    @Query("SELECT * FROM ImageAtlasModel WHERE isLove = 1 AND type = :type")
    List<ImageAtlasModel> queryShoucang(int type);

    /** Rows already stored keep their values, favourites included. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<ImageAtlasModel> models);

    @Update
    void update(ImageAtlasModel model);
}
