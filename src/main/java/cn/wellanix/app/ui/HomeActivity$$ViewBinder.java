/*
 * Binds HomeActivity's four bottom buttons to their fields and click handlers; no superclass
 * binder runs first. The location, health and my buttons all call onClick with the tapped view, so
 * HomeActivity tells them apart by id, while the friends button calls onClickFriends. Each
 * listener suppresses rapid repeat taps.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails, with the quoted text in its message, if the layout lacks this id,
    // and castView fails the same way if the view is not a Button.
    view = finder.findRequiredView(source, R.id.bt_home_location, "field 'bt_location' and method 'onClick'");
    target.bt_location = finder.castView(view, R.id.bt_home_location, "field 'bt_location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_home_friends, "field 'bt_friends' and method 'onClickFriends'");
    target.bt_friends = finder.castView(view, R.id.bt_home_friends, "field 'bt_friends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFriends();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_home_health, "field 'bt_health' and method 'onClick'");
    target.bt_health = finder.castView(view, R.id.bt_home_health, "field 'bt_health'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_home_my, "field 'bt_my' and method 'onClick'");
    target.bt_my = finder.castView(view, R.id.bt_home_my, "field 'bt_my'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the button fields only; listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.bt_location = null;
    target.bt_friends = null;
    target.bt_health = null;
    target.bt_my = null;
  }
}
