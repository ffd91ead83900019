/*
 * Starts a UCrop crop of the chosen image. The crop allows free-style resizing from a 1:1 starting
 * ratio and uses a white status bar. onStartCrop builds the request from the source URI, the
 * destination URI and the data source list. It then applies buildOptions and sets Glide as UCrop's
 * image loader. Finally it launches from the fragment's activity with the given request code, so
 * the fragment receives the result. Preview images load at 300x300, and bitmaps load at the
 * maximum size UCrop asks for.
 */
package com.dorvitra.util.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

class UCropFileEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: java.util.ArrayList<String>, requestCode: Int) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(buildOptions())
        uCrop.setImageEngine(object : UCropImageEngine {

            override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                // Both the context and the view must be non-null, or the double-bang operator
                // throws here.
                Glide.with(context!!).load(url).override(300, 300).into(imageView!!)
            }

            override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                // Example: with maxWidth 1080 and maxHeight 1920, Glide decodes the image to fit
                // within that box before handing the bitmap to UCrop.
                Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call?.onCall(resource)
                    }

                    // If the load is cleared, null is passed to the callback instead of a bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        call?.onCall(null)
                    }

                })
            }

        })
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        // Free-style cropping lets the user resize the frame, so 1:1 is only the starting ratio.
        options.setFreeStyleCropEnabled(true)
        options.withAspectRatio(1F, 1F)
        options.setStatusBarColor(Color.WHITE)
        options.isDarkStatusBarBlack(true)
        return options
    }
}
