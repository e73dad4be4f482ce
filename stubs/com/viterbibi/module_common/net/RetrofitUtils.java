package com.viterbibi.module_common.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the maker's common module (not served): a Retrofit builder that reads JSON with Gson
 * and returns RxJava 3 types.
 */
public class RetrofitUtils {

    public static Retrofit.Builder getRetrofitCommonJsonBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }
}
