/*
 * Shows the logged-in user's height and weight from the local table.
 */
package cn.wellanix.app.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.dao.UsersPhone;

/**
 * 健康
 */
public class HealthFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_health, container, false);
        // The host must be a BootstrapFragmentActivity, whose DAO and preferences are reused here.
        BootstrapFragmentActivity activity = (BootstrapFragmentActivity) getActivity();
        UsersPhone user = activity.usersPhoneDao.load(activity.preferences.getLong(CommonConstants.USER_ID, -1));
        // A missing user or value shows the not-filled text; otherwise the Float prints with a
        // decimal, so 170f gives "身高：170.0 cm".
        Float height = user == null ? null : user.getHeight();
        Float weight = user == null ? null : user.getWeight();
        ((TextView) rootView.findViewById(R.id.tv_health_height)).setText("身高：" + (height == null ? "未填写" : height + " cm"));
        ((TextView) rootView.findViewById(R.id.tv_health_weight)).setText("体重：" + (weight == null ? "未填写" : weight + " kg"));
        return rootView;
    }
}
