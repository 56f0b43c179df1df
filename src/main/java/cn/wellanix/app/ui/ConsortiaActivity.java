/*
 * Shows the activity_consortia layout with no other behaviour; setting the layout also runs view
 * binding.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;

import cn.wellanix.app.R;

/**
 * 用户协议
 */
public class ConsortiaActivity extends BootstrapFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consortia);
    }
}
