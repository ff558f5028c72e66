/*
 * Holds a page's load state with an optional message, error and load kind; clone uses
 * Object.clone, so the copy shares the same throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType

data class PageState(val pageStateType: PageStateType, var msg: String? = null, val throwable: Throwable? = null, var loadType: LoadType = LoadType.FETCH) :
    Cloneable {

    public override fun clone(): Any {
        return super.clone()
    }
}
