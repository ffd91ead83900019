package com.dalnerio.ad.widget.interstitialview.factory

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dalnerio.R
import com.dalnerio.ad.bean.AdData
import com.dalnerio.ad.bean.InterstitialAdInfo
import com.dalnerio.ad.widget.InterstitialAdView
import com.dalnerio.biz.widget.interaction.SwayView
import com.dalnerio.biz.widget.interaction.slideanimalview.SlideAnimalView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Also the example host of InterstitialPicView: builds it for template 1 and shows it in an activity. */
@RunWith(AppTestRunner::class)
class InterstitialPicViewTest {

    private fun show(adData: AdData): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adView = InterstitialAdView(activity)
        // Template 1 of the interstitial, built in its own activity per call.
        val template = InterstitialPicView(adView, InterstitialAdInfo(adData, 1, true))
        adView.show(template)
        // Idle so layout runs and the views have their sizes.
        shadowOf(Looper.getMainLooper()).idle()
        return template.view
    }

    private fun View.pic() = findViewById<View>(R.id.dalnerio_interstitial_iv_pic)
    private fun View.interact() = findViewById<ViewGroup>(R.id.dalnerio_rl_ad_interact)

    @Test
    fun portraitPictureIs16to9WithTheInteractionOfItsActType() {
        // Two AdData act types give two interactions: slide here, sway below.
        val root = show(AdData(2, 22, 0))
        assertTrue(root.pic().width > 0)
        // Height is width * 16 / 9 in whole pixels, e.g. 900 wide gives 1600 high.
        assertEquals(root.pic().width * 16 / 9, root.pic().height)
        assertTrue(root.interact().getChildAt(0) is SlideAnimalView)
        assertTrue(show(AdData(5, 51, 0)).interact().getChildAt(0) is SwayView)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapePictureIs16to9WithoutInteraction() {
        val root = show(AdData(2, 22, 0))
        assertTrue(root.pic().height > 0)
        // Landscape turns it round: width is height * 16 / 9, e.g. 450 high gives 800 wide.
        assertEquals(root.pic().height * 16 / 9, root.pic().width)
        // Landscape adds no interaction view, whatever the act type.
        assertEquals(0, root.interact().childCount)
    }
}
