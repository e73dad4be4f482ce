/*
 * Defines both sides of the home screen's presenter pattern: the view receives four wallpaper
 * lists (top, hot, recommended and banner), and the abstract presenter holds an HTTP client and
 * the ImageAtlasDao that subclasses load them from. getCount reports the stored-wallpaper count
 * the presenter last read, and getWallpaperFromServer starts a network load.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;
import com.lorvovio.wallpaperthree.net.HttpBaseClient;

import java.util.List;

public interface HomeFragmentContract {
    interface View extends BaseView {
        public void showTodayTopWall(List<ImageAtlasModel> topWallpapers);
        public void showHotWall(List<ImageAtlasModel> hotWallpapers);
        public void showRecommend(List<ImageAtlasModel> recommends);
        public void showBannerImg(List<ImageAtlasModel> banners);
    }

    abstract class Presenter extends BasePresenter<View> {
        protected HttpBaseClient httpClient = new HttpBaseClient();
        protected ImageAtlasDao wallpaperDao;
        public Presenter(Context context) {
            super(context);
            // The DAO is obtained from MyDatabase with the given context at construction, so it is
            // ready before any load.
            wallpaperDao= MyDatabase.getDatabase(context).getImageAtlasDao();
        }

        public abstract int getCount();
        public abstract void getWallpaperFromServer();
    }
}
