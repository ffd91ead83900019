// Stand-in for SVGAPlayer's parser (not served by a registry): fetches the file and hands it on undecoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    /** Reads the URL off the main thread and reports on it. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                SVGAVideoEntity entity = new SVGAVideoEntity(in.readAllBytes());
                main.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                main.post(callback::onError);
            }
        }).start();
    }
}
