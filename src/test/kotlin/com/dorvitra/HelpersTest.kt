package com.dorvitra

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.dorvitra.selected.SelectedHelper
import com.dorvitra.util.TimerUtil
import com.dorvitra.util.UrlUtil
import com.dorvitra.util.webview.loadJs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.rennenor.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HelpersTest {

    @Test
    fun buildUrlKeepsHashRouteAndReplacesParams() {
        // The query sits after the '#' route, so it is parsed there: token is replaced in place
        // and uid, a new key, is appended at the end.
        val url = UrlUtil.buildUrl("https://h5.example/app/#/task?token=old&x=1", mapOf("token" to "new", "uid" to "7"))
        assertEquals("https://h5.example/app/#/task?token=new&x=1&uid=7", url)
        assertEquals("new", UrlUtil.getValueFromUrl(url, "token"))
    }

    @Test
    fun loadJsCallsTheNamedPageFunctionWithItsParam() {
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        webView.loadJs("showUser", mapOf("id" to "7"))
        // lastEvaluatedJavascript is read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:showUser({\"id\":\"7\"})", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun timerCountsEverySecondThenFreesItsKey() {
        val ticks = ArrayList<Int>()
        TimerUtil.getTimer("code", 2) { ticks.add(it) }
        TimerUtil.getTimer("code", 2) { ticks.add(-it) } // a running key is not started twice
        assertTrue(TimerUtil.hasTimer("code"))
        // Ticks come from a real one-second clock, so the loop sleeps in wall time and idles the
        // main looper; 10 s bounds a timer that never ends.
        val end = System.currentTimeMillis() + 10_000
        while (ticks.size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A length of 2 counts 1 then 2 and then ends; the second, negated callback never appears.
        assertEquals(listOf(1, 2), ticks)
        assertFalse(TimerUtil.hasTimer("code"))
    }

    @Test
    fun singleSelectionMovesAndIgnoresDeselectUnlessReversable() {
        val helper = SelectedHelper()
        val changes = ArrayList<Pair<Any, Boolean>>()
        helper.onSelectedChangedListener = { k, s -> changes.add(k to s) }
        // With single selection, tapping b moves the selection off a without reporting a deselect,
        // and tapping b again is ignored.
        helper.tap("a")
        helper.tap("b")
        helper.tap("b")
        assertEquals(listOf("b"), helper.selectedKeys)
        assertEquals(listOf<Pair<Any, Boolean>>("a" to true, "b" to true), changes)
        helper.reversable = true
        helper.tap("b")
        assertTrue(helper.selectedKeys.isEmpty())
    }

}
