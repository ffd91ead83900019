package com.rennenor.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.rennenor.R

/**
 * 单独打开H5（协议、隐私政策），页面由WebViewFragment加载
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, WebViewFragment().apply {
                arguments = bundleOf(WebViewFragment.KEY_URL to intent.getStringExtra(WebViewFragment.KEY_URL))
            }).commit()
        }
    }

    companion object {
        fun start(context: Context, url: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(WebViewFragment.KEY_URL, url))
        }
    }
}
