/*
 * Binds WallpaperAlbumActivity's rv_content field to the RecyclerView with id rv_content and
 * clears it again on unbind, on top of the base navigation bindings.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.viterbibi.module_common.activity.NavigationBaseActivity_ViewBinding;
import com.lorvovio.wallpaperthree.R;

public class WallpaperAlbumActivity_ViewBinding extends NavigationBaseActivity_ViewBinding {
  private WallpaperAlbumActivity target;

  public WallpaperAlbumActivity_ViewBinding(WallpaperAlbumActivity target) {
    // Without an explicit root view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperAlbumActivity_ViewBinding(WallpaperAlbumActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a RecyclerView.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WallpaperAlbumActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;

    super.unbind();
  }
}
