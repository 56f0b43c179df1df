/*
 * Tells Dagger 1 how to build the app's shared objects: Retrofit clients for the REST backend and
 * greenDAO access to the local SQLite database. The network objects are unscoped, so each
 * injection builds a fresh chain of error handler, interceptor, Gson and RestAdapter. The database
 * session and both DAOs are singletons that share one open database. The module is incomplete and
 * a library: Context and UserAgentProvider come from elsewhere in the graph, and the injects list
 * must name every class whose fields receive these objects.
 */
package cn.wellanix.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.wellanix.app.core.BootstrapService;
import cn.wellanix.app.core.HCCService;
import cn.wellanix.app.core.RestAdapterRequestInterceptor;
import cn.wellanix.app.core.RestErrorHandler;
import cn.wellanix.app.core.UserAgentProvider;
import cn.wellanix.app.dao.DaoMaster;
import cn.wellanix.app.dao.DaoSession;
import cn.wellanix.app.dao.HCCDevOpenHelper;
import cn.wellanix.app.dao.SettingPhoneDao;
import cn.wellanix.app.dao.UsersPhoneDao;
import cn.wellanix.app.rest.DateDeserializer;
import cn.wellanix.app.rest.DateSerializer;
import cn.wellanix.app.rest.StringConverter;
import cn.wellanix.app.ui.AboutActivity;
import cn.wellanix.app.ui.AgeInfoActivity;
import cn.wellanix.app.ui.ConsortiaActivity;
import cn.wellanix.app.ui.FriendActivity;
import cn.wellanix.app.ui.FriendsLocationActivity;
import cn.wellanix.app.ui.GeofenceActivity;
import cn.wellanix.app.ui.HeightInfoActivity;
import cn.wellanix.app.ui.HomeActivity;
import cn.wellanix.app.ui.LocationFragment;
import cn.wellanix.app.ui.LoginActivity;
import cn.wellanix.app.ui.MyFragment;
import cn.wellanix.app.ui.NicknameActivity;
import cn.wellanix.app.ui.PersonalCenterActivity;
import cn.wellanix.app.ui.RegisterActivity;
import cn.wellanix.app.ui.SelfLocationActivity;
import cn.wellanix.app.ui.SettingActivity;
import cn.wellanix.app.ui.SexInfoActivity;
import cn.wellanix.app.ui.SplashActivity;
import cn.wellanix.app.ui.TrackQueryActivity;
import cn.wellanix.app.ui.UserInfoRegistActivity;
import cn.wellanix.app.ui.ViewActivity;
import cn.wellanix.app.ui.WeightInfoActivity;

import com.easemob.chatuidemo.DemoHelper;
import com.easemob.chatuidemo.ui.AddContactActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Singleton;

import map.trackshow.MapActivity;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Injecting a class that is absent from this list fails when the graph tries to inject it, and the
 * list has to match INJECTS in the adapter.
 */
@Module(library = true,complete = false, injects = {
    BootstrapApplication.class,
        HCCService.class,       //HCC后台服务
        MainActivity.class,
        SplashActivity.class,
        RegisterActivity.class,
        LoginActivity.class,
        MapActivity.class,//百度地图地图,菜单,toolbar
        HomeActivity.class,
        LocationFragment.class,
        AddContactActivity.class,
        FriendActivity.class,//常用联系人
        SelfLocationActivity.class,//我的位置
        FriendsLocationActivity.class,//家人位置
        TrackQueryActivity.class,//历史轨迹查询
        GeofenceActivity.class,//设置家的位置
        SexInfoActivity.class,//性别
        AgeInfoActivity.class,//年龄
        HeightInfoActivity.class,//身高
        WeightInfoActivity.class,//体重
        UserInfoRegistActivity.class,
        MyFragment.class,
        SettingActivity.class,//设置
        ViewActivity.class,
        PersonalCenterActivity.class,//个人中心
        NicknameActivity.class,
        DemoHelper.class,//好友信息
        ConsortiaActivity.class,//家人管理
        AboutActivity.class
})
public class BootstrapModule {
    @Provides
    BootstrapService provideBootstrapService(RestAdapter restAdapter) {
        return new BootstrapService(restAdapter);
    }

    @Provides
    BootstrapServiceProvider provideBootstrapServiceProvider(RestAdapter restAdapter) {
        return new BootstrapServiceProvider(restAdapter);
    }

    //注入Json
    @Provides
    Gson provideGson() {
        // The method is not scoped, so a new Gson with these adapters is built on every call.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerializer())  //序列化日期
                .registerTypeAdapter(Date.class, new DateDeserializer())  //反序列化日期
                .setDateFormat(DateFormat.LONG)    //设置日期格式
                .registerTypeAdapter(String.class, new StringConverter())
                .create();
    }

    @Provides
    RestErrorHandler provideRestErrorHandler() {
        return new RestErrorHandler();
    }

    @Provides
    RestAdapterRequestInterceptor provideRestAdapterRequestInterceptor(final UserAgentProvider userAgentProvider) {
        return new RestAdapterRequestInterceptor(userAgentProvider);
    }

    @Provides
    RestAdapter provideRestAdapter(final RestErrorHandler restErrorHandler,
                                   final RestAdapterRequestInterceptor restRequestInterceptor, final Gson gson) {
        // The endpoint is read from the system property on every call, so setting hcc.endpoint
        // before the first injection redirects every adapter built later. Every request passes
        // through the interceptor before it is sent, and failures go to restErrorHandler.
        return new RestAdapter.Builder().setEndpoint(CommonConstants.getEndpoint()).setErrorHandler(restErrorHandler)
                .setRequestInterceptor(restRequestInterceptor)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setConverter(new GsonConverter(gson))
                .build();
    }


    /********************************
     * green dao
     ***********************/
    @Provides
    @Singleton
    DaoSession provideDaoSession(Context context) {
        // The database file name is fixed; changing it opens a different, empty database instead
        // of renaming the existing one.
        HCCDevOpenHelper helper = new HCCDevOpenHelper(context, "HealthCareCenter-db.db", null);
        // Opens the database on the calling thread, creating or upgrading it if needed, so the
        // first injection of any DAO does disk work.
        SQLiteDatabase db = helper.getWritableDatabase();
        // These static flags make every greenDAO query builder in the process log its SQL and
        // bound values, not only the builders of this session.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    /**
     * 用户个人表
     */
    @Provides
    @Singleton
    UsersPhoneDao provideUsersPhoneDao(DaoSession daoSession){
        // Returns the DAO owned by the singleton session, so it reads and writes the same database
        // as SettingPhoneDao.
        return daoSession.getUsersPhoneDao();
    }

    @Provides
    @Singleton
    SettingPhoneDao provideSettingPhoneDao(DaoSession daoSession){
        return daoSession.getSettingPhoneDao();
    }
}
