/*
 * Attaches a debounced click listener from tv_collection to MineFragment.onClick and detaches it
 * on unbind.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;
  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View view_collection;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    view_collection = Utils.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main looper runs its re-enable
    // message, so a double tap opens only one screen.
    view_collection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view_collection.setOnClickListener(null);
    view_collection = null;
  }
}
