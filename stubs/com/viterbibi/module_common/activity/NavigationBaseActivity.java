package com.viterbibi.module_common.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.viterbibi.module_common.BaseActivity;

/**
 * Stand-in for the maker's common module (not served): a screen with a title bar (the layout
 * nav_title_bar, included by the screen's layout) holding a back button and a title.
 */
public abstract class NavigationBaseActivity extends BaseActivity {
    protected ImageView mIvBack;
    protected TextView mTvTitle;

    protected void initToolBar(String title) {
        mTvTitle.setText(title);
        mIvBack.setOnClickListener(view -> onBackPressed());
    }
}
