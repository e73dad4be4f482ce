/*
 * Loads image categories and their images for one type, from the local DAO when rows of that type
 * exist and from the server otherwise. takeView stores the view, reads the type and makes that
 * choice; either path shows the categories and then the images of the first one. Server results
 * are stamped with the type and a random view count, inserted, and read back from the DAO. Each
 * subscription is added to the inherited disposable container, which dropView clears before
 * nulling the view.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.net.HttpBaseUrl;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivityPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class EmojiOrHeadImgListActivityPresenter extends EmojiOrHeadImgListActivityContract.Presenter {

    private EmojiOrHeadImgListActivityContract.View mView;
    /**
     * Defaults to 1 and may be replaced by takeView; it selects the DAO rows and, when it is 2,
     * the server URL.
     */
    private int type = 1;//头像，表情包

    public EmojiOrHeadImgListActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(EmojiOrHeadImgListActivityContract.View view, Bundle extras) {
        this.mView = view;
        if (extras != null)
            type = extras.getInt(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, 1);
        init();
    }

    private void init() {
        // The count query runs on the caller's thread, here the main thread inside takeView; only
        // zero rows for this type lead to the network.
        if (imageAtlasDao.queryCout(type) > 0)
            getEmojiFromDB();
        else getEmojiFromServer();
    }

    private void getEmojiFromDB() {
        if (mView != null)
            mView.showLoading();
        // just(1) only seeds the chain so the DAO read can run on the io scheduler; the result
        // comes back on the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<ImageAtlasModel>>() {
                    @Override
                    public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                        return imageAtlasDao.getAllClasses(type);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageAtlasModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposable != null)
                            disposable.add(d);
                    }

                    @Override
                    public void onNext(List<ImageAtlasModel> imageAtlasModels) {
                        if (mView != null) {
                            mView.showClasses(imageAtlasModels);
                            // An empty category list requests nothing, so the grid stays as it
                            // was.
                            if (imageAtlasModels.size() > 0)
                                requestEmojiInfoWith(imageAtlasModels.get(0).classes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading closes here even though the first-category query started in
                        // onNext may still be running on the io scheduler.
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }
                });
    }

    @Override
    public void getEmojiFromServer() {
        String url = HttpBaseUrl.Emoji_Url;
        // Any type other than 2 uses the emoji URL.
        if (type == 2)
            url = HttpBaseUrl.HeadImg_Url;

        if (mView != null)
            mView.showLoading();
        httpClient.getWallpaper(url).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (disposable != null)
                    disposable.add(d);
            }

            @Override
            public void onNext(Object wallpaperResponse) {
                Gson gson = new Gson();
                // The response arrives untyped, so it is written back to JSON and parsed as a list
                // of ImageAtlasModel through the TypeToken.
                String s = gson.toJson(wallpaperResponse);
                final List<ImageAtlasModel> emojiModels = gson.fromJson(s, new TypeToken<List<ImageAtlasModel>>() {
                }.getType());
                for (ImageAtlasModel imageAtlasModel : emojiModels) {
                    imageAtlasModel.type = type;
                    // Random view count from 1 to 10000: Math.random() is in [0,1), so 1 + r*10000
                    // lies in [1,10001) and the cast truncates; r = 0.49995 gives 5000.5, which is
                    // stored as 5000.
                    imageAtlasModel.watch = (int) (1 + Math.random() * (10000 - 1 + 1));
                }
                if (mView != null)
                    Log.d(MainActivityPresenter.class.getSimpleName(), " Size:" + emojiModels.size());
                // Nothing is inserted once dropView has nulled the view. Otherwise the rows are
                // saved, and the categories and the first category's images are read back from the
                // DAO, so the screen shows stored data just as the database path does.
                if (mView != null) {
                    imageAtlasDao.insert(emojiModels);
                    List<ImageAtlasModel> classes = imageAtlasDao.getAllClasses(type);
                    mView.showClasses(classes);
                    if (classes.size() > 0) {
                        String cls = classes.get(0).classes;
                        List<ImageAtlasModel> imageAtlasModels = imageAtlasDao.queryWithClasses(classes.get(0).classes, type);
                        mView.updateWallpaperInfo(cls, imageAtlasModels);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    public void requestEmojiInfoWith(final String classes) {
        // Runs the category query on the io scheduler, delivers it on the main thread, and passes
        // the requested name back along with the list.
        Observable.just(1).map(new Function<Integer, List<ImageAtlasModel>>() {
            @Override
            public List<ImageAtlasModel> apply(Integer integer) throws Throwable {
                return imageAtlasDao.queryWithClasses(classes, type);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageAtlasModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposable != null)
                            disposable.add(d);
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

    @Override
    public void dropView() {
        // Cancels the fetch and queries still running, and lets no late callback reach the view.
        if (disposable != null)
            disposable.clear();
        mView = null;
    }

    /**
     * These lifecycle hooks are required by the base presenter, and none of them does anything
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

}
