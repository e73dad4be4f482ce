/*
 * Pairs the collection screen's view callback with an abstract presenter that opens the image DAO
 * from MyDatabase in its constructor, so subclasses can query through wallpaperDao right away.
 */
package com.lorvovio.wallpaperthree.ui.activity.collection;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;

import java.util.List;

public interface CollectionActivityContract {

    interface View extends BaseView {
        void updateShouCangInfo(int type, List<ImageAtlasModel> models);
    }

    abstract class Presenter extends BasePresenter<View> {
        protected ImageAtlasDao wallpaperDao;

        public Presenter(Context ctx) {
            super(ctx);
            wallpaperDao = MyDatabase.getDatabase(ctx).getImageAtlasDao();
        }

        /**
         * Package-private; the activity in this package passes 0, 1 or 2 for the tab type.
         */
        abstract void requestShoucangInfoWith(int type);
    }
}
