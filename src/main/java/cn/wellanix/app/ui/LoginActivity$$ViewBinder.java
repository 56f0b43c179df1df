/*
 * Connects LoginActivity's sign-in, register, verify-code, agreement and contact views to their
 * click handlers, each through a listener that ignores rapid repeat taps. No fields are assigned,
 * because LoginActivity looks its views up itself, so unbind has nothing to clear. Every lookup is
 * required: a layout missing one of these ids fails at bind time, with the quoted method name in
 * the message.
 */
package cn.wellanix.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellanix.app.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onClickSignin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls the subclass override, which passes straight through to AbstractLoginActivity's
        // implementation.
        target.onClickSignin();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_register, "method 'onClickRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_getVerifyCode, "method 'onClickGetVerifyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGetVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.agreeContact, "method 'onClickAgreeContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAgreeContact();
      }
    });
    view = finder.findRequiredView(source, R.id.contactBt, "method 'onClickContactBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContactBt();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
