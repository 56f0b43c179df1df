/*
 * Screen for editing the user's nickname. initView fills the field from usersPhone, and save
 * writes the trimmed text back through saveUserInfo.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellanix.app.R;
import cn.wellanix.app.util.Strings;

public class NicknameActivity extends AbstractPersonalCenterActivity {
	@Bind(R.id.et_nickname)
	EditText et_nickname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nickname);
		ButterKnife.bind(this);
		init();
	}

	@Override
	void initView() {
		et_nickname.setText(usersPhone.getNickName());
	}

	@OnClick(R.id.bt_save)
	public void onclickSave() {
		String nickName = et_nickname.getText().toString().trim();
		// Input made only of whitespace trims to empty, so it gets the empty-name toast and
		// nothing is saved.
		if (Strings.isEmpty(nickName)) {
			Toast.makeText(this, R.string.nick_name_empty, Toast.LENGTH_SHORT)
					.show();
		} else {
			usersPhone.setNickName(nickName);
			saveUserInfo();
		}
	}
}
