package com.rennenor.databinding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.rennenor.R
import com.rennenor.data.AccountInfo
import com.rennenor.data.BalanceStatementDetailItem
import com.rennenor.data.Task
import com.rennenor.data.TaskInfo
import com.rennenor.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner

@RunWith(AppTestRunner::class)
class BindingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    private fun user(auth: Int = 0, parentMobile: String? = null) = User(
        nickname = "小明", mobile = "13812345678", energy = "12", parentMobile = parentMobile,
        wxAccount = null, idCardNum = null, idCardName = "张三", qiniuToken = "", auth = auth
    )

    @Test
    fun mineShowsTheUserAndTheAccountOrTheLoginButton() {
        val binding = MineFragmentBinding.inflate(inflater)
        binding.user = user()
        binding.accountInfo = AccountInfo(coin = "8.5")
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.loginBtn.visibility)
        assertEquals("小明", binding.textView2.text.toString())
        assertEquals("138****5678", binding.textView6.text.toString())
        binding.root.findViewWithText("8.5")
        binding.root.findViewWithText("12")

        binding.user = null
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.loginBtn.visibility)
        assertEquals(View.GONE, binding.textView2.visibility)
    }

    @Test
    fun userInfoLocksWhatIsAlreadySet() {
        val binding = UserInfoFragmentBinding.inflate(inflater)
        binding.user = user(auth = 1, parentMobile = "13900001111")
        binding.executePendingBindings()
        assertFalse(binding.authBtn1.isEnabled)
        assertFalse(binding.setReferrerBtn.isEnabled)
        val texts = (binding.setReferrerBtn.getChildAt(1) as android.widget.TextView).text.toString()
        assertEquals("139****1111", texts)
        assertEquals("已认证", (binding.authBtn1.getChildAt(1) as android.widget.TextView).text.toString())
    }

    @Test
    fun taskListItemShowsTheTaskAndHighlightsTheFreeOne() {
        val binding = TaskListItemBinding.inflate(inflater)
        binding.task = Task("7", "", "新人任务", "3", "5", "1", "7", "", hasGotFreeTask = true)
        binding.executePendingBindings()
        val row = binding.root as android.view.ViewGroup
        val amount = row.findViewWithText("进行中：3个")
        assertEquals(Color.parseColor("#FC6B3B"), amount.currentTextColor)
        assertEquals(View.GONE, binding.getBtn.visibility)
    }

    @Test
    fun taskCenterShowsTaskInfo() {
        val binding = TaskCenterFragmentBinding.inflate(inflater, null, false)
        binding.taskInfo = TaskInfo("9", "1.5", 2, "5", false, arrayListOf(), arrayListOf(), "1")
        binding.executePendingBindings()
        binding.root.findViewWithText("2/5")
        binding.root.findViewWithText("1.5")
    }

    @Test
    fun bindFindsTheBindingOfAnInflatedRowByItsTag() {
        // the way BRVAH's BaseDataBindingHolder gets the binding of a plainly inflated item view
        val view = inflater.inflate(R.layout.statement_list_item_detail_item, null)
        val binding = DataBindingUtil.bind<StatementListItemDetailItemBinding>(view)!!
        binding.item = BalanceStatementDetailItem("任务返还", "+2")
        binding.executePendingBindings()
        view.findViewWithText("任务返还")
        view.findViewWithText("+2")
    }

    // the one text view showing this text (fails unless there is exactly one)
    private fun View.findViewWithText(text: String): android.widget.TextView =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single() as android.widget.TextView
}
