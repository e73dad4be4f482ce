/*
 * Wires the four views of one emoji grid cell into the fields of EmojiOrHeadImgAdapter.ViewHolder,
 * and later releases them. ButterKnife.bind in the holder's constructor reaches this constructor,
 * which looks up each id under the cell's root view. unbind is the matching teardown and may run
 * only once.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class EmojiOrHeadImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmojiOrHeadImgAdapter.ViewHolder target;

  public EmojiOrHeadImgAdapter$ViewHolder_ViewBinding(EmojiOrHeadImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view is
    // not of the given class; the quoted field name only feeds that error message.
    target.iv_wallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'iv_wallpaper'", ImageView.class);
    target.iv_love = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'iv_love'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EmojiOrHeadImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wallpaper = null;
    target.iv_love = null;
    target.tv_count = null;
    target.layout_item = null;
  }
}
