/*
 * Binds RegisterActivity's login form. Five views go into fields declared on
 * AbstractLoginActivity. The login button, code button and consent box get debounced click
 * listeners that call the sign-in, get-code and consent handlers. Binding runs from
 * BootstrapFragmentActivity.setContentView, so these fields stay null until RegisterActivity sets
 * its layout.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup throws if activity_register lacks the id, so a renamed id breaks the screen as
    // soon as the layout is set.
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.password, "field 'etPassword'");
    // One lookup serves both as the field value and as the click source.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'login' and method 'onClickSignin'");
    target.login = finder.castView(view, R.id.bt_login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSignin();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_getVerifyCode, "field 'getVerifyCode' and method 'onClickGetVerifyCode'");
    target.getVerifyCode = finder.castView(view, R.id.bt_getVerifyCode, "field 'getVerifyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGetVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.agreeContact, "field 'agreeContact' and method 'onClickAgreeContact'");
    target.agreeContact = finder.castView(view, R.id.agreeContact, "field 'agreeContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAgreeContact();
      }
    });
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.mobile = null;
    target.etPassword = null;
    target.login = null;
    target.getVerifyCode = null;
    target.agreeContact = null;
  }
}
