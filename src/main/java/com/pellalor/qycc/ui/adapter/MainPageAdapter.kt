/*
 * Feeds a ViewPager2 from a fixed list of fragment instances, one page per entry, in list order.
 */
package com.pellalor.qycc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(fragmentActivity: FragmentActivity, fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * This holds the caller's ArrayList itself, not a copy, so later changes to that list change
     * the page count.
     */
    val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
