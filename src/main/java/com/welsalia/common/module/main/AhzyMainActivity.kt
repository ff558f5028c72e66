package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

/**
 * The app's main screen: its layout is the binding [VB]; the app gives the view model and the tabs.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding> : BaseVMActivity<VB, BaseViewModel>() {

    val binding: VB get() = mViewBinding
}
