/*
 * Builds a page fragment around a binding and a view model, both found by reflection from the
 * subclass's type arguments. onCreateView inflates the binding through g and keeps it for f.
 * onViewCreated then passes the fragment's arguments to the view model, observes its page state
 * for the view's lifetime and calls afterViewCreated last, so subclasses can rely on both being
 * ready there.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.FragmentObserver
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.PageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment whose view is the binding [VB] and whose view model [VM] comes from Koin, or from
 * [getViewModel] where a page gives its own. The view model gets the fragment's arguments.
 */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    protected var viewBindingHolder: VB? = null

    /**
     * Resolved on first use, so the type argument lookup and the Koin call happen after the
     * fragment is attached. It is scoped to the fragment's store, so it outlives view recreation.
     */
    private val viewModelHolder by lazy {
        getViewModel(null, null, { ViewModelOwner(viewModelStore, this) },
            typeArgument(this, BaseViewModel::class.java).kotlin, null)
    }

    val mViewBinding: VB get() = f()

    val mViewModel: VM get() = m()

    val baseViewModel: VM get() = m()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = g(inflater, container)

    /**
     * Inflates the binding named by the type argument and returns its root.
     */
    open fun g(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The binding class must have a static inflate(LayoutInflater, ViewGroup, boolean);
        // passing false leaves attaching the root to the fragment manager.
        @Suppress("UNCHECKED_CAST")
        val binding = typeArgument(this, ViewDataBinding::class.java).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        viewBindingHolder = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().initArguments(arguments)
        getViewModel().pageState.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        afterViewCreated(view, savedInstanceState)
    }

    open fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Throws if called before onCreateView has run.
     */
    fun f(): VB = viewBindingHolder ?: throw IllegalStateException("$this has no view")

    fun getViewBinding(): VB = f()

    open fun h(): Boolean = false

    open fun getViewModel(): BaseViewModel = viewModelHolder

    /**
     * An overriding getViewModel must return a VM, or this cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    open fun m(): VM = getViewModel() as VM

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    open fun onPageStateChanged(pageState: PageState) {
    }
}
