/*
 * Wraps an optional WebChromeClient and forwards page progress and file-chooser requests to it, so
 * a caller can supply only the hooks it needs.
 */
package com.dorvitra.util.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

class WebChromeClient(private val webChromeClient: android.webkit.WebChromeClient?) : android.webkit.WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        webChromeClient?.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // With no wrapped client this returns false, telling the WebView that filePathCallback
        // will not be invoked.
        return webChromeClient?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
    }
}
