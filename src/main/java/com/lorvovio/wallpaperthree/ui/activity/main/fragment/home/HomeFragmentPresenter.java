/*
 * Loads the home screen's four wallpaper lists and pushes them to the attached view. takeView
 * stores the view and reads the stored count. If the count is above zero, the lists are read from
 * the DAO on an IO thread and delivered on the main thread. Otherwise the server is asked, and the
 * reply is converted to ImageAtlasModel, stamped, inserted and read back from the DAO. Each
 * subscription is added to the shared disposable set that dropView clears, and the loading
 * indicator shown at the start is dismissed on completion or on error.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbibi.module_common.utils.NetWorkStatus;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.net.HttpBaseUrl;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivityPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {

    private HomeFragmentContract.View mView;

    /**
     * Holds the last server reply and is replaced only when the sizes differ: holding 30 with 30
     * new keeps the old list, while holding 30 with 32 new replaces it.
     */
    private List<ImageAtlasModel> allModels = new ArrayList<>();
    /**
     * Written on the IO thread in doOnNext and read on the main thread in onNext, which observeOn
     * runs afterwards.
     */
    private List<ImageAtlasModel> topModels = null;
    private List<ImageAtlasModel> hotModels = null;
    private List<ImageAtlasModel> recommondModels = null;
    private List<ImageAtlasModel> bannerModels = null;

    /**
     * The result of wallpaperDao.queryCout(0), refreshed on takeView and on each resume;
     * HomeFragment reads it to decide whether a reconnect triggers a server load.
     */
    private int count = 0;


    public HomeFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(HomeFragmentContract.View view, Bundle mArguments) {
        this.mView = view;
        init();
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
        // Only the count is refreshed here; the lists on screen are not reloaded.
        count = wallpaperDao.queryCout(0);
    }

    private void init() {
        Log.d("HomeFragment", "init");
        count = wallpaperDao.queryCout(0);
        // Example: a count of 50 reads the lists from the database, while a count of 0 sends a
        // server request.
        if (count > 0) {
            getWallpaperFromDB();
        } else {
            getWallpaperFromServer();
        }
        Log.d("HomeFragment", "init count:" + count);
    }

    @Override
    public int getCount() {
        return count;
    }

    private void getWallpaperFromDB(){
        if(mView!=null){
            mView.showLoading();
        }
        // just(1) is a single trigger: the queries run in doOnNext on the IO scheduler, onNext
        // then shows the lists, and onComplete hides the loading indicator.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        topModels = wallpaperDao.queryWallpaperWithRand(15);
                        hotModels = wallpaperDao.queryClasses(0);
                        // The database path asks for 60 recommendations, while the server path
                        // asks for 45.
                        recommondModels = wallpaperDao.queryWallpaperWithRand(60);
                        bannerModels = wallpaperDao.queryWallpaperWithRand(4);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(disposable!=null){
                            disposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mView != null) {
                            mView.showTodayTopWall(topModels);
                            mView.showHotWall(hotModels);
                            mView.showRecommend(recommondModels);

                            mView.showBannerImg(bannerModels);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(mView!=null){
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if( mView!=null){
                            mView.dissmiss();
                        }
                    }
                });
    }

    @Override
    public void getWallpaperFromServer() {
        Log.d("HomeFragment", "getWallpaperFromServer");
        // With no network the method returns before showing the loading indicator, so nothing
        // needs dismissing.
        if (!NetWorkStatus.isNetworkAvailable(context)) {
            mView.showMessage("当前网络不可用");
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
        httpClient.getWallpaper(HttpBaseUrl.Wallpaper_Url)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(disposable!=null){
                            disposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        // The reply arrives as a plain Object, so it is written back to JSON and
                        // parsed again as a list of ImageAtlasModel.
                        List<ImageAtlasModel> models = gson.fromJson(gson.toJson(o),new TypeToken<List<ImageAtlasModel>>(){}.getType());

                        for(ImageAtlasModel model : models){
                            model.type=0;
                            //生成模拟点赞数量
                            int watchCount= (int)(Math.random()*10000 + 1);
                            model.watch=watchCount;
                        }
                        if(mView!=null){
                            Log.d(MainActivityPresenter.class.getSimpleName()," Size:"+models.size());
                        }
                        if (allModels.size() != models.size()) {
                            allModels.clear();
                            allModels.addAll(models);
                        }
                        if (mView != null) {
                            // Insert and read-back happen only while a view is attached, and the
                            // lists shown come from the DAO after the insert, so they can include
                            // rows stored earlier.
                            wallpaperDao.insert(models);

                            List<ImageAtlasModel> topWallpapers = wallpaperDao.queryWallpaperWithRand(15);
                            mView.showTodayTopWall(topWallpapers);

                            List<ImageAtlasModel> hotWallpapers = wallpaperDao.queryClasses(0);
                            mView.showHotWall(hotWallpapers);

                            List<ImageAtlasModel> recommends = wallpaperDao.queryWallpaperWithRand(45);
                            mView.showRecommend(recommends);

                            List<ImageAtlasModel> banners = wallpaperDao.queryWallpaperWithRand(4);
                            mView.showBannerImg(banners);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView!=null){
                            mView.dissmiss();
                            mView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if( mView!=null){
                            mView.dissmiss();
                        }
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
