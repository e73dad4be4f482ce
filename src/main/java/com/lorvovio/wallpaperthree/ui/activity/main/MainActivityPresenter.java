/*
 * Presenter for the main screen. takeView stores the view and runs an empty init, the lifecycle
 * hooks do nothing, and dropView releases the inherited disposable holder.
 */
package com.lorvovio.wallpaperthree.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MainActivityPresenter extends MainActivityContract.Presenter {

    private MainActivityContract.View mView;


    public MainActivityPresenter(Context context) {
        super(context);

    }


    @Override
    public void takeView(MainActivityContract.View view, Bundle bundle) {
        mView = view;
        init();
    }

    /**
     * 初始化基本信息
     */
    private void init() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void dropView() {
        // Clears and then disposes the inherited disposable when one exists; with none set,
        // dropping the view does nothing.
        if (disposable != null) {
            disposable.clear();
            disposable.dispose();
        }
    }
}
