/*
 * Builds the Room database file wallpaper.db once per process and hands out its ImageAtlasDao.
 */
package com.lorvovio.wallpaperthree.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

@Database(entities = {ImageAtlasModel.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    // AppHost clears this field by reflection so that each test gets a fresh database.
    private static MyDatabase instance;

    public abstract ImageAtlasDao getImageAtlasDao();

    /**
     * One shared instance; the presenters query it on the main thread too, so that is allowed.
     */
    public static synchronized MyDatabase getDatabase(Context context) {
        // synchronized stops two threads from building two instances, and the application context
        // keeps the singleton from holding an activity.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "wallpaper.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
