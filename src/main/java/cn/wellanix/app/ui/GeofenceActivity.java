/*
 * Shows a followed person and whether a fence exists for them. It posts a GetFenceEvent pairing
 * the saved user phone as creator with the entityName extra as observer. HCCService queries the
 * server, and the result arrives on the main thread.
 */
package cn.wellanix.app.ui;

import android.os.Bundle;
import android.widget.TextView;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.events.GetFenceEvent;
import cn.wellanix.app.events.GetFenceResultEvent;
import cn.wellanix.app.rest.pojo.Fencing;

import de.greenrobot.event.EventBus;

/**
 * 设置家的位置：显示被关注的人和为其设置的围栏
 */
public class GeofenceActivity extends BootstrapFragmentActivity {

    private TextView tv_fence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence);
        // The same extra serves both as the display name and as the observer phone number.
        String entityName = getIntent().getStringExtra("entityName");
        ((TextView) findViewById(R.id.tv_person)).setText(entityName);
        tv_fence = findViewById(R.id.tv_fence);
        tv_fence.setText("正在查询围栏…");
        // Registered before posting so the answer cannot arrive unheard.
        EventBus.getDefault().register(this);

        GetFenceEvent event = new GetFenceEvent();
        event.setCreaterPhoneNo(preferences.getString(CommonConstants.USER_PHONE, CommonConstants.NOT_EXIST));
        event.setObserverPhoneNo(entityName);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(GetFenceResultEvent event) {
        Fencing fencing = event.getFencing();
        if (fencing == null) {
            // A null fencing means no fence is set; a failed query posts nothing, so the waiting
            // text stays.
            tv_fence.setText("尚未设置围栏");
        } else {
            tv_fence.setText("已设置围栏，编号 " + fencing.getFencingId());
        }
    }
}
