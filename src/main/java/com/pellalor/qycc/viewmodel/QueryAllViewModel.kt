/*
 * Exposes queryType as a LiveData starting at 0, on top of BaseViewModel.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class QueryAllViewModel(app: Application) : BaseViewModel(app) {

    val queryType = MutableLiveData(0)

}
