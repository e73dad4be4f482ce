/*
 * Contract that pairs the list screen's view callbacks with an abstract presenter, which every
 * implementation builds with an HTTP client and the image atlas DAO. The presenter pushes
 * categories through showClasses and a category's images through updateWallpaperInfo.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;
import com.lorvovio.wallpaperthree.net.HttpBaseClient;

import java.util.List;

public interface EmojiOrHeadImgListActivityContract {
    interface View extends BaseView {
        void showClasses(List<ImageAtlasModel> classes);
        void updateWallpaperInfo(String classes,List<ImageAtlasModel> wallpaperModels);

    }

    abstract class Presenter extends BasePresenter<View> {

        protected HttpBaseClient httpClient =new HttpBaseClient();
        protected ImageAtlasDao imageAtlasDao;

        public Presenter(Context context) {
            super(context);
            // The DAO is fetched once per presenter from MyDatabase, using the given context.
            imageAtlasDao= MyDatabase.getDatabase(context).getImageAtlasDao();
        }

        abstract void requestEmojiInfoWith(String classes);

        public abstract void getEmojiFromServer();
    }

}
