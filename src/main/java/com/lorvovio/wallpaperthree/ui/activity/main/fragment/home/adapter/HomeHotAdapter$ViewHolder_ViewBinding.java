/*
 * Binds the four view fields of HomeHotAdapter.ViewHolder to views found in an item layout, and
 * clears them again on unbind. The constructor does every lookup at once. unbind nulls both the
 * stored holder and its fields, so each instance is meant to be constructed once and unbound once,
 * in that order.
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

public class HomeHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotAdapter.ViewHolder target;

  @UiThread
  public HomeHotAdapter$ViewHolder_ViewBinding(HomeHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field iv_wallpaper is filled from the view with id iv_bg. A required lookup fails with
    // an exception naming the field if that view is missing or is not an ImageView.
    target.iv_wallpaper = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_wallpaper'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_classes_name = Utils.findRequiredViewAsType(source, R.id.tv_classes_name, "field 'tv_classes_name'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeHotAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wallpaper = null;
    target.tv_count = null;
    target.tv_classes_name = null;
    target.layout_item = null;
  }
}
