/*
 * Base for profile-step fragments; setSexImage picks the male or female drawable, so it needs a
 * UserInfoInterface host and a bound iv_sex.
 */
package cn.wellanix.app.ui;

import android.app.Fragment;
import android.widget.ImageView;

import butterknife.Bind;

import cn.wellanix.app.R;

public abstract class AbstractUserInfoFragment extends Fragment {

    @Bind(R.id.iv_sex)
    ImageView iv_sex;

    void setSexImage() {
        boolean male = ((UserInfoInterface) getActivity()).getNewUser().isMale();
        iv_sex.setImageResource(male ? R.drawable.male : R.drawable.female);
    }
}
