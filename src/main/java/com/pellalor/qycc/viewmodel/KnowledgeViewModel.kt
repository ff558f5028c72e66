package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class KnowledgeViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * None of these has an initial value, so observers receive nothing until each is set.
     */
    val typeLiveData = MutableLiveData<Int>()
    val titleLiveData = MutableLiveData<String>()
    val contentLiveData = MutableLiveData<String>()
    val sourceLiveData = MutableLiveData<String>()
    val viewCount = MutableLiveData<Long>()
}
