/*
 * Butter Knife binder for CollectionActivity. The parent binder binds the base screen's views
 * first, then this class fills the three radio buttons and the list; unbind clears them before
 * letting the parent clear its own.
 */
package com.lorvovio.wallpaperthree.ui.activity.collection;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.viterbibi.module_common.activity.NavigationBaseActivity_ViewBinding;
import com.lorvovio.wallpaperthree.R;

public class CollectionActivity_ViewBinding extends NavigationBaseActivity_ViewBinding {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // With no source view given, the window's decor view is searched, so this only finds the
    // fields after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.rbMine = null;
    target.rv_content = null;

    super.unbind();
  }
}
