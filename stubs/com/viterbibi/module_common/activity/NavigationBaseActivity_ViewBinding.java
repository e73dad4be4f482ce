/*
 * Sets the target's back and title views when constructed and nulls them on unbind; a second
 * unbind throws.
 */
package com.viterbibi.module_common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viterbibi.module_common.R;

/**
 * Stand-in for the maker's common module (not served): binds the title bar of a
 * NavigationBaseActivity; the screens' bindings extend it.
 */
public class NavigationBaseActivity_ViewBinding implements Unbinder {
    private NavigationBaseActivity target;

    public NavigationBaseActivity_ViewBinding(NavigationBaseActivity target, View source) {
        this.target = target;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NavigationBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
    }
}
