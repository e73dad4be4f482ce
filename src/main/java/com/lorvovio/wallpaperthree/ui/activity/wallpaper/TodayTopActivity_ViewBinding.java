/*
 * Assigns TodayTopActivity's date and week texts, its top image and its content list from the
 * layout, and sends taps on iv_back to its onClick. unbind clears those fields and the listener.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvovio.wallpaperthree.R;

public class TodayTopActivity_ViewBinding implements Unbinder {
  private TodayTopActivity target;
  /**
   * Held only so that unbind can remove its listener.
   */
  private View view_back;

  public TodayTopActivity_ViewBinding(TodayTopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these views fails here.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of touching
    // the activity again.
    this.target = null;

    target.tv_date = null;
    target.tv_week = null;
    target.top_img = null;
    target.rv_content = null;
    view_back.setOnClickListener(null);
    view_back = null;
  }
}
