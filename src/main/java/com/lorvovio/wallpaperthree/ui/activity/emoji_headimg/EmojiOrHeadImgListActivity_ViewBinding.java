/*
 * Binds the activity's three view fields by id after the parent binding has bound its own fields;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls these fields
 * and then lets the parent clear its own.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.viterbibi.module_common.activity.NavigationBaseActivity_ViewBinding;
import com.lorvovio.wallpaperthree.R;

public class EmojiOrHeadImgListActivity_ViewBinding extends NavigationBaseActivity_ViewBinding {
  private EmojiOrHeadImgListActivity target;

  public EmojiOrHeadImgListActivity_ViewBinding(EmojiOrHeadImgListActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EmojiOrHeadImgListActivity_ViewBinding(EmojiOrHeadImgListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv_classes = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rv_classes'", RecyclerView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EmojiOrHeadImgListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_classes = null;
    target.rv_content = null;
    target.layout_ad = null;

    super.unbind();
  }
}
