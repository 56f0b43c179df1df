/*
 * Drives phone-number login. A verification-code request goes over EventBus to HCCService, and its
 * answer comes back on the main thread. Sign-in calls BootstrapService on a plain thread and hands
 * the user to onSignin on the UI thread. The view fields are filled by the subclass binder when it
 * sets its layout, and bus registration in onCreate must come before any click so the code result
 * is not missed.
 */
package cn.wellanix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.core.BaseMap;
import cn.wellanix.app.core.BootstrapService;
import cn.wellanix.app.events.GetVerifyEvent;
import cn.wellanix.app.events.GetVerifyResultEvent;
import cn.wellanix.app.rest.pojo.User;
import cn.wellanix.app.util.Ln;
import cn.wellanix.app.util.Strings;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 手机号加验证码登录
 */
public abstract class AbstractLoginActivity extends BootstrapFragmentActivity {

    @Inject
    BootstrapService bootstrapService;

    EditText mobile;
    Button login;
    CheckBox agreeContact;
    EditText etPassword;
    Button getVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onClickGetVerifyCode() {
        String phoneNo = mobile.getText().toString().trim();
        if (Strings.isEmpty(phoneNo)) {
            toast("请输入手机号");
            return;
        }
        GetVerifyEvent event = new GetVerifyEvent();
        event.setUserName(phoneNo);
        EventBus.getDefault().post(event);
    }

    public void onEventMainThread(GetVerifyResultEvent event) {
        toast(event.getUser() != null ? "验证码已发送" : "获取验证码失败");
    }

    public void onClickAgreeContact() {
        // A CheckBox toggles before its click listener runs, so login is enabled exactly while the
        // box is checked.
        login.setEnabled(agreeContact.isChecked());
    }

    public void onClickSignin() {
        final String phoneNo = mobile.getText().toString().trim();
        final String code = etPassword.getText().toString().trim();
        if (Strings.isEmpty(phoneNo) || Strings.isEmpty(code)) {
            toast("请输入手机号和验证码");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                User user = null;
                try {
                    // The network call stays off the main thread; any runtime failure leaves user
                    // null.
                    user = bootstrapService.login(phoneNo, code);
                } catch (RuntimeException e) {
                    Ln.e(e, "登录失败");
                }
                final User result = user;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSignin(result);
                    }
                });
            }
        }).start();
    }

    private void onSignin(User user) {
        // A null user (the call failed) and a user whose dataStatus equals LOGIN_ERROR are both
        // rejected.
        if (user == null || CommonConstants.LOGIN_ERROR.equals(user.getDataStatus())) {
            toast("登录失败，请检查验证码");
            return;
        }
        usersPhoneDao.insertOrReplace(user.toUsersPhone());
        // The app start, the friend list, the fence query, the health and profile screens all read
        // these keys to find the current user.
        preferences.edit().putLong(CommonConstants.USER_ID, user.getId())
                .putString(CommonConstants.USER_PHONE, user.getPhoneNo()).apply();
        // Starts tracing under the logged-in phone, since at app start the saved value may still
        // have been NOT_EXIST.
        BaseMap.getInstance().startTrace(getApplicationContext(), user.getPhoneNo());
        Intent intent;
        if (user.isNewRegiste()) {
            intent = new Intent(this, UserInfoRegistActivity.class).putExtra("user", user);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        // Finished so that Back does not return to the login screen.
        finish();
    }
}
