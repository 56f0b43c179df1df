/*
 * Wires HeightInfoActivity's views after the superclass binder has bound its own. It looks up the
 * height label and the TuneWheel, assigns them to the activity's fields, and routes save-button
 * taps to onclickSave through a listener that drops rapid repeat taps. unbind clears the two
 * fields after the superclass clears its own.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class HeightInfoActivity$$ViewBinder<T extends HeightInfoActivity> extends AbstractPersonalCenterActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_height, "field 'tv_height'");
    target.tv_height = finder.castView(view, R.id.tv_height, "field 'tv_height'");
    view = finder.findRequiredView(source, R.id.tw_height, "field 'tw_height'");
    target.tw_height = finder.castView(view, R.id.tw_height, "field 'tw_height'");
    view = finder.findRequiredView(source, R.id.bt_save, "method 'onclickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickSave();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_height = null;
    target.tw_height = null;
  }
}
