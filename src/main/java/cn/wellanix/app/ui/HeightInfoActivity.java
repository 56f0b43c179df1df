/*
 * Screen for editing the stored height. It shows the current value on a label and a TuneWheel,
 * copies wheel movement onto the label, and on save writes half the wheel value back to
 * usersPhone.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.wellanix.app.R;
import cn.wellanix.app.ui.view.TuneWheel;

public class HeightInfoActivity extends AbstractPersonalCenterActivity {
	@Bind(R.id.tv_height)
	TextView tv_height;
	@Bind(R.id.tw_height)
	TuneWheel tw_height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_height_info);
		init();
	}

	@Override
	void initView() {
		// Falls back to 170 when no height is stored yet; the stored value is passed to the wheel
		// unscaled.
		float height=170;
		if (usersPhone.getHeight()!=null){
			height=usersPhone.getHeight();
		}
		tv_height.setText(height + "");
		tw_height.initViewParam(height, 249, 2);
		tw_height
				.setValueChangeListener(new TuneWheel.OnValueChangeListener() {

					@Override
					public void onValueChange(float value) {
						tv_height.setText(value + "");
					}
				});
	}

	@OnClick(R.id.bt_save)
	public void onclickSave() {
		float height = tw_height.getValue();
		// The stored value is half the wheel reading, so 340 becomes 170, and the save is skipped
		// when this equals the stored height.
		float inputHeight=height/2;
		if (usersPhone.getHeight()==null||inputHeight!=usersPhone.getHeight()){
			usersPhone.setHeight(inputHeight);
			saveUserInfo();
		}
	}
}
