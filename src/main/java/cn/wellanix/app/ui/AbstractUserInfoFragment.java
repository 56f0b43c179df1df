package cn.wellanix.app.ui;

import android.app.Fragment;
import android.widget.ImageView;

import butterknife.Bind;

import cn.wellanix.app.R;

/**
 * 注册资料步骤的基类：按正在注册的用户的性别显示人像
 */
public abstract class AbstractUserInfoFragment extends Fragment {

    @Bind(R.id.iv_sex)
    ImageView iv_sex;

    void setSexImage() {
        boolean male = ((UserInfoInterface) getActivity()).getNewUser().isMale();
        iv_sex.setImageResource(male ? R.drawable.male : R.drawable.female);
    }
}
