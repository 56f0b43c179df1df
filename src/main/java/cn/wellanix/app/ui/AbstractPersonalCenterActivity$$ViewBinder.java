/*
 * Wires the bt_back view of any AbstractPersonalCenterActivity subclass to its back() method
 * through a debounced click listener. The view must exist in the layout, and unbind has nothing to
 * clear because no field keeps the view.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class AbstractPersonalCenterActivity$$ViewBinder<T extends AbstractPersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
