/*
 * Base activity. onCreate injects the shared UsersPhoneDao and opens the default preferences, and
 * setContentView binds views so that subclass fields and click methods are ready as soon as a
 * layout is set.
 */
package cn.wellanix.app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.wellanix.app.BootstrapApplication;
import cn.wellanix.app.dao.UsersPhoneDao;

import javax.inject.Inject;

/**
 * 界面基类：注入依赖，设置布局后绑定视图
 */
public class BootstrapFragmentActivity extends FragmentActivity {

    SharedPreferences preferences;
    @Inject
    UsersPhoneDao usersPhoneDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BootstrapApplication.getInstance().inject(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Binding must come after the layout. Only this int overload binds, so
        // setContentView(View) leaves views unbound.
        ButterKnife.bind(this);
    }

    void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
