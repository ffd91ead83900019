package com.rennenor.databinding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennenor.data.Task
import com.rennenor.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner

@RunWith(AppTestRunner::class)
class BindingTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    private fun user(auth: Int = 0, parentMobile: String? = null) = User(
        nickname = "小明", mobile = "13812345678", energy = "12", parentMobile = parentMobile,
        wxAccount = null, idCardNum = null, idCardName = "张三", qiniuToken = "", auth = auth
    )

    @Test
    fun userInfoLocksWhatIsAlreadySet() {
        val binding = UserInfoFragmentBinding.inflate(inflater)
        // With auth = 1 and a referrer set, both buttons lock.
        binding.user = user(auth = 1, parentMobile = "13900001111")
        binding.executePendingBindings()
        assertFalse(binding.authBtn1.isEnabled)
        assertFalse(binding.setReferrerBtn.isEnabled)
        val texts = (binding.setReferrerBtn.getChildAt(1) as android.widget.TextView).text.toString()
        // The referrer's mobile keeps its first 3 and last 4 digits.
        assertEquals("139****1111", texts)
        assertEquals("已认证", (binding.authBtn1.getChildAt(1) as android.widget.TextView).text.toString())
    }

    @Test
    fun mineShowsNoNullCoinsForAUserUntilTheAccountArrives() {
        val binding = MineFragmentBinding.inflate(inflater)
        binding.user = user()
        binding.executePendingBindings()
        // No view may show the text "null" while the account's coin fields are absent.
        assertEquals(listOf<View>(), ArrayList<View>().also { binding.root.findViewsWithText(it, "null", View.FIND_VIEWS_WITH_TEXT) })
    }

    @Test
    fun taskListItemShowsTheTaskAndHighlightsTheFreeOne() {
        val binding = TaskListItemBinding.inflate(inflater)
        // hasGotFreeTask highlights the count and hides the claim button.
        binding.task = Task("7", "", "新人任务", "3", "5", "1", "7", "", hasGotFreeTask = true)
        binding.executePendingBindings()
        val row = binding.root as android.view.ViewGroup
        val amount = row.findViewWithText("进行中：3个")
        assertEquals(Color.parseColor("#FC6B3B"), amount.currentTextColor)
        assertEquals(View.GONE, binding.getBtn.visibility)
    }

    // the one text view showing this text (fails unless there is exactly one)
    private fun View.findViewWithText(text: String): android.widget.TextView =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single() as android.widget.TextView
}
