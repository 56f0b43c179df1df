/*
 * Wraps one shared trace client for tracking a user's location and querying tracks. init must run
 * first: it initializes the map SDK, creates the static LBSTraceClient, keeps the context and
 * builds the entity, start and stop listeners. startTrace then builds a Trace, registers the
 * entity, sets the intervals and protocol, and starts tracing with the start listener. A push of
 * type 3 becomes a tappable notification that opens GeofenceActivity, and entity-list results are
 * posted on EventBus as QueryEntityEvent.
 */
package cn.wellanix.app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.events.QueryEntityEvent;
import cn.wellanix.app.ui.GeofenceActivity;
import cn.wellanix.app.util.Ln;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.OnEntityListener;
import com.baidu.trace.OnStartTraceListener;
import com.baidu.trace.OnStopTraceListener;
import com.baidu.trace.OnTrackListener;
import com.baidu.trace.Trace;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class BaseMap {

	private BaseMap() {
	}

	/**
	 * Built eagerly, and the constructor is private, so getInstance always returns this one
	 * object. client, trace, context and the start and stop listeners are static, but
	 * entityListener and traceType belong to this instance.
	 */
	private static final BaseMap baseMap = new BaseMap();

	/** 鹰眼轨迹服务ID */
	public static final long serviceId = 104826;

	/**
	 * Stays null until init runs, so calling any tracing or query method earlier throws
	 * NullPointerException.
	 */
	public static LBSTraceClient client = null;

	/**
	 * Holds only the Trace from the latest startTrace, so after two starts stopTrace stops just
	 * the newer one.
	 */
	protected static Trace trace = null;

	protected static OnStartTraceListener startTraceListener = null;

	protected static OnStopTraceListener stopTraceListener = null;

	private int traceType = 2;
	public static BaseMap getInstance() {
		return baseMap;
	}

	protected static Context context;

	protected OnEntityListener entityListener = null;

	public void init(Context context) {

		SDKInitializer.initialize(context);
		client = new LBSTraceClient(context);

		// Kept statically so the listener callbacks can build intents and notifications long after
		// init returns.
		BaseMap.context = context;
		// Must come after the client exists and before startTrace, which hands startTraceListener
		// and entityListener to the client.
		initListener();
	}

	public void startTrace(Context context, String entityName) {
		// The entity name NOT_EXIST skips tracing entirely, leaving any earlier trace in place.
		if (!(CommonConstants.NOT_EXIST.equals(entityName))) {
			trace = new Trace(context, serviceId, entityName, traceType);
			addEntity(entityName, entityListener);
			// Gathers a point every 5 seconds and packs them every 10 seconds, in the units
			// setInterval documents.
			setInterval(5, 10);
			setRequestType();
			startTrace(trace, startTraceListener);
		}
	}

	public void initListener() {

		initOnEntityListener();
		initOnStartTraceListener();
		initOnStopTraceListener();
	}

	private void initOnStartTraceListener() {

		// 实例化开启轨迹服务回调接口
		startTraceListener = new OnStartTraceListener() {

			// 开启轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
			@Override
			public void onTraceCallback(int arg0, String arg1) {
				Ln.d("开启轨迹服务回调接口消息 [消息编码 : " + arg0 + "，消息内容 : " + arg1 + "]");
			}

			// 轨迹服务推送接口（用于接收服务端推送消息，arg0 : 消息类型，arg1 : 消息内容，详情查看类参考）
			@Override
			public void onTracePushCallback(byte arg0, String arg1) {
				Ln.d("轨迹服务推送接口消息 [消息类型 : " + arg0 + "，消息内容 : " + arg1 + "]");
				// 类型3为围栏报警推送
				if (arg0 == 3) {
					JSONObject object = null;
					// A payload that is not valid JSON is dropped without any notification.
					try {
						object = new JSONObject(arg1);
					} catch (Exception e) {
						return;
					}
					try {
						if (object != null) {
							Intent intent = new Intent(context,
									GeofenceActivity.class);
							int action = object.getInt("action");
							String msg = "";
							String monitoredPerson = object
									.getString("monitored_person");
							// Only action 1 gives the entering text; any other value is reported
							// as leaving. For example, action 1 with monitored_person "A" gives
							// "A进入围栏内".
							if (1 == action) {
								msg = monitoredPerson + "进入围栏内";
							} else {
								msg = monitoredPerson + "离开围栏";
							}

							intent.putExtra("entityName", monitoredPerson);

							// With request code 0 and FLAG_UPDATE_CURRENT, a later alarm reuses
							// the pending intent and replaces its entityName extra.
							@SuppressWarnings("deprecation")
							PendingIntent pendingIntent = PendingIntent
									.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

							Notification notification = new Notification.Builder(
									context).setContentTitle("范围报警")
									.setContentText(msg)
									.setSmallIcon(R.drawable.icon)
									.setContentIntent(pendingIntent)
									.setNumber(1).build();
							notification.flags |= Notification.FLAG_AUTO_CANCEL;
							NotificationManager manager = (NotificationManager) context
									.getSystemService(Context.NOTIFICATION_SERVICE);
							// The fixed id 1 means each new alarm replaces the previous
							// notification instead of stacking.
							manager.notify(1, notification);
						}
					} catch (Exception e) {

					}
				}
			}
		};
	}

	private void initOnStopTraceListener() {

		// 实例化停止轨迹服务回调接口
		stopTraceListener = new OnStopTraceListener() {

			// 轨迹服务停止成功
			@Override
			public void onStopTraceSuccess() {

				Ln.d("停止轨迹服务成功", 1);
			}

			// 轨迹服务停止失败（arg0 : 错误编码，arg1 : 消息内容，详情查看类参考）
			@Override
			public void onStopTraceFailed(int arg0, String arg1) {

				Ln.d("停止轨迹服务接口消息 [错误编码 : " + arg0 + "，消息内容 : " + arg1 + "]");
			}
		};
	}

	private void initOnEntityListener() {

		// 实例化entity监听器
		entityListener = new OnEntityListener() {

			// 查询entity列表请求失败回调接口
			@Override
			public void onRequestFailedCallback(String arg0) {
				Ln.d("entity请求失败回调接口消息 : " + arg0);
			}

			// 请求添加entity回调接口
			@Override
			public void onAddEntityCallback(String arg0) {
				Ln.d("添加entity回调接口消息 : " + arg0);
			}

			// 查询entity列表回调接口
			@Override
			public void onQueryEntityListCallback(String arg0) {

				// Forwards the raw result string unchanged, so subscribers parse it themselves.
				QueryEntityEvent entityEvent = new QueryEntityEvent();
				entityEvent.setMessage(arg0);
				EventBus.getDefault().post(entityEvent);
				
			}
		};
	}

	/**
	 * 设置请求协议，暂时就一种
	 */
	private void setRequestType() {

		int type = 0;
		client.setProtocolType(type);
	}

	protected void startTrace(Trace trace,
			OnStartTraceListener startTraceListener) {
		client.startTrace(trace, startTraceListener);
	}

	/**
	 * 停止跟踪
	 */
	public void stopTrace() {
		stopTrace(trace, stopTraceListener);
	}

	private void stopTrace(Trace trace, OnStopTraceListener stopTraceListener) {
		// Does nothing if no trace was ever built, either before the first start or when the name
		// was NOT_EXIST.
		if (null != trace) {
			client.stopTrace(trace, stopTraceListener);
		}
	}

	protected void addEntity(String entityName, OnEntityListener entityListener) {
		String entityDesc = "";
		client.addEntity(serviceId, entityName, entityDesc, entityListener);
	}

	/**
	 * 查询实时轨迹
	 */
	public void queryRealtimeTrack(String entityName) {

		String filter = "";
		// 返回结果的类型
		int returnType = 0;
		// 可选，活跃时间
		int activeTime = 0;
		// 分页大小
		int pageSize = 10;
		// 返回结果的分页索引
		int pageIndex = 1;
		// Asks for the first page of up to 10 entities. The reply reaches subscribers as a
		// QueryEntityEvent through entityListener.
		client.queryEntityList(serviceId, entityName, filter, returnType,
				activeTime, pageSize, pageIndex, entityListener);
	}

	/**
	 * 查询历史轨迹，开始时间为0时取12小时前，结束时间为0时取当前时间
	 */
	public void queryHistoryTrack(String entityName, int startTimeL,
			int endTimeL, OnTrackListener trackListener) {

		int isProcessed = 0;
		// 开始时间
		int startTime = 0;
		// Times are in epoch seconds cast to int. If now is 100000 seconds, the default start is
		// 100000 - 43200 = 56800.
		if (startTimeL == 0)
			startTime = (int) (System.currentTimeMillis() / 1000 - 12 * 60 * 60);
		else
			startTime = startTimeL;
		// 结束时间
		int endTime = 0;
		if (endTimeL == 0)
			endTime = (int) (System.currentTimeMillis() / 1000);
		else
			endTime = endTimeL;

		// 分页大小
		int pageSize = 1000;
		// 分页索引
		int pageIndex = 1;

		client.queryHistoryTrack(serviceId, entityName, isProcessed, startTime,
				endTime, pageSize, pageIndex, trackListener);
	}

	/**
	 * 设置打包周期
	 * 
	 * @param gatherInterval
	 *            采集周期（单位 : 秒）
	 * @param packInterval
	 *            打包周期（单位 : 秒）
	 */
	protected void setInterval(int gatherInterval, int packInterval) {

		client.setInterval(gatherInterval, packInterval);
	}

}
