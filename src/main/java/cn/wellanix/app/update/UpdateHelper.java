/*
 * Checks a JSON endpoint for a newer build and fetches it. check reads versionCode, versionName
 * and apkUrl from checkUrl on a new thread and compares versionCode with the installed one. If the
 * remote build is newer, offer either downloads at once or posts a confirm dialog to the main
 * thread, whose Download button starts the download on another thread. download saves update.apk
 * under the app's external files dir. When auto-install is on and the archive's package matches
 * this app, it posts an install intent to the main thread. Fetch and download errors are logged
 * and end the attempt.
 */
package cn.wellanix.app.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.wellanix.app.util.Ln;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;

/**
 * 版本更新
 */
public class UpdateHelper {

    private final Builder builder;
    /**
     * Uses the main looper because the dialog and startActivity are reached from background
     * threads and must run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UpdateHelper(Builder builder) {
        this.builder = builder;
    }

    public void check() {
        run(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(builder.checkUrl).openStream();
                    JsonObject latest = JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
                    in.close();
                    Context context = builder.context;
                    // Only a strictly greater versionCode leads to an offer. An equal code ends
                    // here, and so does a missing or non-numeric field, because the call throws
                    // into the catch below.
                    if (latest.get("versionCode").getAsInt()
                            > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                        offer(latest.get("versionName").getAsString(), latest.get("apkUrl").getAsString());
                    }
                } catch (Exception e) {
                    Ln.e(e, "检查更新失败");
                }
            }
        });
    }

    private void offer(String versionName, final String apkUrl) {
        final Runnable download = new Runnable() {
            @Override
            public void run() {
                download(apkUrl);
            }
        };
        if (!builder.isHintNewVersion) {
            // Without the hint, the download runs on the check thread itself.
            download.run();
            return;
        }
        final AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context).setTitle("发现新版本 " + versionName)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Click handlers run on the main thread, so the network download is moved
                        // to a new thread.
                        run(download);
                    }
                });
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
    }

    private void download(String apkUrl) {
        File apk = new File(builder.context.getExternalFilesDir(null), "update.apk");
        try {
            InputStream in = new URL(apkUrl).openStream();
            OutputStream out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            // Loops until read returns -1 at end of stream, writing only the n bytes actually read
            // each time.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            Ln.e(e, "下载更新失败");
            // A failed download returns before the install step, so a partial file is never handed
            // to the installer.
            return;
        }
        //只安装本应用的包，系统只接受同一签名的更新
        PackageInfo archive = builder.context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        // isAutoInstall defaults to false, so by default the file is only downloaded. A null
        // archive means the file did not parse as a package.
        if (builder.isAutoInstall && archive != null && builder.context.getPackageName().equals(archive.packageName)) {
            final Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    builder.context.startActivity(install);
                }
            });
        }
    }

    /**
     * Each call starts a fresh thread that nothing joins or cancels.
     */
    private static void run(Runnable work) {
        new Thread(work).start();
    }

    public static class Builder {

        private final Context context;
        private String checkUrl;
        private boolean isAutoInstall;
        /**
         * Defaults to true, so unless this is turned off the user is asked before anything
         * downloads.
         */
        private boolean isHintNewVersion = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder checkUrl(String checkUrl) {
            this.checkUrl = checkUrl;
            return this;
        }

        public Builder isAutoInstall(boolean isAutoInstall) {
            this.isAutoInstall = isAutoInstall;
            return this;
        }

        public Builder isHintNewVersion(boolean isHintNewVersion) {
            this.isHintNewVersion = isHintNewVersion;
            return this;
        }

        public UpdateHelper build() {
            return new UpdateHelper(this);
        }
    }
}
