/*
 * Binds WeightInfoFragment's own views after the superclass binder has run. Each required view is
 * looked up by id and cast into its field, and the two buttons get debounced click listeners that
 * call onClickContinue and back. unbind clears only the three fields set here.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class WeightInfoFragment$$ViewBinder<T extends WeightInfoFragment> extends AbstractUserInfoFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string is what ButterKnife puts in its error when the view is missing from
    // the layout, so a layout without bt_continue fails at bind time.
    view = finder.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'onClickContinue'");
    target.bt_continue = finder.castView(view, R.id.bt_continue, "field 'bt_continue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.tw_weight, "field 'tw_weight'");
    target.tw_weight = finder.castView(view, R.id.tw_weight, "field 'tw_weight'");
    // bt_back has no field and only gets a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.bt_continue = null;
    target.tv_weight = null;
    target.tw_weight = null;
  }
}
