/*
 * Lists every locally stored contact except the logged-in user in a two-line list, with the
 * nickname above the phone number.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.dao.UsersPhone;
import cn.wellanix.app.dao.UsersPhoneDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用联系人
 */
public class FriendActivity extends BootstrapFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        long userId = preferences.getLong(CommonConstants.USER_ID, -1);
        // Excludes rows whose id equals the saved USER_ID, which is -1 when nobody has logged in;
        // the query runs on the main thread.
        for (UsersPhone friend : usersPhoneDao.queryBuilder().where(UsersPhoneDao.Properties.Id.notEq(userId)).list()) {
            Map<String, String> row = new HashMap<String, String>();
            // Falls back to the phone number when the nickname is null.
            row.put("nickName", friend.getNickName() == null ? friend.getPhoneNo() : friend.getNickName());
            row.put("phoneNo", friend.getPhoneNo());
            rows.add(row);
        }
        ListView list = new ListView(this);
        // The keys map in order onto text1 and text2 of the platform two-line item.
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"nickName", "phoneNo"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // This View overload skips the base class's binding, which nothing here needs.
        setContentView(list);
    }
}
