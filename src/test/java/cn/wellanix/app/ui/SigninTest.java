/*
 * Robolectric tests of sign-in and registration. A code is requested only once a number is
 * entered. Sign-in is enabled only while the agreement is checked. A wrong code keeps the user on
 * the login screen, while the right one opens home, stores the user and keeps the number out of
 * the logs. Registration hands the new User through the height and weight steps to home, and the
 * contract button shows the agreement text.
 */
package cn.wellanix.app.ui;

import static org.junit.Assert.*;

import android.content.*;
import android.widget.*;

import cn.wellanix.app.*;
import cn.wellanix.app.core.*;
import cn.wellanix.app.rest.pojo.*;

import com.google.gson.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class SigninTest extends AppHarness {

    @Test
    public void asksForACodeOnlyForANumber() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With the number left empty, the request stops at the "请输入手机号" toast.
        login.findViewById(R.id.bt_getVerifyCode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        idle();
        login.mobile.setText("13600000001");
        login.findViewById(R.id.bt_getVerifyCode).performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.codes.get("13600000001"));
    }

    @Test
    public void signinIsEnabledOnlyWhileTheAgreementIsChecked() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The agreement starts checked: the first click unchecks it and disables sign-in, and the
        // second re-enables it.
        login.agreeContact.performClick();
        assertFalse(login.login.isEnabled());
        idle();
        login.agreeContact.performClick();
        assertTrue(login.login.isEnabled());
    }

    @Test
    public void signsInAReturningUserToHomeAndRefusesAWrongCode() throws Exception {
        BootstrapService service = Provided.inject().bootstrapService;
        service.getVerify("13600000002");
        // Signing in once through the service makes this number a returning user; a fresh code is
        // then requested for the sign-in done through the UI below.
        service.login("13600000002", server.codes.get("13600000002"));
        service.getVerify("13600000002");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.mobile.setText("13600000002");
        // "x" can never equal the issued code, so the login must fail with the "登录失败，请检查验证码" toast
        // and stay open.
        login.etPassword.setText("x");
        login.login.performClick();
        waitUntil(() -> "登录失败，请检查验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login.etPassword.setText(server.codes.get("13600000002"));
        login.login.performClick();
        waitUntil(login::isFinishing);
        opened(login, HomeActivity.class);
        // -1 is only a fallback; the load below fails if sign-in did not store the user id.
        long id = login.preferences.getLong(CommonConstants.USER_ID, -1);
        assertEquals("13600000002", login.preferences.getString(CommonConstants.USER_PHONE, null));
        assertEquals("13600000002", login.usersPhoneDao.load(id).getPhoneNo());
        // Every captured log message is scanned, so any log line that prints the phone number
        // fails the test and the message shows the offending line.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("13600000002"));
        }
    }

    @Test
    public void registersANewNumberIntoTheRegistrationSteps() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.bt_register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, opened(login, RegisterActivity.class)).setup().get();
        register.mobile.setText("13600000003");
        register.getVerifyCode.performClick();
        // The code request is asynchronous, so the test waits until a code exists before typing
        // it.
        waitUntil(() -> server.codes.containsKey("13600000003"));
        register.etPassword.setText(server.codes.get("13600000003"));
        register.login.performClick();
        waitUntil(register::isFinishing);
        // The new user reaches the next step only as the Serializable "user" extra of the started
        // intent.
        User user = (User) opened(register, UserInfoRegistActivity.class).getSerializableExtra("user");
        assertEquals("13600000003", user.getPhoneNo());
    }

    @Test
    public void registrationStepsSaveHeightAndWeightThenOpenHome() throws Exception {
        BootstrapService service = Provided.inject().bootstrapService;
        service.getVerify("13600000004");
        // The test signs in through the service to get a User and starts the registration steps
        // directly with it.
        User user = service.login("13600000004", server.codes.get("13600000004"));
        UserInfoRegistActivity host = Robolectric.buildActivity(UserInfoRegistActivity.class,
                new Intent().putExtra("user", user)).setup().get();
        idle();
        // The first step is the height fragment in fl_user_info; idle() above lets its transaction
        // commit first.
        HeightInfoFragment height = (HeightInfoFragment) host.getFragmentManager().findFragmentById(R.id.fl_user_info);
        drag(height.tw_height, 100);
        assertEquals("175.0", height.tv_height.getText().toString());
        height.bt_continue.performClick();
        // Continue must copy the wheel's height into the host's new user before the weight step
        // replaces the fragment.
        assertEquals(175f, host.getNewUser().getHeight().getAmount(), 0);
        idle();
        WeightInfoFragment weight = (WeightInfoFragment) host.getFragmentManager().findFragmentById(R.id.fl_user_info);
        // Dragging -40 must give the 58 asserted on the saved weight below.
        drag(weight.tw_weight, -40);
        weight.bt_continue.performClick();
        waitUntil(host::isFinishing);
        opened(host, HomeActivity.class);
        // Both amounts are read from the saved user, so the final step must send height and weight
        // together before home opens.
        JsonObject saved = server.users.get("13600000004");
        assertEquals(175f, saved.getAsJsonObject("height").get("amount").getAsFloat(), 0);
        assertEquals(58f, saved.getAsJsonObject("weight").get("amount").getAsFloat(), 0);
    }

    @Test
    public void contactButtonOpensTheAgreement() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.contactBt).performClick();
        ConsortiaActivity consortia = Robolectric.buildActivity(ConsortiaActivity.class, opened(login, ConsortiaActivity.class)).setup().get();
        // The agreement screen must show the agreement string resource unchanged.
        assertEquals(consortia.getString(R.string.agreement),
                ((TextView) consortia.findViewById(R.id.tv_agreement)).getText().toString());
    }
}
