/*
 * Base for profile editors. init loads the current user from the local table by the saved USER_ID
 * and then calls the subclass's initView. saveUserInfo writes the edited row locally, then sends
 * it to the server on a background thread and reports the outcome as a MessageEvent, which
 * onEventMainThread shows as a toast.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;

import butterknife.OnClick;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.core.BootstrapService;
import cn.wellanix.app.dao.UsersPhone;
import cn.wellanix.app.events.MessageEvent;
import cn.wellanix.app.rest.pojo.User;
import cn.wellanix.app.util.Ln;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 个人资料编辑界面的基类
 */
public abstract class AbstractPersonalCenterActivity extends BootstrapFragmentActivity {

    @Inject
    BootstrapService bootstrapService;

    UsersPhone usersPhone;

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

    void init() {
        // With no saved id the key -1 is used, and usersPhone can then be null for initView to
        // handle.
        usersPhone = usersPhoneDao.load(preferences.getLong(CommonConstants.USER_ID, -1));
        initView();
    }

    abstract void initView();

    void saveUserInfo() {
        // The local write happens first and stays even if the server save fails.
        usersPhoneDao.insertOrReplace(usersPhone);
        final User user = new User(usersPhone);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MessageEvent event = new MessageEvent();
                try {
                    bootstrapService.saveUserInfo(user);
                    event.setIsSaveSuccess(true);
                    event.setMessage("保存成功");
                } catch (RuntimeException e) {
                    Ln.e(e, "保存用户资料失败");
                    event.setMessage("保存失败");
                }
                EventBus.getDefault().post(event);
            }
        }).start();
    }

    /**
     * Every registered instance toasts every MessageEvent posted on the bus.
     */
    public void onEventMainThread(MessageEvent event) {
        toast(event.getMessage());
    }

    @OnClick(R.id.bt_back)
    public void back() {
        finish();
    }
}
