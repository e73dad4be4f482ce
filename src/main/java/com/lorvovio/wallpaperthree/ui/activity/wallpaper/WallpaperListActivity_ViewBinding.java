/*
 * Binds the wallpaper list activity's pager, tab strip and ad container to its fields after the
 * base navigation bindings, and clears them again on unbind.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.viterbibi.module_common.activity.NavigationBaseActivity_ViewBinding;
import com.lorvovio.wallpaperthree.R;

public class WallpaperListActivity_ViewBinding extends NavigationBaseActivity_ViewBinding {
    private WallpaperListActivity target;


    public WallpaperListActivity_ViewBinding(WallpaperListActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WallpaperListActivity_ViewBinding(WallpaperListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.layout_ad = Utils.findRequiredViewAsType(source,R.id.layout_ad,"field 'layout_ad'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WallpaperListActivity target = this.target;
        if (target == null) {
            // A second unbind is rejected, so each binding object can be cleared only once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // These fields are nulled before super.unbind, so this class releases its own references
        // before the base class clears its fields.
        target.viewpager = null;
        target.tabLayout = null;
        target.layout_ad = null;
        super.unbind();
    }

}
