package com.rennenor.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.rennenor.R

/**
 * 单独打开H5（协议、隐私政策），页面由WebViewFragment加载
 *
 * The page runs in the app's nav graph, as in MainActivity, over an empty first entry: when the page leaves (close,
 * exit, back), that entry shows and the activity finishes.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Navigation is set up again on every creation, and the graph is rebuilt with the empty first
     * entry each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        val navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        navController.graph = navController.navInflater.inflate(R.xml.nav_graph).apply {
            // The empty first entry is a plain Fragment with the id R.id.container. It is the
            // start destination, so it sits under the page on the back stack.
            addDestination(FragmentNavigator.Destination(navController.navigatorProvider).setClassName(Fragment::class.java.name)
                .apply { id = R.id.container })
            setStartDestination(R.id.container)
        }
        // Only on first creation. After recreation the nav controller restores the page itself,
        // and navigating again would stack a second copy.
        if (savedInstanceState == null) {
            navController.navigate(R.id.webViewFragment, bundleOf(WebViewFragment.KEY_URL to intent.getStringExtra(WebViewFragment.KEY_URL)))
        }
        // This must come after the navigate call. The listener is called at once with the current
        // destination, and before navigating that is the empty entry, which would finish the
        // activity.
        navController.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.container) finish() }
    }

    companion object {
        /**
         * A null url is passed through to WebViewFragment as it is.
         */
        fun start(context: Context, url: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(WebViewFragment.KEY_URL, url))
        }
    }
}
