/*
 * Binds the four fields of HomeTopAdapter.ViewHolder to views in an item layout in the
 * constructor, and releases them in unbind.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class HomeTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTopAdapter.ViewHolder target;

  @UiThread
  public HomeTopAdapter$ViewHolder_ViewBinding(HomeTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, fails with an exception
    // naming the field.
    target.iv_wallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'iv_wallpaper'", ImageView.class);
    target.iv_love = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'iv_love'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeTopAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wallpaper = null;
    target.iv_love = null;
    target.tv_count = null;
    target.layout_item = null;
  }
}
