// Stand-in for the Qiniu cloud-storage SDK: posts the file to the upload host of the setting "qiniu.upHost"
// (the stand-in server's files/ by default) as "<upHost><key>" with the upload token, and reports on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import org.json.JSONObject;

public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * options is ignored and raw bytes are posted; Qiniu's manager uploads by form or in blocks to
     * its hosts.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                URL url = new URL(System.getProperty("qiniu.upHost", "http://127.0.0.1:8866/files/") + key);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(config.connectTimeout * 1000);
                conn.setReadTimeout(config.responseTimeout * 1000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Authorization", "UpToken " + token);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(Files.readAllBytes(file.toPath()));
                }
                int code = conn.getResponseCode();
                try (InputStream in = code == 200 ? conn.getInputStream() : conn.getErrorStream()) {
                    String text = in == null ? "{}" : new String(in.readAllBytes());
                    body = new JSONObject(text);
                    info = new ResponseInfo(code, code == 200 ? null : body.optString("error", "upload failed"));
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e.getMessage()));
            }
            ResponseInfo result = info;
            JSONObject response = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, response));
        }).start();
    }
}
