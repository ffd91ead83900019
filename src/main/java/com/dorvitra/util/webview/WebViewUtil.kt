/*
 * Configures a WebView for the app and keeps process-wide state for it: the parameter provider
 * read by loadWithParams and the pending file-chooser callbacks. initWebView stores the provider,
 * applies settings, installs the wrapping clients, an optional JavaScript bridge and a download
 * handler, then returns a FilePathCallBack that hands a picked file to whichever callback is
 * pending. openFileChooseProcess launches the system picker and clearCookieAndStorage wipes
 * cookies and web storage.
 */
package com.dorvitra.util.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

object WebViewUtil {
    interface FilePathCallBack {
        fun pathCallBack(uri: Uri?)
    }

    /**
     * Pending chooser callbacks for the array form and the single-Uri form; both are cleared after
     * one delivery.
     */
    private var callbacks: ValueCallback<Array<Uri>>? = null
    private var valueCallBack: ValueCallback<Uri>? = null
    /**
     * Held in this singleton, so the last initWebView call decides the parameters for every
     * WebView.
     */
    private var paramsProvider: (() -> HashMap<String, String>)? = null

    fun clearCookieAndStorage() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }

    fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // A null provider yields an empty map, and callers always get a new map they can change
        // without touching the provider's.
        paramsProvider?.invoke()?.let { params.putAll(it) }
        return params
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView(
        activity: Activity,
        webView: WebView,
        webViewClient: android.webkit.WebViewClient? = null,
        webChromeClient: android.webkit.WebChromeClient? = null,
        jsBridge: Any? = null,
        paramsProvider: (() -> HashMap<String, String>)?
    ) = run {
        this.paramsProvider = paramsProvider
        object : FilePathCallBack {
            override fun pathCallBack(uri: Uri?) {
                // A null uri passes null to the array callback, which a WebView treats as the
                // chooser being cancelled.
                callbacks?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                valueCallBack?.onReceiveValue(uri)
                // Clearing both callbacks means one pick answers one request; a later pathCallBack
                // with nothing pending does nothing.
                callbacks = null
                valueCallBack = null
            }
        }
    }.also { fileCallBack ->
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setDomStorageEnabled(true)
                mediaPlaybackRequiresUserGesture = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                allowFileAccess = true
                useWideViewPort = true
            }
            this.webViewClient = WebViewClient(webViewClient)
            this.webChromeClient = WebChromeClient(webChromeClient)
            if (jsBridge != null) {
                // Page scripts reach the bridge object's exposed methods under the global name
                // AppBridgeJs.
                addJavascriptInterface(jsBridge, "AppBridgeJs")
            }
            setDownloadListener { url, _, _, _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // A URL that no installed app opens is dropped instead of crashing the page
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun openFileChooseProcess(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // The result arrives in the activity's onActivityResult with request code 0.
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 0)
    }
}
