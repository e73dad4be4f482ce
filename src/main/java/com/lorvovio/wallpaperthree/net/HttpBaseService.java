/*
 * Retrofit interface with one GET whose full address is passed on each call.
 */
package com.lorvovio.wallpaperthree.net;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HttpBaseService {

    @GET
    Observable<Object> getWallpaper(@Url String key);
}
