/*
 * Describes RootModule to Dagger 1 as a complete, non-library module that pulls in AndroidModule
 * and BootstrapModule. Because it is complete, every binding those modules need must resolve when
 * the graph is validated.
 */
package cn.wellanix.app;

import dagger.internal.ModuleAdapter;

public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { AndroidModule.class, BootstrapModule.class };

  public RootModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override protected RootModule newModule() {
    return new RootModule();
  }
}
