package com.viterbibi.module_common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Stand-in for the maker's common module (not served): the presenter base of the app's MVP screens.
 */
public abstract class BasePresenter<V> {
    protected Context context;
    protected CompositeDisposable disposable = new CompositeDisposable();

    public BasePresenter(Context context) {
        this.context = context;
    }

    public abstract void takeView(V view, Bundle bundle);

    public abstract void dropView();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void resumeView();

    public abstract void pauseView();
}
