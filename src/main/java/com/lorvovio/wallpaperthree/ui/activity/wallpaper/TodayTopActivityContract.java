/*
 * Pairs the today screen's view callbacks with a base presenter. The view receives the top picture
 * and the wallpaper list. The presenter base fetches the image atlas DAO from MyDatabase in its
 * constructor, so every subclass has wallpaperDao ready before takeView starts a query.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;

import java.util.List;

public interface TodayTopActivityContract {

    interface View extends BaseView {

        public void showTopImage(ImageAtlasModel wallpaperModel);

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
