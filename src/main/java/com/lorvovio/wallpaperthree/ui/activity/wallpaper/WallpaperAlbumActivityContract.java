/*
 * Declares the album screen's single view callback for the loaded list, and a presenter base whose
 * constructor takes the image atlas DAO from MyDatabase, so subclasses can query it as soon as
 * they exist.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;

import java.util.List;

public interface WallpaperAlbumActivityContract {

    interface View extends BaseView {

        public void showWallpaperInfo(List<ImageAtlasModel> wallpaperModel);

    }

    public abstract class Presenter extends BasePresenter<View> {

        protected ImageAtlasDao wallpaperDao;

        public Presenter(Context context) {
            super(context);
            wallpaperDao = MyDatabase.getDatabase(context).getImageAtlasDao();
        }

    }

}
