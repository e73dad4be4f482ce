/*
 * Binds iv_content, tv_name, iv_bg and layout_item of EmojiOrHeadImgClassesAdapter.ViewHolder from
 * the given cell root, and nulls them again in unbind.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class EmojiOrHeadImgClassesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmojiOrHeadImgClassesAdapter.ViewHolder target;

  public EmojiOrHeadImgClassesAdapter$ViewHolder_ViewBinding(
      EmojiOrHeadImgClassesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EmojiOrHeadImgClassesAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently. The view fields are then released so the holder no longer refers to the cell's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_content = null;
    target.tv_name = null;
    target.iv_bg = null;
    target.layout_item = null;
  }
}
