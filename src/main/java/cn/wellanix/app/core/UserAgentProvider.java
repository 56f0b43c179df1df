package cn.wellanix.app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 应用名（包名，请求头只能用 ASCII）、版本号和 Android 版本组成的 User-Agent
 */
public class UserAgentProvider implements Provider<String> {

    private final Context context;

    @Inject
    public UserAgentProvider(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        String version = "unknown";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // 本应用总能查到自己的包信息
        }
        return context.getPackageName() + "/" + version
                + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
