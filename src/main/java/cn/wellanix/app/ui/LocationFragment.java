/*
 * Shows the current user's real-time position. onStart asks BaseMap to query the track for the
 * saved phone, and the QueryEntityEvent answer is parsed on the main thread into a name, longitude
 * and latitude.
 */
package cn.wellanix.app.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.core.BaseMap;
import cn.wellanix.app.events.QueryEntityEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 位置
 */
public class LocationFragment extends Fragment {

    private TextView tv_location;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_location, container, false);
        tv_location = (TextView) rootView.findViewById(R.id.tv_location);
        tv_location.setText("正在查询位置…");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before the query and only while started, so answers that arrive after onStop
        // are not delivered here.
        EventBus.getDefault().register(this);
        BaseMap.getInstance().queryRealtimeTrack(((BootstrapFragmentActivity) getActivity()).preferences.getString(CommonConstants.USER_PHONE, CommonConstants.NOT_EXIST));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEventMainThread(QueryEntityEvent event) {
        try {
            // Only the first entity is used. location holds longitude at index 0 and latitude at
            // 1, so [116.4, 39.9] shows 116.4 and then 39.9.
            JSONArray entities = new JSONObject(event.getMessage()).getJSONArray("entities");
            JSONObject entity = entities.getJSONObject(0);
            JSONArray location = entity.getJSONObject("realtime_point").getJSONArray("location");
            tv_location.setText(entity.getString("entity_name") + "\n经度：" + location.getDouble(0)
                    + "\n纬度：" + location.getDouble(1));
        } catch (JSONException e) {
            // A missing key, an empty entities array or malformed JSON all throw JSONException and
            // show the no-position text.
            tv_location.setText("暂无位置信息");
        }
    }
}
