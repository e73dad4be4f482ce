/*
 * Declares the main screen's MVP pair: a View with nothing beyond BaseView, and an abstract
 * Presenter over BasePresenter that needs a Context.
 */
package com.lorvovio.wallpaperthree.ui.activity.main;

import android.content.Context;

import com.viterbibi.module_common.BasePresenter;
import com.viterbibi.module_common.BaseView;

public interface MainActivityContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);

        }
    }
}
