/*
 * Contract for the class-tabbed wallpaper list. The view receives the class list to build tabs,
 * and later a per-class wallpaper list tagged with its class name. The presenter base loads the
 * image atlas DAO in its constructor.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;

import java.util.List;

public interface WallpaperListActivityContract {

    interface View extends BaseView {

        public void showClasses(List<ImageAtlasModel> models);

        public void updateWallpaperInfo(String classes, List<ImageAtlasModel> wallpaperModels);

    }

    public abstract class Presenter extends BasePresenter<View> {

        protected ImageAtlasDao wallpaperDao;

        public Presenter(Context context) {
            super(context);
            wallpaperDao = MyDatabase.getDatabase(context).getImageAtlasDao();
        }

        /**
         * Called by the view when a selected tab's fragment needs data; the class name is passed
         * along so the answer can be routed back to that tab.
         */
        abstract void requestWallpaperInfoWith(String classes);

    }

}
