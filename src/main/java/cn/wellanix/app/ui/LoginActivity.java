/*
 * Login screen whose sign-in, verification-code and agreement behaviour lives in
 * AbstractLoginActivity. It inflates its layout, fills inherited view fields, and adds navigation
 * to registration and to ConsortiaActivity.
 */
package cn.wellanix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellanix.app.R;

public class LoginActivity extends AbstractLoginActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pan mode shifts the window rather than resizing it when the keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_login);
		mobile = ButterKnife.findById(this, R.id.mobile);
		login = ButterKnife.findById(this, R.id.bt_login);
		agreeContact=ButterKnife.findById(this, R.id.agreeContact);
		etPassword=ButterKnife.findById(this, R.id.password);
		getVerifyCode=ButterKnife.findById(this, R.id.bt_getVerifyCode);
	}

	@OnClick(R.id.bt_login)
	@Override
	public void onClickSignin() {
		super.onClickSignin();
	}

	@OnClick(R.id.bt_register)
	public void onClickRegister() {
		Intent i = new Intent(this, RegisterActivity.class);
		startActivity(i);
		// Finishing here means pressing back from registration does not return to this screen.
		finish();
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



	@OnClick(R.id.contactBt)
	public void onClickContactBt(){
		Intent i = new Intent(this, ConsortiaActivity.class);
		startActivity(i);
	}


	@Override
	public void onBackPressed() {
		// Back ends the whole process instead of just finishing the activity.
		System.exit(0);
	}
}
