/*
 * Sets up process-wide state at startup: the static instance, the Dagger graph built from
 * RootModule, map tracing for the saved phone, and the HCCService background service. Activities,
 * fragments and the service later call inject to fill their @Inject fields from this graph.
 */
package cn.wellanix.app;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import cn.wellanix.app.core.BaseMap;
import cn.wellanix.app.core.HCCService;

import dagger.ObjectGraph;

public class BootstrapApplication extends Application {

    private static BootstrapApplication instance;

    ObjectGraph objectGraph;

    public static BootstrapApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph is built, because AndroidModule's Context provider and HCCService
        // both read it through getInstance.
        instance = this;
        objectGraph = ObjectGraph.create(new RootModule());

        // BaseMap.init must run before any other BaseMap call
        BaseMap.getInstance().init(this);
        // Before any login this key is absent, so NOT_EXIST is traced instead.
        String userPhone = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(CommonConstants.USER_PHONE, CommonConstants.NOT_EXIST);
        BaseMap.getInstance().startTrace(this, userPhone);

        startService(new Intent(this, HCCService.class));
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }
}
