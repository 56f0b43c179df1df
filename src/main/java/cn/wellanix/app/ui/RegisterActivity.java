/*
 * Concrete login screen. It supplies the activity_register layout and repeats the three click
 * handlers only to carry @OnClick, with all logic staying in AbstractLoginActivity.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;

import butterknife.OnClick;

import cn.wellanix.app.R;

/**
 * 新用户注册
 */
public class RegisterActivity extends AbstractLoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that injection and bus registration are done before binding
        // wires the clicks.
        setContentView(R.layout.activity_register);
    }

    @OnClick(R.id.bt_login)
    @Override
    public void onClickSignin() {
        super.onClickSignin();
    }

    @OnClick(R.id.bt_getVerifyCode)
    @Override
    public void onClickGetVerifyCode() {
        super.onClickGetVerifyCode();
    }

    @OnClick(R.id.agreeContact)
    @Override
    public void onClickAgreeContact() {
        super.onClickAgreeContact();
    }
}
