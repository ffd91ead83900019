// Stand-in for the uCrop library: instead of its crop screen it cuts the picked image to the centred square of the
// aspect ratio 1:1, writes it to the destination and hands the result to the fragment as the crop screen's result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source, destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    /**
     * Options are dropped here; uCrop copies them into the crop screen's intent.
     */
    public UCrop withOptions(Options options) {
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * Reads, cuts and writes on the calling thread; uCrop does this inside its own crop screen.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int result = Activity.RESULT_OK;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            int side = Math.min(picked.getWidth(), picked.getHeight());
            Bitmap square = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2, (picked.getHeight() - side) / 2, side, side);
            try (OutputStream out = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath()) : context.getContentResolver().openOutputStream(destination)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination).putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, side).putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, side);
        } catch (Exception e) {
            result = RESULT_ERROR;
            data.putExtra(EXTRA_ERROR, e);
        }
        int code = result;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    /** The crop screen's look; the stand-in has no screen, so only the calls are kept. */
    public static class Options {
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void withAspectRatio(float x, float y) {
        }

        public void setStatusBarColor(int color) {
        }

        public void isDarkStatusBarBlack(boolean black) {
        }
    }
}
