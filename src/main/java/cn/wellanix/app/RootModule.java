/*
 * Joins AndroidModule and BootstrapModule into one module that the app's graph is built from.
 */
package cn.wellanix.app;

import dagger.Module;

    @Module(
            includes = {
                    AndroidModule.class,
                    BootstrapModule.class
            }
    )
    public class RootModule {}
