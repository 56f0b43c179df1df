/*
 * Main tabbed screen. It hosts the location, health and my fragments in one container and switches
 * among them on tab taps, or on an initial HomeType passed in the launching intent. Friends opens
 * in its own activity. On creation it also posts a contacts request on the default EventBus,
 * starts an update check and asks the user to turn on GPS when the GPS provider is off.
 */
package cn.wellanix.app.ui;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.wellanix.app.CommonConstants;
import cn.wellanix.app.R;
import cn.wellanix.app.events.GetContactsEvent;
import cn.wellanix.app.update.UpdateHelper;

import de.greenrobot.event.EventBus;

public class HomeActivity extends BootstrapFragmentActivity{
	@Bind(R.id.bt_home_location)Button bt_location;
	@Bind(R.id.bt_home_friends)Button bt_friends;
	@Bind(R.id.bt_home_health)Button bt_health;
	@Bind(R.id.bt_home_my)Button bt_my;
	/**
	 * Four slots, but only indexes 0 to 2 are filled, in the same order as fragments, so one index
	 * selects both the tab button and its fragment.
	 */
	private Button[] mTabs;
	private Fragment[] fragments;
	private LocationFragment locationFragment;
	private HealthFragment healthFragment;
	private MyFragment myFragment;
	private FriendsFragment friendsFragment;
	/**
	 * index is the tab requested and currentTabIndex is the tab shown. currentTabIndex starts at
	 * 0, which matches the location fragment placed in initView.
	 */
	private int index;
	private int currentTabIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		EventBus.getDefault().post(new GetContactsEvent());

		CommonConstants.HomeType type= (CommonConstants.HomeType) getIntent().getSerializableExtra(CommonConstants.HomeTypeStr);
		initView(type);
		checkUpdate();
		checkGPS();//检测GPS是否打开
	}

	private void initView(CommonConstants.HomeType type){
		mTabs = new Button[4];
		mTabs[0] = findViewById(R.id.bt_home_location);
		mTabs[1] = findViewById(R.id.bt_home_health);
		mTabs[2] = findViewById(R.id.bt_home_my);
		mTabs[0].setSelected(true);
		locationFragment = new LocationFragment();
		healthFragment = new HealthFragment();
		myFragment = new MyFragment();
		fragments=new Fragment[]{locationFragment, healthFragment,myFragment};

		FragmentManager fg=getFragmentManager();
		FragmentTransaction transaction=fg.beginTransaction();
		// The location fragment is always placed first. A non-null type then switches tabs through
		// showTab, and a null type leaves location showing.
		transaction.replace(R.id.fl_home, locationFragment).commit();

		if (type!=null){
			switch (type){
				case LOCATION:
					index=0;
					break;
				case HEALTH:
					index=1;
					break;
				case MY:
					index=2;
					break;
			}
			showTab();
		}
	}



	@OnClick(R.id.bt_home_friends)
	public void onClickFriends(){
		startActivity(new Intent(this,FriendActivity.class));
	}
	@OnClick({R.id.bt_home_location,R.id.bt_home_health,R.id.bt_home_my})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.bt_home_location:
				index = 0;
				break;
			case R.id.bt_home_health:
				index = 1;
				break;
			case R.id.bt_home_my:
				index = 2;
				break;
		}

		showTab();
	}

	private void showTab(){
		// No transaction runs when the requested tab is already current, or when its fragment is
		// already added to the manager.
		if (currentTabIndex != index) {
			FragmentTransaction trx = getFragmentManager().beginTransaction();
			if(!fragments[index].isAdded()){
				trx.replace(R.id.fl_home, fragments[index]);
				trx.commit();
			}
		}
		// Deselecting the old button before selecting the new one keeps the button selected when
		// both indexes are equal.
		mTabs[currentTabIndex].setSelected(false);
		mTabs[index].setSelected(true);
		currentTabIndex = index;
	}

	public void checkUpdate(){
		UpdateHelper updateHelper=new UpdateHelper.Builder(this)
				.checkUrl(CommonConstants.getEndpoint() + "/app/version/get")
				.isAutoInstall(true)
				.isHintNewVersion(false)
				.build();
		updateHelper.check();
	}

	public void checkGPS(){
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		//判断GPS是否正常启动
		if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
			AlertDialog.Builder builder=new AlertDialog.Builder(this);
			builder.setTitle("需要开启GPS");
			builder.setMessage("是否开启GPS");
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					turnGPSOn();
				}
			});
			AlertDialog dialog=builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	//跳转至GPS设置界面
	public void turnGPSOn(){
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}
}
