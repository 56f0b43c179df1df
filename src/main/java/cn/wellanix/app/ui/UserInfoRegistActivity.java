/*
 * Walks a newly registered user through profile steps. The user arrives as the "user" extra from
 * the login screen, and HeightInfoFragment is shown first. Fragments write values into that shared
 * User through setHeight and setWeight, and gotoNext either swaps in the weight step or saves.
 * Saving calls the server on a plain thread, then on the UI thread stores the returned user
 * locally and moves to HomeActivity.
 */
package cn.wellanix.app.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import cn.wellanix.app.R;
import cn.wellanix.app.core.BootstrapService;
import cn.wellanix.app.rest.pojo.User;
import cn.wellanix.app.rest.pojo.Value;
import cn.wellanix.app.util.Ln;

import javax.inject.Inject;

/**
 * 新用户填写资料：身高、体重，保存后进入首页
 */
public class UserInfoRegistActivity extends BootstrapFragmentActivity implements UserInfoInterface {

    @Inject
    BootstrapService bootstrapService;

    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_regist);
        user = (User) getIntent().getSerializableExtra("user");
        show(new HeightInfoFragment());
    }

    @Override
    public User getNewUser() {
        return user;
    }

    @Override
    public void setHeight(Value height) {
        user.setHeight(height);
    }

    @Override
    public void setWeight(Value weight) {
        user.setWeight(weight);
    }

    @Override
    public void gotoNext(InfoType type) {
        // Any type other than WEIGHT, including DONE, triggers the save.
        if (type == InfoType.WEIGHT) {
            show(new WeightInfoFragment());
        } else {
            saveUser();
        }
    }

    private void show(Fragment fragment) {
        // Replaced without a back stack, so Back leaves the activity instead of returning to the
        // height step.
        getFragmentManager().beginTransaction().replace(R.id.fl_user_info, fragment).commit();
    }

    private void saveUser() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                User saved = null;
                try {
                    saved = bootstrapService.saveUserInfo(user);
                } catch (RuntimeException e) {
                    Ln.e(e, "保存用户资料失败");
                }
                final User result = saved;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            // On failure nothing is stored and the screen stays open, so the save
                            // can be triggered again.
                            toast("保存失败，请重试");
                            return;
                        }
                        // The user returned by the server, not the local copy, is what gets
                        // stored.
                        usersPhoneDao.insertOrReplace(result.toUsersPhone());
                        startActivity(new Intent(UserInfoRegistActivity.this, HomeActivity.class));
                        finish();
                    }
                });
            }
        }).start();
    }
}
