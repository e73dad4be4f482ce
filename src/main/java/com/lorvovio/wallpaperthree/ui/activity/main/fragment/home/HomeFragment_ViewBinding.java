/*
 * Binds HomeFragment's two view fields from the inflated layout: the constructor looks up
 * rv_tuijian and layout_ad by id and type, and throws if either is missing or of the wrong class.
 * unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorvovio.wallpaperthree.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rv_tuijian = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'rv_tuijian'", XRecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tuijian = null;
    target.layout_ad = null;
  }
}
