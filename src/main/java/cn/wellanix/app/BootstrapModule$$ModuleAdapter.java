/*
 * Registers with Dagger 1's object graph the nine bindings that BootstrapModule's provider methods
 * supply, and lists the classes whose fields that graph may inject. getBindings puts one Binding
 * for each provided type into the graph's map, keyed by the type's fully qualified name. The
 * linker later calls each binding's attach, which looks up that binding's own dependencies by the
 * same string keys, and only after that can get run. Every get forwards to the matching method on
 * one shared module instance, passing values taken from its dependency bindings. A request for a
 * Retrofit service therefore walks a chain from BootstrapService through RestAdapter down to the
 * error handler, the interceptor and Gson.
 */
package cn.wellanix.app;

import android.content.Context;

import cn.wellanix.app.core.BootstrapService;
import cn.wellanix.app.core.RestAdapterRequestInterceptor;
import cn.wellanix.app.core.RestErrorHandler;
import cn.wellanix.app.core.UserAgentProvider;
import cn.wellanix.app.dao.DaoSession;
import cn.wellanix.app.dao.SettingPhoneDao;
import cn.wellanix.app.dao.UsersPhoneDao;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class BootstrapModule$$ModuleAdapter extends ModuleAdapter<BootstrapModule> {
  /**
   * Keys with the "members/" prefix name members-injection targets. A class missing from this list
   * cannot have its fields injected through this module, and each entry mirrors the injects array
   * on BootstrapModule.
   */
  private static final String[] INJECTS = { "members/cn.wellanix.app.BootstrapApplication", "members/cn.wellanix.app.core.HCCService", "members/cn.wellanix.app.MainActivity", "members/cn.wellanix.app.ui.SplashActivity", "members/cn.wellanix.app.ui.RegisterActivity", "members/cn.wellanix.app.ui.LoginActivity", "members/map.trackshow.MapActivity", "members/cn.wellanix.app.ui.HomeActivity", "members/cn.wellanix.app.ui.LocationFragment", "members/com.easemob.chatuidemo.ui.AddContactActivity", "members/cn.wellanix.app.ui.FriendActivity", "members/cn.wellanix.app.ui.SelfLocationActivity", "members/cn.wellanix.app.ui.FriendsLocationActivity", "members/cn.wellanix.app.ui.TrackQueryActivity", "members/cn.wellanix.app.ui.GeofenceActivity", "members/cn.wellanix.app.ui.SexInfoActivity", "members/cn.wellanix.app.ui.AgeInfoActivity", "members/cn.wellanix.app.ui.HeightInfoActivity", "members/cn.wellanix.app.ui.WeightInfoActivity", "members/cn.wellanix.app.ui.UserInfoRegistActivity", "members/cn.wellanix.app.ui.MyFragment", "members/cn.wellanix.app.ui.SettingActivity", "members/cn.wellanix.app.ui.ViewActivity", "members/cn.wellanix.app.ui.PersonalCenterActivity", "members/cn.wellanix.app.ui.NicknameActivity", "members/com.easemob.chatuidemo.DemoHelper", "members/cn.wellanix.app.ui.ConsortiaActivity", "members/cn.wellanix.app.ui.AboutActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BootstrapModule$$ModuleAdapter() {
    // complete is false because Context and UserAgentProvider are requested below but not bound
    // here, so another module in the same graph has to supply them. library is true, so bindings
    // that nothing uses are not reported as errors.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * The base class calls this to get the instance whose provider methods every binding below
   * calls; each adapter receives this same instance as its module field.
   */
  @Override protected BootstrapModule newModule() {
    return new BootstrapModule();
  }

  /**
   * Each key must equal, character for character, the key that other bindings pass to
   * requestBinding in attach, or that dependency stays unresolved when the graph links. Putting a
   * second binding under an existing key would replace the first in the map.
   */
  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("cn.wellanix.app.core.BootstrapService", new ProvideBootstrapServiceProvidesAdapter(module));
    map.put("cn.wellanix.app.BootstrapServiceProvider", new ProvideBootstrapServiceProviderProvidesAdapter(module));
    map.put("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.put("cn.wellanix.app.core.RestErrorHandler", new ProvideRestErrorHandlerProvidesAdapter(module));
    map.put("cn.wellanix.app.core.RestAdapterRequestInterceptor", new ProvideRestAdapterRequestInterceptorProvidesAdapter(module));
    map.put("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    map.put("cn.wellanix.app.dao.DaoSession", new ProvideDaoSessionProvidesAdapter(module));
    map.put("cn.wellanix.app.dao.UsersPhoneDao", new ProvideUsersPhoneDaoProvidesAdapter(module));
    map.put("cn.wellanix.app.dao.SettingPhoneDao", new ProvideSettingPhoneDaoProvidesAdapter(module));
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideSettingPhoneDao}.
   */
  public static final class ProvideSettingPhoneDaoProvidesAdapter extends Binding<SettingPhoneDao> implements Provider<SettingPhoneDao> {
    private final BootstrapModule module;
    /**
     * Stays null until attach runs, so calling get before linking throws a NullPointerException.
     */
    private Binding<DaoSession> daoSession;

    public ProvideSettingPhoneDaoProvidesAdapter(BootstrapModule module) {
      // The third argument true marks this binding as a singleton, matching @Singleton on
      // provideSettingPhoneDao, so the graph reuses the first DAO it builds. The last argument
      // names the provider method in error messages.
      super("cn.wellanix.app.dao.SettingPhoneDao", null, true, "cn.wellanix.app.BootstrapModule.provideSettingPhoneDao()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The singleton DaoSession binding is what makes this DAO and the users DAO share one
      // session and one open database.
      daoSession = (Binding<DaoSession>) linker.requestBinding("cn.wellanix.app.dao.DaoSession", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph confirm during validation that a DaoSession
      // binding exists before anything is injected.
      getBindings.add(daoSession);
    }

    @Override public SettingPhoneDao get() {
      // For example, the first request gets the DaoSession, which opens the database on its first
      // use, and then asks it for its SettingPhoneDao. Later requests return that same DAO.
      return module.provideSettingPhoneDao(daoSession.get());
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideUsersPhoneDao}.
   */
  public static final class ProvideUsersPhoneDaoProvidesAdapter extends Binding<UsersPhoneDao> implements Provider<UsersPhoneDao> {
    private final BootstrapModule module;
    private Binding<DaoSession> daoSession;

    public ProvideUsersPhoneDaoProvidesAdapter(BootstrapModule module) {
      // A singleton like the settings DAO binding, so every injection point sees one
      // UsersPhoneDao.
      super("cn.wellanix.app.dao.UsersPhoneDao", null, true, "cn.wellanix.app.BootstrapModule.provideUsersPhoneDao()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      daoSession = (Binding<DaoSession>) linker.requestBinding("cn.wellanix.app.dao.DaoSession", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }

    @Override public UsersPhoneDao get() {
      return module.provideUsersPhoneDao(daoSession.get());
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideDaoSession}.
   */
  public static final class ProvideDaoSessionProvidesAdapter extends Binding<DaoSession> implements Provider<DaoSession> {
    private final BootstrapModule module;
    private Binding<Context> context;

    public ProvideDaoSessionProvidesAdapter(BootstrapModule module) {
      // A singleton, so the helper and the session are created once per graph even though both DAO
      // bindings depend on it.
      super("cn.wellanix.app.dao.DaoSession", null, true, "cn.wellanix.app.BootstrapModule.provideDaoSession()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Context is not bound in this module, so the key has to resolve from another module in the
      // graph.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public DaoSession get() {
      // The first call opens the writable database through provideDaoSession; later calls return
      // the cached session without touching the Context again.
      return module.provideDaoSession(context.get());
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideRestAdapter}.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends Binding<RestAdapter> implements Provider<RestAdapter> {
    private final BootstrapModule module;
    private Binding<RestErrorHandler> restErrorHandler;
    private Binding<RestAdapterRequestInterceptor> restRequestInterceptor;
    private Binding<Gson> gson;

    public ProvideRestAdapterProvidesAdapter(BootstrapModule module) {
      // Not a singleton, so each injection point or get call builds a new RestAdapter with a fresh
      // Gson, interceptor and error handler.
      super("retrofit.RestAdapter", null, false, "cn.wellanix.app.BootstrapModule.provideRestAdapter()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restErrorHandler = (Binding<RestErrorHandler>) linker.requestBinding("cn.wellanix.app.core.RestErrorHandler", BootstrapModule.class);
      restRequestInterceptor = (Binding<RestAdapterRequestInterceptor>) linker.requestBinding("cn.wellanix.app.core.RestAdapterRequestInterceptor", BootstrapModule.class);
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restErrorHandler);
      getBindings.add(restRequestInterceptor);
      getBindings.add(gson);
    }

    @Override public RestAdapter get() {
      // Each call resolves all three dependencies anew, because none of those bindings is a
      // singleton, and then builds an adapter against the endpoint read at that moment.
      return module.provideRestAdapter(restErrorHandler.get(), restRequestInterceptor.get(), gson.get());
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideRestAdapterRequestInterceptor}.
   */
  public static final class ProvideRestAdapterRequestInterceptorProvidesAdapter extends Binding<RestAdapterRequestInterceptor> implements Provider<RestAdapterRequestInterceptor> {
    private final BootstrapModule module;
    private Binding<UserAgentProvider> userAgentProvider;

    public ProvideRestAdapterRequestInterceptorProvidesAdapter(BootstrapModule module) {
      // Not a singleton, so each RestAdapter gets its own interceptor built from the
      // UserAgentProvider binding.
      super("cn.wellanix.app.core.RestAdapterRequestInterceptor", null, false, "cn.wellanix.app.BootstrapModule.provideRestAdapterRequestInterceptor()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // UserAgentProvider is bound outside this module, which is the other reason the module is
      // marked incomplete.
      userAgentProvider = (Binding<UserAgentProvider>) linker.requestBinding("cn.wellanix.app.core.UserAgentProvider", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userAgentProvider);
    }

    @Override public RestAdapterRequestInterceptor get() {
      return module.provideRestAdapterRequestInterceptor(userAgentProvider.get());
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideRestErrorHandler}.
   */
  public static final class ProvideRestErrorHandlerProvidesAdapter extends Binding<RestErrorHandler> implements Provider<RestErrorHandler> {
    private final BootstrapModule module;

    /**
     * There is no attach or getDependencies override, because provideRestErrorHandler takes no
     * arguments.
     */
    public ProvideRestErrorHandlerProvidesAdapter(BootstrapModule module) {
      super("cn.wellanix.app.core.RestErrorHandler", null, false, "cn.wellanix.app.BootstrapModule.provideRestErrorHandler()");
      this.module = module;
      setLibrary(true);
    }

    @Override public RestErrorHandler get() {
      return module.provideRestErrorHandler();
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideGson}.
   */
  public static final class ProvideGsonProvidesAdapter extends Binding<Gson> implements Provider<Gson> {
    private final BootstrapModule module;

    public ProvideGsonProvidesAdapter(BootstrapModule module) {
      super("com.google.gson.Gson", null, false, "cn.wellanix.app.BootstrapModule.provideGson()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Each call builds a new Gson with the Date and String adapters from provideGson.
     */
    @Override public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideBootstrapServiceProvider}.
   */
  public static final class ProvideBootstrapServiceProviderProvidesAdapter extends Binding<BootstrapServiceProvider> implements Provider<BootstrapServiceProvider> {
    private final BootstrapModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideBootstrapServiceProviderProvidesAdapter(BootstrapModule module) {
      // Not a singleton, so each request yields a new BootstrapServiceProvider that wraps a newly
      // built RestAdapter.
      super("cn.wellanix.app.BootstrapServiceProvider", null, false, "cn.wellanix.app.BootstrapModule.provideBootstrapServiceProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override public BootstrapServiceProvider get() {
      // For example, restAdapter.get builds an error handler, an interceptor from
      // UserAgentProvider and a Gson, and the resulting adapter is then wrapped in a provider.
      return module.provideBootstrapServiceProvider(restAdapter.get());
    }
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link BootstrapModule#provideBootstrapService}.
   */
  public static final class ProvideBootstrapServiceProvidesAdapter extends Binding<BootstrapService> implements Provider<BootstrapService> {
    private final BootstrapModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideBootstrapServiceProvidesAdapter(BootstrapModule module) {
      // Depends on the same RestAdapter binding as the provider binding above, but hands out the
      // service directly instead of an object that makes services.
      super("cn.wellanix.app.core.BootstrapService", null, false, "cn.wellanix.app.BootstrapModule.provideBootstrapService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", BootstrapModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override public BootstrapService get() {
      return module.provideBootstrapService(restAdapter.get());
    }
  }
}
