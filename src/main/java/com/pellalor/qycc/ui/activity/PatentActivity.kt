/*
 * Screen backed by PatentViewModel. The view model is resolved lazily through Koin from this
 * activity's own viewModelStore and returned by getViewModel. initToolbar registers the activity
 * as the binding's click listener and hands the binding the view model, so the layout's bindings
 * and clicks go through those two objects.
 */
package com.pellalor.qycc.ui.activity

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import com.pellalor.qycc.databinding.ActivityPatentBinding
import com.pellalor.qycc.ui.base.BaseActivity
import com.pellalor.qycc.viewmodel.PatentViewModel

class PatentActivity : BaseActivity<ActivityPatentBinding, PatentViewModel>() {
    private val patentViewModel: PatentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            PatentViewModel::class,
            null
        )
    }

    override fun getViewModel(): PatentViewModel {
        return patentViewModel
    }

    override fun initView() {

    }

    override fun initToolbar() {
        binding.setOnClickListener(this)
        binding.viewModel = requireViewModel()
    }

    override fun initRequest() {

    }

    override fun getThemeColor(): Int = 0

    override fun initListener() {

    }

    override fun initData() {

    }
}
