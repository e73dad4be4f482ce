/*
 * Binds the preview's image and favourite views to WallpaperPreviewActivity's fields and routes
 * clicks on iv_back and iv_love to its onClick. unbind undoes all of this.
 */
package com.lorvovio.wallpaperthree.ui.activity.preview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class WallpaperPreviewActivity_ViewBinding implements Unbinder {
  private WallpaperPreviewActivity target;
  private View view_back;
  private View view_love;

  public WallpaperPreviewActivity_ViewBinding(WallpaperPreviewActivity target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // iv_love is both a field and a click target, so the view is looked up once and then cast for
    // the field.
    view_love = Utils.findRequiredView(source, R.id.iv_love, "field 'iv_love' and method 'onClick'");
    target.iv_love = Utils.castView(view_love, R.id.iv_love, "field 'iv_love'", ImageView.class);
    // One debounced listener serves both views, and onClick tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_back.setOnClickListener(click);
    view_love.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    WallpaperPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind throws.
    this.target = null;

    target.iv_image = null;
    target.iv_love = null;
    view_back.setOnClickListener(null);
    view_back = null;
    view_love.setOnClickListener(null);
    view_love = null;
  }
}
