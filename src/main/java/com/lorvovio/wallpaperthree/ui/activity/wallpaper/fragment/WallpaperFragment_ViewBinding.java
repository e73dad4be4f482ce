/*
 * Binds the fragment's grid RecyclerView from the given root view into rv_content and nulls it on
 * unbind. Unbinding a second time throws IllegalStateException.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class WallpaperFragment_ViewBinding implements Unbinder {
    private WallpaperFragment target;

    public WallpaperFragment_ViewBinding(WallpaperFragment target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WallpaperFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.rv_content = null;
    }
}
