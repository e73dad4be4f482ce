/*
 * Loads saved items of one type from the DAO off the main thread and hands them to the view.
 * takeView stores the view and requests type 0, and later requests come from the activity's tab
 * changes. Each query runs on the IO scheduler, and its result comes back on the main thread
 * together with the requested type. On completion the presenter calls dissmiss on the view.
 */
package com.lorvovio.wallpaperthree.ui.activity.collection;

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

public class CollectionActivityPresenter extends CollectionActivityContract.Presenter {

    private CollectionActivityContract.View mView;
    /**
     * Only read by init and never changed, so the first load is always type 0.
     */
    private int type = 0;
    public CollectionActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(CollectionActivityContract.View mView, Bundle bundle) {
        this.mView = mView;
        this.init();
    }

    private void init() {
        this.requestShoucangInfoWith(this.type);
    }


    @Override
    public void dropView() {
        if (disposable != null)
            disposable.clear();
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    void requestShoucangInfoWith(int type) {
        // just(1) emits a single placeholder value so that map can run the blocking DAO query on
        // the IO thread chosen by subscribeOn.
        Observable.just(1).map(new Function<Integer, List<ImageAtlasModel>>() {
            @Override
            public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                // The type parameter shadows the field here, so each call queries the tab it was
                // asked for.
                return wallpaperDao.queryShoucang(type);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ImageAtlasModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets dropView cancel it later.
                        if (disposable!=null)disposable.add(d);
                    }

                    @Override
                    public void onNext(List<ImageAtlasModel> wallpaperModels) {
                        if (mView!=null)mView.updateShouCangInfo(type,wallpaperModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (mView!=null)mView.dissmiss();
                    }
                });
    }
}
