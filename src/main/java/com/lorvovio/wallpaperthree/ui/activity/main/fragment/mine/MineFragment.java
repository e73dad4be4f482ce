/*
 * Shows the fragment_mine layout and opens CollectionActivity when tv_collection is tapped; the
 * click reaches onClick through MineFragment_ViewBinding.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.viterbibi.module_common.BaseFragment;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.collection.CollectionActivity;

/**
 * 我的：收藏入口
 */
public class MineFragment extends BaseFragment {

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initEvent() {
    }

    /**
     * Only one view is bound, so the view argument is not checked before starting the collection
     * screen.
     */
    @OnClick({R.id.tv_collection})
    public void onClick(View view) {
        startActivity(new Intent(getContext(), CollectionActivity.class));
    }
}
