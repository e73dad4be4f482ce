/*
 * Lazily creates one Retrofit HttpBaseService and caches it statically; getWallpaper wraps its
 * call so the request runs on the RxJava IO scheduler and delivers on the Android main thread.
 */
package com.lorvovio.wallpaperthree.net;

import com.viterbibi.module_common.net.RetrofitUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Retrofit;

public class HttpBaseClient {
    /**
     * Stays null until the first getService call, then is reused by every later call.
     */
    private static HttpBaseService baseService;

    public static HttpBaseService getService() {
        if (baseService == null) {
            Retrofit retrofit = RetrofitUtils.getRetrofitCommonJsonBuilder(HttpBaseUrl.BASE_URL)
                    .build();
            baseService = retrofit.create(HttpBaseService.class);
        }
        return baseService;
    }

    public Observable<Object> getWallpaper(String url) {
        return getService().getWallpaper(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
