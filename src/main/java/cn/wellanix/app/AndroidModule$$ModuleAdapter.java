/*
 * Registers AndroidModule's single Context binding with the Dagger object graph. getBindings puts
 * a provider adapter under the key "android.content.Context". Every injection that needs a Context
 * then resolves through that adapter's get(), which calls AndroidModule.provideAppContext.
 */
package cn.wellanix.app;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AndroidModule$$ModuleAdapter() {
    // Empty INJECTS and INCLUDES mean the module injects no classes itself and pulls in no other
    // modules.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override protected AndroidModule newModule() {
    return new AndroidModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("android.content.Context", new ProvideAppContextProvidesAdapter(module));
  }

  /**
   * A {@link Binding} which implements {@link Provider#get()} by calling
   * {@link AndroidModule#provideAppContext}.
   */
  public static final class ProvideAppContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final AndroidModule module;

    public ProvideAppContextProvidesAdapter(AndroidModule module) {
      // This key must match the map key used in getBindings, or Context requests would not reach
      // this adapter.
      super("android.content.Context", null, true, "cn.wellanix.app.AndroidModule.provideAppContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideAppContext();
    }
  }
}
