/*
 * Butter Knife binder that fills the four view fields of WallpaperCommonAdapter.ViewHolder from a
 * row view and clears them again on unbind.
 */
package com.lorvovio.wallpaperthree.ui.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class WallpaperCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WallpaperCommonAdapter.ViewHolder target;

  public WallpaperCommonAdapter$ViewHolder_ViewBinding(WallpaperCommonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the row
    // layout must contain all four ids with these view classes.
    target.iv_wallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'iv_wallpaper'", ImageView.class);
    target.iv_love = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'iv_love'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperCommonAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wallpaper = null;
    target.iv_love = null;
    target.tv_count = null;
    target.layout_item = null;
  }
}
