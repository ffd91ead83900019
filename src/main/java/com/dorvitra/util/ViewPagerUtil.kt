/*
 * Wires a ViewPager2 to either a bottom navigation bar or a radio group, so one list of PageInfo
 * entries supplies both the pages and the tab controls. Each setup overload turns off swiping, so
 * pages change only through the tab control. Each also builds a FragmentStateAdapter whose page
 * count and fragments come from that same list. The bottom-navigation variant builds its menu
 * items from the list and syncs the selection back from the pager. The radio-group variant maps a
 * checked button to the page at its child index, so child order must match list order.
 */
package com.dorvitra.util

import android.view.Menu
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvitra.data.PageInfo

object ViewPagerUtil {

    fun setup(
        fragment: Fragment,
        pageInfoList: ArrayList<PageInfo>,
        viewPager: ViewPager2,
        bottomNav: BottomNavigationView,
    ) {
        bottomNav.setOnItemSelectedListener {
            // order was set to the list index when the item was added, so menu item i opens page
            // i; false skips the scroll animation.
            viewPager.setCurrentItem(it.order, false)
            return@setOnItemSelectedListener true
        }
        // Clearing first keeps a repeated setup call from stacking duplicate menu items.
        bottomNav.menu.clear()
        // 默认会根据图标改变颜色,关闭这个特性
        bottomNav.itemIconTintList = null
        var index = 0
        for (pageInfo in pageInfoList) {
            // Id and order are both the list index, e.g. the third entry gets id 2 and order 2.
            bottomNav.menu
                .add(Menu.NONE, index, index, pageInfo.title)
                .setIcon(pageInfo.iconResId)
            index++
        }
        // 禁用左右滑动界面切换功能
        viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Looks up the menu item at the page position so the bar highlights the page being
                // shown.
                bottomNav.selectedItemId = bottomNav.menu.getItem(position).itemId
            }
        })
        viewPager.adapter = object : FragmentStateAdapter(fragment) {

            override fun getItemCount(): Int = pageInfoList.size

            override fun createFragment(position: Int): Fragment {
                // A new instance each time the adapter asks for a page, as FragmentStateAdapter
                // requires, so each class needs a public no-argument constructor or newInstance
                // throws.
                return pageInfoList[position].fragmentClass.newInstance().apply {
                    arguments = pageInfoList[position].bundle
                }
            }
        }
    }

    fun setup(
        fragment: Fragment,
        pageInfoList: ArrayList<PageInfo>,
        viewPager: ViewPager2,
        radioGroup: RadioGroup,
    ) {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewPager.setCurrentItem(
                group.indexOfChild(group.findViewById(checkedId)),
                false
            )
        }
        // 禁用左右滑动界面切换功能
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(fragment) {

            override fun getItemCount(): Int = pageInfoList.size

            override fun createFragment(position: Int): Fragment {
                return pageInfoList[position].fragmentClass.newInstance().apply {
                    arguments = pageInfoList[position].bundle
                }
            }
        }
    }

}
