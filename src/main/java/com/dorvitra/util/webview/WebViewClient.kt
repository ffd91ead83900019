/*
 * Wraps an optional WebViewClient, forwarding page start and finish, and decides every navigation
 * itself: the wrapped client may claim a URL first, non-web links go to other apps, and web links
 * reload in place with the shared parameters appended.
 */
package com.dorvitra.util.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewClient(private val webViewClient: android.webkit.WebViewClient?) : android.webkit.WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        webViewClient?.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        webViewClient?.onPageStarted(view, url, favicon)
    }

    /**
     * 处理自定义协议
     */
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        if (webViewClient?.shouldOverrideUrlLoading(webView, request.url.toString()) == true) {
            return true
        }
        val url = request.url.toString()
        // Because "https" also starts with "http", both web schemes take the else branch; any
        // other scheme is always cancelled in the WebView, even when no app can open it and the
        // swallowed error leaves nothing to show.
        if (!url.startsWith("http")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                webView.context.startActivity(intent)
            } catch (e: Throwable) {
            }
            return true
        } else {
            webView.loadWithParams(url)
            return true
        }
    }
}
