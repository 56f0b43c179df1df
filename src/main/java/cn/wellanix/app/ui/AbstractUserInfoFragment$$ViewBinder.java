/*
 * Fills the iv_sex field of an AbstractUserInfoFragment from its view, failing if the id is
 * absent, and clears it on unbind so the fragment keeps no stale view.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellanix.app.R;

public class AbstractUserInfoFragment$$ViewBinder<T extends AbstractUserInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex'");
    target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
  }

  @Override public void unbind(T target) {
    target.iv_sex = null;
  }
}
