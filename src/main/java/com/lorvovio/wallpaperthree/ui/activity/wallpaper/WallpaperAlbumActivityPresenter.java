/*
 * Queries the wallpapers of one class on the io scheduler and hands the list to the album view on
 * the main thread. takeView records the view, reads the class name from the extras and starts the
 * query immediately. The loading indicator shown first is dismissed on completion or on error, and
 * dropView clears the collected subscriptions.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class WallpaperAlbumActivityPresenter extends WallpaperAlbumActivityContract.Presenter {
    private WallpaperAlbumActivityContract.View mView;
    /**
     * Stays "" when takeView gets no extras; when extras exist but lack the key, getString returns
     * null and that null is what gets queried.
     */
    private String classes = "";

    public WallpaperAlbumActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(WallpaperAlbumActivityContract.View view, Bundle data) {
        mView = view;
        if(data != null) {
            classes = data.getString(WallpaperAlbumActivity.CLASSES_TAG);
        }
        init();
    }

    @Override
    public void dropView() {
        if(disposable != null) {
            disposable.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    private void init() {
        if (mView != null) {
            mView.showLoading();
        }
        Observable.just(1).map(new Function<Integer, List<ImageAtlasModel>>() {
            @Override
            public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                // Runs once per takeView, with the class read there; 0 is passed to the DAO
                // unchanged.
                return wallpaperDao.queryWithClasses(classes, 0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ImageAtlasModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

                // Registration depends on the base class's container being present; without it the
                // query cannot be cancelled from dropView.
                if(disposable != null) {
                    disposable.add(d);
                }
            }

            @Override
            public void onNext(@NonNull List<ImageAtlasModel> wallpaperModels) {
                if (mView != null) {
                    mView.showWallpaperInfo(wallpaperModels);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors only dismiss the loading indicator, so the grid keeps whatever it showed
                // before.
                if (mView != null) {
                    mView.dissmiss();
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.dissmiss();
                }
            }
        });
    }
}
