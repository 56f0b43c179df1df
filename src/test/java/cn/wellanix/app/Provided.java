/*
 * Gives tests the objects the application's graph provides. inject extends that graph with
 * TestModule and fills a new Provided's fields from it. Every call returns a new holder, while
 * objects the graph keeps single are shared, as DependencyGraphTest checks.
 */
package cn.wellanix.app;

import cn.wellanix.app.core.*;
import cn.wellanix.app.dao.*;

import com.google.gson.*;

import dagger.Module;
import dagger.internal.ModuleAdapter;

import javax.inject.*;

import retrofit.*;

/** What the graph that BootstrapApplication built provides, injected through a module added to it. */
public class Provided {
    @Inject public BootstrapService bootstrapService;
    @Inject public BootstrapServiceProvider bootstrapServiceProvider;
    @Inject public Gson gson;
    @Inject public RestAdapter restAdapter;
    @Inject public DaoSession daoSession;
    @Inject public UsersPhoneDao usersPhoneDao;
    @Inject public SettingPhoneDao settingPhoneDao;

    public static Provided inject() {
        Provided provided = new Provided();
        BootstrapApplication.getInstance().objectGraph.plus(new TestModule()).inject(provided);
        return provided;
    }

    /**
     * addsTo RootModule lets plus attach this module to the application's graph, and injects names
     * Provided as a class the graph may fill.
     */
    @Module(injects = Provided.class, addsTo = RootModule.class)
    static class TestModule {
    }

    public static final class TestModule$$ModuleAdapter extends ModuleAdapter<TestModule> {
        public TestModule$$ModuleAdapter() {
            // The members key is what lets the graph fill Provided's @Inject fields.
            super(new String[]{"members/cn.wellanix.app.Provided"}, new Class<?>[0], false, new Class<?>[0], false, true);
        }
    }
}
