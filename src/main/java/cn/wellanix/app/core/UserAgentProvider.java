/*
 * Builds the User-Agent string from the package name, the installed versionName and the Android
 * release.
 */
package cn.wellanix.app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * User-Agent：包名（请求头只能用 ASCII）、版本和 Android 版本
 */
public class UserAgentProvider implements Provider<String> {

    private final Context context;

    @Inject
    public UserAgentProvider(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        try {
            // For package "a.b", version "1.0" and release "9", this gives "a.b/1.0 (Android 9)".
            return context.getPackageName() + "/"
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName
                    + " (Android " + Build.VERSION.RELEASE + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is turned into an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
