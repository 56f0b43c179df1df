/*
 * Supplies the application Context as a singleton, read from BootstrapApplication, so
 * BootstrapApplication.onCreate must already have set its instance.
 */
package cn.wellanix.app;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true)
public class AndroidModule {

    @Provides
    @Singleton
    Context provideAppContext() {
        return BootstrapApplication.getInstance().getApplicationContext();
    }
}
