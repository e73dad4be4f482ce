/*
 * Inflates onSetLayoutId, then binds views, may colour the host's status bar, runs initView before
 * initEvent and registers the watcher; loading and messages go to the host activity, whose cast to
 * BaseView throws otherwise.
 */
package com.viterbibi.module_common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import qiu.niorgai.StatusBarCompat;

/**
 * Stand-in for the maker's common module (not served): inflates onSetLayoutId, binds the
 * *_ViewBinding class, then calls initView and initEvent.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    /** Set by subclasses before super.onViewCreated; when true the status bar is coloured. */
    protected boolean showStatusBarColor = true;
    private Unbinder unbinder;
    private final NetworkWatcher networkWatcher = new NetworkWatcher(this::networkstateChange);

    public abstract int onSetLayoutId();

    public abstract void initView(View rootView);

    public abstract void initEvent();

    public void networkstateChange(boolean isConnected) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(onSetLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (showStatusBarColor) {
            StatusBarCompat.setStatusBarColor(requireActivity(), Color.BLACK);
        }
        initView(view);
        initEvent();
        networkWatcher.register(requireContext());
    }

    /** The loading indicator and messages are the host activity's. */
    private BaseView host() {
        return (BaseView) requireActivity();
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void dissmiss() {
        host().dissmiss();
    }

    @Override
    public void showMessage(String message) {
        host().showMessage(message);
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(networkWatcher);
        unbinder.unbind();
        super.onDestroyView();
    }
}
