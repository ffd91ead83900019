// Stand-in for the azhon AppUpdate library: when the offered version is newer than the installed one it shows
// the update prompt and downloads the file from apkUrl into the app's cache (installing it is left to the system).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import com.blankj.utilcode.util.AppUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadManager {
    private final Builder b;

    private DownloadManager(Builder builder) {
        b = builder;
    }

    public void download() {
        if (b.versionCode <= AppUtils.getAppVersionCode()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(b.activity)
                .setTitle("发现新版本 " + b.versionName)
                .setMessage(b.description + (b.size.isEmpty() ? "" : "\n" + b.size))
                .setCancelable(!b.forced)
                .setPositiveButton("升级", (d, w) -> new Thread(this::fetch).start());
        if (!b.forced) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /**
     * Unlike AppUpdate, this stub shows no progress notification and ignores smallIcon; a failed
     * download is only logged, and only with enableLog.
     */
    private void fetch() {
        File file = new File(b.activity.getCacheDir(), b.name);
        try (InputStream in = new URL(b.url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            if (b.log) Log.e("DownloadManager", "download failed", e);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String url = "", name = "update.apk", versionName = "", size = "", description = "";
        private int versionCode;
        private boolean log, forced;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) { this.url = url; return this; }
        public Builder apkName(String name) { this.name = name; return this; }
        public Builder enableLog(boolean log) { this.log = log; return this; }
        public Builder smallIcon(int icon) { return this; }
        public Builder apkVersionCode(int code) { this.versionCode = code; return this; }
        public Builder apkVersionName(String name) { this.versionName = name; return this; }
        public Builder apkSize(String size) { this.size = size; return this; }
        public Builder apkDescription(String description) { this.description = description; return this; }
        public Builder forcedUpgrade(boolean forced) { this.forced = forced; return this; }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
