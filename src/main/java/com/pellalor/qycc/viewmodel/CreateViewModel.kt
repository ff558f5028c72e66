/*
 * Holds the AiIBean handed in through onCreate's bundle, a lazily built BeanDao cache keyed by
 * Int, and resultLiveData for result text.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.BeanDao
import com.pellalor.qycc.data.bean.AiIBean

class CreateViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * 传入的对象
     */
    var aiBean: AiIBean? = null


    /**
     * 缓存数据
     */
    val cache = lazy { BeanDao<AiIBean, Int>() }

    /**
     * 搜索结果
     */
    val resultLiveData = MutableLiveData<String>()


    override fun onCreate(bundle: Bundle?) {
        // On either SDK path the bean is read from the key "bean"; a null bundle, or a bundle
        // without that key, leaves aiBean null.
        aiBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && bundle != null) {
            bundle.getParcelable("bean")
        } else if (bundle != null) {
            bundle.getParcelable("bean")
        } else {
            null
        }

    }
}
