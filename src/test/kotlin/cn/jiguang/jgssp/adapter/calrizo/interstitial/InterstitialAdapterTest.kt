package cn.jiguang.jgssp.adapter.calrizo.interstitial

import android.app.Activity
import com.calrizo.ad.bean.InterstitialAdInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class InterstitialAdapterTest {

    @Test
    fun showsTheAdOnceAndNeitherAnExpiredNorAReleasedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // expireAt is a time stamp: 0 is long past, Long.MAX_VALUE never comes.
        fun adapter(expireAt: Long) = InterstitialAdapter("p").apply { adapterAdInfo = InterstitialAdInfo(expireAt) }
        adapter(0).showInterstitial(activity)
        // Released before showing, so this one must not show either.
        adapter(Long.MAX_VALUE).apply { release() }.showInterstitial(activity)
        // Neither the expired nor the released ad opened a dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size)

        val ad = adapter(Long.MAX_VALUE)
        ad.showInterstitial(activity)
        // A second show of the same ad must open no second dialog.
        ad.showInterstitial(activity)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
