package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.LiveDataObserver
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.PageState
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * An activity whose content is the binding [VB] (inflated by its static inflate method) and whose
 * view model [VM] comes from Koin, or from [createViewModel] where a page gives its own.
 */
abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    private lateinit var viewBindingHolder: VB

    private val viewModelHolder by lazy { createViewModel() }

    val mViewBinding: VB get() = l()

    val mViewModel: VM get() = q()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewBindingHolder = typeArgument(this, ViewDataBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(viewBindingHolder.root)
        getViewModel().pageState.observe(this, LiveDataObserver(this, 0))
        o(savedInstanceState)
    }

    /**
     * The init hook, run once the content view is set.
     */
    open fun o(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    open fun initViews(savedInstanceState: Bundle?) {
    }

    open fun n(): Boolean = false

    fun l(): VB = viewBindingHolder

    open fun createViewModel(): BaseViewModel =
        getViewModel(null, null, { ViewModelOwner(viewModelStore, this) },
            typeArgument(this, BaseViewModel::class.java).kotlin, null)

    open fun getViewModel(): BaseViewModel = viewModelHolder

    @Suppress("UNCHECKED_CAST")
    fun q(): VM = getViewModel() as VM

    fun requireViewModel(): VM = q()

    open fun onPageStateChanged(pageState: PageState) {
    }
}
