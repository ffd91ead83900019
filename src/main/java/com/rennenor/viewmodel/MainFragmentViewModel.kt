/*
 * Supplies the bottom-navigation pages as LiveData: a list of two tabs, home and mine, each with
 * its title, icon and fragment class.
 */
package com.rennenor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennenor.R
import com.rennenor.app.home.HomeFragment
import com.rennenor.app.mine.MineFragment
import com.dorvitra.data.PageInfo

class MainFragmentViewModel : ViewModel() {

    /** 底部导航的页面列表 */
    val pageInfoList by lazy {
        // The value is set once, on first access, before any observer attaches.
        MutableLiveData<ArrayList<PageInfo>>().apply {
            value = arrayListOf(
                PageInfo("首页", R.drawable.tab_home, HomeFragment::class.java),
                PageInfo("我的", R.drawable.tab_mine, MineFragment::class.java)
            )
        }
    }
}
