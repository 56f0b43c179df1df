/*
 * Runs as a background service that answers three kinds of EventBus request off the main thread.
 * It fetches a verification code, saves address-book numbers the server knows as friends, and
 * fetches a fence, calling BootstrapService and storing friends through UsersPhoneDao. Injection
 * and bus registration both happen in onCreate, so no handler runs before they are done, and
 * onDestroy unregisters before teardown.
 */
package cn.wellanix.app.core;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.provider.ContactsContract;

import cn.wellanix.app.BootstrapApplication;
import cn.wellanix.app.dao.UsersPhoneDao;
import cn.wellanix.app.events.GetContactsEvent;
import cn.wellanix.app.events.GetFenceEvent;
import cn.wellanix.app.events.GetFenceResultEvent;
import cn.wellanix.app.events.GetVerifyEvent;
import cn.wellanix.app.events.GetVerifyResultEvent;
import cn.wellanix.app.rest.pojo.User;
import cn.wellanix.app.util.Ln;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * HCC后台服务
 */
public class HCCService extends Service {

    @Inject
    BootstrapService bootstrapService;
    @Inject
    UsersPhoneDao usersPhoneDao;

    @Override
    public void onCreate() {
        super.onCreate();
        BootstrapApplication.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //获取验证码
    public void onEventBackgroundThread(GetVerifyEvent event) {
        GetVerifyResultEvent result = new GetVerifyResultEvent();
        try {
            // On failure setUser is skipped but the result is still posted, so a registered login
            // screen always gets an answer and reads the missing user as failure.
            result.setUser(bootstrapService.getVerify(event.getUserName()));
        } catch (RuntimeException e) {
            Ln.e(e, "获取验证码失败");
        }
        EventBus.getDefault().post(result);
    }

    //通讯录中已注册的号码存为好友
    public void onEventBackgroundThread(GetContactsEvent event) {
        Set<String> phoneNos = new HashSet<String>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        // A null cursor ends the request without saving anything.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Spaces and hyphens are stripped so differently formatted entries match; for
                // example "12-34 5" becomes "12345", and the set drops duplicates.
                phoneNos.add(cursor.getString(0).replaceAll("[\\s-]", ""));
            }
        } finally {
            cursor.close();
        }
        // With no numbers there is no server call.
        if (phoneNos.isEmpty()) {
            return;
        }
        try {
            for (User friend : bootstrapService.getFriends(phoneNos)) {
                usersPhoneDao.insertOrReplace(friend.toUsersPhone());
            }
        } catch (RuntimeException e) {
            Ln.e(e, "查询好友失败");
        }
    }

    //查询围栏，查询失败时不发结果
    public void onEventBackgroundThread(GetFenceEvent event) {
        GetFenceResultEvent result = new GetFenceResultEvent();
        try {
            result.setFencing(bootstrapService.getFencingByCreaterNumberAndObserverNumber(
                    event.getCreaterPhoneNo(), event.getObserverPhoneNo()));
            // Posted only on success, so after a failure GeofenceActivity keeps its waiting text.
            EventBus.getDefault().post(result);
        } catch (RuntimeException e) {
            Ln.e(e, "查询围栏失败");
        }
    }
}
