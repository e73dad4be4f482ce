/*
 * Colours the status bar black unless a subclass cleared showStatusBarColor first, registers the
 * connectivity watcher, binds views and calls initView on each setContentView(int), and on destroy
 * dismisses loading, unregisters and unbinds.
 */
package com.viterbibi.module_common;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import qiu.niorgai.StatusBarCompat;

/**
 * Stand-in for the maker's common module (not served): binds the checked-in *_ViewBinding classes
 * when the layout is set, then hands the content view to initView.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /** Set by subclasses before super.onCreate; when true the status bar is coloured. */
    protected boolean showStatusBarColor = true;
    private Unbinder unbinder;
    private ProgressDialog loading;
    private final NetworkWatcher networkWatcher = new NetworkWatcher(this::networkstateChange);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showStatusBarColor) {
            StatusBarCompat.setStatusBarColor(this, Color.BLACK);
        }
        networkWatcher.register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        initView(findViewById(android.R.id.content));
    }

    public abstract void initView(View view);

    public void networkstateChange(boolean isConnected) {
    }

    @Override
    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("Loading…");
        }
        if (!isFinishing()) {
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        dissmiss();
        unregisterReceiver(networkWatcher);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
