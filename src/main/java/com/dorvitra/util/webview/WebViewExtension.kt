/*
 * Adds WebView helpers that call a page's JavaScript function on the UI thread and load a URL with
 * WebViewUtil's parameters appended.
 */
package com.dorvitra.util.webview

import android.webkit.WebView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dorvitra.util.UrlUtil

fun WebView.loadJs(functionName: String, param: Any? = null) {
    var js = "javascript:$functionName()"
    param?.let {
        // A param of mapOf("a" to 1) gives javascript:fn({"a":1}).
        js = "javascript:$functionName(${GsonUtils.toJson(param)})"
    }
    ThreadUtils.runOnUiThread {
        evaluateJavascript(js){}
    }
}

fun WebView.loadWithParams(url: String){
    if (url.isBlank()){
        return
    }
    loadUrl(UrlUtil.buildUrl(url, WebViewUtil.getParams()))
}
