/*
 * Connects the history screen's views to a HistoryFragment. Setting the page sets a dirty bit and
 * asks for a rebind. executeBindings then gives the back view a listener that finishes the
 * activity and gives the search bar a callback that opens QueryActivity. The dirty bits are shared
 * between the setters and executeBindings under a lock on this object: bit 0x1 marks a page change
 * and bit 0x4 a full invalidation. The search-bar callback is built once in the constructor and
 * reads mPage only when it fires.
 */
package com.pellalor.qycc.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.pellalor.qycc.R
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.fragment.HistoryFragment
import com.pellalor.qycc.viewmodel.HistoryViewModel
import com.pellalor.qycc.BR

/**
 * Binds the history screen. The search bar's no-argument callback comes back through gh.Function0.Listener into
 * _internalCallbackInvoke.
 */
class FragmentHistoryBindingImpl : FragmentHistoryBinding, com.bytedance.sdk.commonsdk.biz.proguard.gh.Function0.Listener  {

    private val callback20: Function0<Unit>?

    private var _dirtyFlags = -1L

    private val mboundView0: RelativeLayout
    private val mboundView1: ImageView

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (_dirtyFlags != 0L) true else false
        }
    }

    /**
     * Overwrites the flags rather than ORing them; 0x4 alone is enough because each block in
     * executeBindings tests a mask that contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true;
        when(variableId) {
            BR.page -> {
                setPage(value as com.pellalor.qycc.ui.fragment.HistoryFragment?)
            }
            BR.viewModel -> {
                setViewModel(value as com.pellalor.qycc.viewmodel.HistoryViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Sets bit 0x1 under the lock before requesting the rebind, so the next pass re-creates the
     * back-button binding for the new page.
     */
    override fun setPage(Page: HistoryFragment?) {
        this.mPage = Page
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind.
     */
    override fun setViewModel(ViewModel: HistoryViewModel?) {
        this.mViewModel = ViewModel
    }
    /**
     * With no page attached the tap does nothing, and null is always returned.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        val pageJavaLangObjectNull = mPage
        if (pageJavaLangObjectNull != null) {
            // Clicks within 1.5 s of the previous one are rejected
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ClickGuard.lastClickTime

            // The timestamp is stored even when a tap is rejected, so fast tapping keeps pushing
            // the window forward: after a tap at 10000 ms, taps at 11000 and 12400 are rejected
            // (gaps 1000 and 1400), and a tap at 14000 passes (gap 1600).
            val clickedTooFast = currentTimeMillis - lastClickTime <= 1500

            ClickGuard.lastClickTime = currentTimeMillis

            if (clickedTooFast) {
                ToastUtils.toast(pageJavaLangObjectNull, "不能快速多次点击哦～")
            }
            else {
                val activity = pageJavaLangObjectNull.requireActivity()
                // Reads presets at index 1 directly, so presets must hold at least two entries.
                QueryActivity.start(activity, 1, pageJavaLangObjectNull.viewModel.presets[1])
            }
        }
        return null
    }
    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and gets another pass.
        var _dirtyFlagsLocal = 0L
        synchronized(this) {
            _dirtyFlagsLocal = _dirtyFlags
            _dirtyFlags = 0
        }
        val pageJavaLangObjectNull = mPage
        var pageJavaLangObjectNull1: OnClickListenerImpl? = null

        // Mask 0x5 is a page change or a full invalidation. With a null page the local stays null,
        // so the back view gets a null listener.
        if ((_dirtyFlagsLocal and 0x5L) != 0L) {
                if (pageJavaLangObjectNull != null) {
                    pageJavaLangObjectNull1 = if ((pageBackClickListener == null)) OnClickListenerImpl() else pageBackClickListener
                    pageBackClickListener = pageJavaLangObjectNull1
                    if (pageBackClickListener != null) {
                        pageJavaLangObjectNull1 = pageJavaLangObjectNull1!!.setValue(pageJavaLangObjectNull)
                    }
                }
        }
        if ((_dirtyFlagsLocal and 0x5L) != 0L) {
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView1, pageJavaLangObjectNull1)
        }
        if ((_dirtyFlagsLocal and 0x4L) != 0L) {
            // These use only a constant and callback20, so they run only on a full invalidation.
            bindClickScale(this.searchBar, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClick(this.searchBar, callback20)
        }
    }
    // Listener Stub Implementations
    // Finishes the host activity
    class OnClickListenerImpl : View.OnClickListener{
        private var value: com.pellalor.qycc.ui.fragment.HistoryFragment? = null
        /**
         * Returns null for a null fragment so that executeBindings installs no listener rather
         * than one with no target.
         */
        fun setValue( value: com.pellalor.qycc.ui.fragment.HistoryFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            // The !! holds because executeBindings installs this only after setValue with a
            // non-null page.
            value!!.requireActivity().finish()
        }
    }
    /**
     * Cached so each pass updates one instance instead of allocating a new listener.
     */
    private var pageBackClickListener: OnClickListenerImpl? = null

    companion object{
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots 3 to 5 are found by id; slots 0 to 2 come from layout tags.
         */
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.title_bar, 3)
            sViewsWithIds.put(R.id.recyclerView, 4)
            sViewsWithIds.put(R.id.no_history, 5)
        }
    }

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {
    }
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            ,bindings[5] as android.widget.LinearLayout?,bindings[4] as androidx.recyclerview.widget.RecyclerView?,bindings[2] as com.qmuiteam.qmui.layout.QMUILinearLayout?,bindings[3] as TextView?
    ) {
        this.mboundView0 = bindings[0] as android.widget.RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.searchBar.setTag(null)
        setRootTag(root)
        // Assigned before invalidateAll so the first pass has a callback to install.
        callback20 = com.bytedance.sdk.commonsdk.biz.proguard.gh.Function0(this)
        invalidateAll()
    }
}
