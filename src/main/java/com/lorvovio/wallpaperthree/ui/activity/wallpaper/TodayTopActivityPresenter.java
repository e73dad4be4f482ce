/*
 * Loads a random wallpaper list for the today screen off the main thread and pushes it to the
 * view. takeView stores the view and starts the query at once. The result is shown as the grid,
 * and its first element as the top picture. The loading indicator shown before the query is
 * dismissed on completion or on error, and dropView clears the collected subscriptions.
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

/**
 * 今日推荐：随机查询壁纸列表
 */
public class TodayTopActivityPresenter extends TodayTopActivityContract.Presenter {

    private TodayTopActivityContract.View mView;

    public TodayTopActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(TodayTopActivityContract.View view, Bundle data) {
        mView = view;
        init();
    }

    @Override
    public void dropView() {
        if (disposable != null) {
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

        // just(1) only triggers a single emission: the value is ignored, and map runs the DAO
        // query once on the io scheduler, with the result observed on the main thread; 75 is
        // passed to queryWallpaperWithRand unchanged.
        Observable.just(1).map(new Function<Integer, List<ImageAtlasModel>>() {
            @Override
            public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                return wallpaperDao.queryWallpaperWithRand(75);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ImageAtlasModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The subscription is registered only when the base class provides a container;
                // otherwise dropView has nothing to clear and the query runs to its end.
                if (disposable != null) {
                    disposable.add(d);
                }
            }

            @Override
            public void onNext(@NonNull List<ImageAtlasModel> wallpaperModels) {
                if (mView != null) {
                    mView.showWallpaperInfo(wallpaperModels);
                    // The first of the list is the top picture.
                    if (wallpaperModels.size() > 0) {
                        mView.showTopImage(wallpaperModels.get(0));
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failing query only dismisses the loading indicator; the grid and the top
                // picture stay as they were.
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
