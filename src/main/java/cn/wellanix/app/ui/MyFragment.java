/*
 * Shows the current user's nickname and height as tappable rows that open NicknameActivity and
 * HeightInfoActivity, refreshing the text each time the fragment resumes.
 */
package cn.wellanix.app.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wellanix.app.BootstrapApplication;
import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.dao.UsersPhone;
import cn.wellanix.app.dao.UsersPhoneDao;

import javax.inject.Inject;

/**
 * 我的
 */
public class MyFragment extends Fragment {

    @Inject
    UsersPhoneDao usersPhoneDao;

    private TextView tv_my_nickname;
    private TextView tv_my_height;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is not a BootstrapFragmentActivity subclass, so it injects its own
        // usersPhoneDao here, before onResume uses it.
        BootstrapApplication.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my, container, false);
        tv_my_nickname = (TextView) rootView.findViewById(R.id.tv_my_nickname);
        tv_my_height = (TextView) rootView.findViewById(R.id.tv_my_height);
        open(tv_my_nickname, NicknameActivity.class);
        open(tv_my_height, HeightInfoActivity.class);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded in onResume so values changed in the editor screens show on return; if no row
        // matches the saved id, the labels keep their layout text.
        UsersPhone user = usersPhoneDao.load(((BootstrapFragmentActivity) getActivity()).preferences.getLong(CommonConstants.USER_ID, -1));
        if (user != null) {
            tv_my_nickname.setText("昵称：" + (user.getNickName() == null ? "未填写" : user.getNickName()));
            // A null height shows the not-filled text; otherwise the Float prints with a decimal,
            // so 170f appears as 170.0 cm.
            tv_my_height.setText("身高：" + (user.getHeight() == null ? "未填写" : user.getHeight() + " cm"));
        }
    }

    /**
     * Each tap starts a fresh editor activity of the given class.
     */
    private void open(View view, final Class<?> editor) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), editor));
            }
        });
    }
}
