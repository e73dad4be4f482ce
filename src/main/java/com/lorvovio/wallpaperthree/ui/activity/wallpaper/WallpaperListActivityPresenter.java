/*
 * Loads wallpaper data for the list screen off the main thread and hands it to the attached view.
 * Attaching a view through takeView starts init, which shows loading and reads every class from
 * wallpaperDao on the io scheduler. On the main thread it gives that list to the view, and when
 * the list is not empty it passes the first entry's classes value to requestWallpaperInfoWith.
 * That method runs a second query and pushes its rows to the view. Each subscription is added to
 * the inherited disposable container so that dropView can cancel pending work.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class WallpaperListActivityPresenter extends WallpaperListActivityContract.Presenter {


    /**
     * Set by takeView; every callback checks it for null because results arrive asynchronously,
     * after the call that started them has returned.
     */
    private WallpaperListActivityContract.View mView;

    public WallpaperListActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(WallpaperListActivityContract.View view, Bundle savedInstanceState) {
        this.mView = view;

        // Loading starts only after mView is assigned, so showLoading and the later callbacks
        // reach this view.
        init();
    }

    @Override
    public void dropView() {
        // Clearing disposes the registered subscriptions, so queries still in flight no longer
        // deliver results to the view.
        if (disposable != null) {
            disposable.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }


    private void init() {
        if (this.mView != null)
            this.mView.showLoading();

        // just(1) only supplies a single trigger item, and map turns it into the DAO read.
        // subscribeOn makes that read run on the io scheduler, and observeOn brings the result
        // back to the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<ImageAtlasModel>>() {
                    @Override
                    public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                        return wallpaperDao.getAllClasses(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageAtlasModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // If the container is null, the subscription is not tracked and dropView
                        // cannot cancel it.
                        if (disposable != null) {
                            disposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(List<ImageAtlasModel> models) {
                        if (mView != null) {
                            mView.showClasses(models);
                            // With an empty class list no wallpaper query is made, so the view
                            // receives only the empty list.
                            if (models.size() > 0) {
                                requestWallpaperInfoWith(models.get(0).classes);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // With a single just item, onComplete follows onNext, so loading is
                        // dismissed after the classes are shown. The follow-up query calls
                        // dissmiss again when it completes.
                        if (mView != null) {
                            mView.dissmiss();

                        }

                    }
                });
    }


    /**
     * The same classes value is handed back to the view together with the rows, so each result
     * arrives paired with the class it was queried for.
     */
    @Override
    public void requestWallpaperInfoWith(String classes) {
        Observable.just(1)
                .map(new Function<Integer, List<ImageAtlasModel>>() {
                    @Override
                    public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                        return wallpaperDao.queryWithClasses(classes, 0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageAtlasModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposable != null) {
                            disposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(List<ImageAtlasModel> wallpaperModels) {
                        if (mView != null) {
                            mView.updateWallpaperInfo(classes, wallpaperModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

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
