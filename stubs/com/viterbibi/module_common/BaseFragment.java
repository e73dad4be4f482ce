package com.viterbibi.module_common;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
    private ProgressDialog loading;
    private final NetworkWatcher networkWatcher = new NetworkWatcher() {
        @Override
        void onChange(boolean isConnected) {
            networkstateChange(isConnected);
        }
    };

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

    @Override
    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(requireContext());
            loading.setMessage("Loading…");
        }
        if (isAdded()) {
            loading.show();
        }
    }

    @Override
    public void dissmiss() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        dissmiss();
        requireContext().unregisterReceiver(networkWatcher);
        unbinder.unbind();
        super.onDestroyView();
    }
}
