/*
 * Binds NicknameActivity's nickname field after the superclass binder runs, and routes save taps
 * to onclickSave through a listener that ignores rapid repeats. unbind clears the field after the
 * superclass clears its own. A layout missing et_nickname or bt_save fails at bind time.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class NicknameActivity$$ViewBinder<T extends NicknameActivity> extends AbstractPersonalCenterActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'et_nickname'");
    target.et_nickname = finder.castView(view, R.id.et_nickname, "field 'et_nickname'");
    view = finder.findRequiredView(source, R.id.bt_save, "method 'onclickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclickSave();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_nickname = null;
  }
}
