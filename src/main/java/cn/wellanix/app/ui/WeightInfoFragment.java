/*
 * Weight step of the user-info flow. The host activity, cast to UserInfoInterface on attach,
 * receives the chosen weight and is told to move on. The TuneWheel is mirrored into tv_weight
 * while it is dragged and is read back on Continue.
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

public class WeightInfoFragment extends AbstractUserInfoFragment {
	@Bind(R.id.bt_continue)
	Button bt_continue;
	@Bind(R.id.tv_weight)
	TextView tv_weight;
	@Bind(R.id.tw_weight)
	TuneWheel tw_weight;

	private UserInfoInterface userInfoInterface;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host does not implement UserInfoInterface;
		// onClickContinue depends on this reference.
		userInfoInterface=(UserInfoInterface)activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_weight_info,
				container, false);
		ButterKnife.bind(this, rootView);

		setSexImage();
		// Model 2 gives two steps per kilogram: the range is 0 to 400 steps (0 to 200 kg) and the
		// wheel starts at step 120 (60 kg). tv_weight stays unset until the first drag, because
		// initViewParam does not call the listener.
		tw_weight.initViewParam(60, 200, 2);
		tw_weight.setValueChangeListener(new TuneWheel.OnValueChangeListener() {

			@Override
			public void onValueChange(float value) {
				tv_weight.setText(value + "");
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
		float weight = tw_weight.getValue();
		Value value =new Value();
		// getValue returns steps, so halving gives kilograms: step 121 becomes 60.5 kg.
		value.setAmount(weight/2);
		value.setUnit("kg");
		userInfoInterface.setWeight(value);
		userInfoInterface.gotoNext(UserInfoInterface.InfoType.DONE);
	}
}
