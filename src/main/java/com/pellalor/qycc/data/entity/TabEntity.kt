/*
 * Holds a tab's title and its selected and unselected icon resource ids, fixed at construction,
 * and hands them to a tab widget through the IconTabEntity getters.
 */
package com.pellalor.qycc.data.entity

import com.bytedance.sdk.commonsdk.biz.proguard.tabs.IconTabEntity

/**
 * tabBean
 */
class TabEntity : IconTabEntity {
    private val title: String
    private val selectedIcon: Int
    private val unSelectedIcon: Int

    constructor(
        title: String,
        selectedIcon: Int,
        unSelectedIcon: Int
    ) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

    fun getTextSelectColor(): Int {
        return unSelectedIcon
    }
}
