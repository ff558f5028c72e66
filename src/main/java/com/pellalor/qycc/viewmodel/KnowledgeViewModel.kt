/*
 * Holds the display fields of one knowledge item as separate LiveData: an image resource id,
 * title, date, source and a Long id, each with no value until set.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class KnowledgeViewModel(app: Application) : AhzyViewModel(app) {

    val imageLiveData = MutableLiveData<Int>()
    val titleLiveData = MutableLiveData<String>()
    val dateLiveData = MutableLiveData<String>()
    val sourceLiveData = MutableLiveData<String>()
    val knowledgeId = MutableLiveData<Long>()
}
