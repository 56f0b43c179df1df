/*
 * One step of a multi-step user-info flow. The host activity, cast to UserInfoInterface on attach,
 * receives the chosen height and is told to move on to the weight step. The view shows a sex image
 * set by the superclass and a TuneWheel whose value is echoed on a label.
 */
package cn.wellanix.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellanix.app.R;
import cn.wellanix.app.rest.pojo.Value;
import cn.wellanix.app.ui.view.TuneWheel;

public class HeightInfoFragment extends AbstractUserInfoFragment {
	@Bind(R.id.bt_continue)
	Button bt_continue;
	@Bind(R.id.tv_height)
	TextView tv_height;
	@Bind(R.id.tw_height)
	TuneWheel tw_height;

	private UserInfoInterface userInfoInterface;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement UserInfoInterface, or this cast throws ClassCastException when
		// the fragment attaches.
		userInfoInterface=(UserInfoInterface)activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_height_info,
				container, false);
		ButterKnife.bind(this, rootView);

		setSexImage();
		tw_height.initViewParam(170, 249, 2);
		tw_height.setValueChangeListener(new TuneWheel.OnValueChangeListener() {

			@Override
			public void onValueChange(float value) {
				tv_height.setText(value + "");
			}
		});

		return rootView;
	}

	@OnClick(R.id.bt_back)
	public void back() {
		this.getActivity().finish();
	}

	@OnClick(R.id.bt_continue)
	public void onClickContinue() {
		float height = tw_height.getValue();
		Value value =new Value();
		// Sends half the wheel reading in cm, so a reading of 340 gives 170.
		value.setAmount(height/2);
		value.setUnit("cm");
		userInfoInterface.setHeight(value);
		userInfoInterface.gotoNext(UserInfoInterface.InfoType.WEIGHT);
	}
}
