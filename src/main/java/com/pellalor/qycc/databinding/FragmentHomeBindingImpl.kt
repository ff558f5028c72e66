/*
 * Connects the home screen's tappable views to a HomeFragment stored as mOnClickListener. The
 * constructor builds eight callbacks, each with a source id, and executeBindings installs them on
 * their views only on a full invalidation. When a view is tapped, its callback calls back into
 * _internalCallbackOnClick or _internalCallbackInvoke. That method reads the current fragment at
 * that moment and either opens the history fragment or calls onItemClick with a fixed index.
 * Because the fragment is looked up at click time, replacing it needs no rebinding, and a null
 * fragment makes every tap do nothing.
 */
package com.pellalor.qycc.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bytedance.sdk.commonsdk.biz.proguard.gh.OnClickListener
import com.pellalor.qycc.R
import com.pellalor.qycc.ui.fragment.HistoryFragment
import com.pellalor.qycc.ui.fragment.HomeFragment
import com.pellalor.qycc.viewmodel.HomeViewModel
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.pellalor.qycc.BR

/**
 * Binds the home screen. Per-view clicks return through OnClickListener.Listener with a source id, and the single
 * no-argument callback returns through gh.Function0.Listener.
 */
class FragmentHomeBindingImpl : FragmentHomeBinding, OnClickListener.Listener, com.bytedance.sdk.commonsdk.biz.proguard.gh.Function0.Listener  {

    /**
     * Field names and source ids do not match: callback13 through callback19 carry ids 2 through 8
     * in that order, and callback12 has no id.
     */
    private val callback16: View.OnClickListener?
    private val callback17: View.OnClickListener?
    private val callback14: View.OnClickListener?
    private val callback15: View.OnClickListener?
    private val callback12: Function0<Unit>?
    private val callback13: View.OnClickListener?
    private val callback18: View.OnClickListener?
    private val callback19: View.OnClickListener?

    private var _dirtyFlags = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: QMUILinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: FrameLayout
    private val mboundView4: TextView
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: LinearLayout

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (_dirtyFlags != 0L) true else false
        }
    }

    /**
     * Only 0x4 is set because it is the only bit executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so a field change never leads to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for any id other than onClickListener and viewModel, so the caller can tell
     * the variable is not declared by this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true;
        when(variableId) {
            BR.onClickListener -> {
                setOnClickListener(value as com.pellalor.qycc.ui.fragment.HomeFragment?)
            }
            BR.viewModel -> {
                setViewModel(value as com.pellalor.qycc.viewmodel.HomeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Sets bit 0x1 and requests a rebind even though executeBindings tests only 0x4. The new
     * fragment still takes effect because each callback reads mOnClickListener when it fires.
     */
    override fun setOnClickListener(ClickListener: HomeFragment?) {
        this.mOnClickListener = ClickListener
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind.
     */
    override fun setViewModel(ViewModel: HomeViewModel?) {
        this.mViewModel = ViewModel
    }
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // Source ids are the second arguments given to OnClickListener(...) in the constructor. 2 opens the
        // history fragment, and 3–8 select items.
        when(sourceId) {
            // Source 2 comes from callback13 on mboundView2. It builds an IntentBuilder from the
            // current fragment and starts HistoryFragment with it.
            2 -> {
                val clickListenerJavaLangObjectNull = mOnClickListener
                if (clickListenerJavaLangObjectNull != null) {
                    com.welsalia.base.util.IntentBuilder.startFragment(
                        com.welsalia.base.util.IntentBuilder(clickListenerJavaLangObjectNull),
                        com.pellalor.qycc.ui.fragment.HistoryFragment::class.java
                    )
                }
            }
            // Each of these branches passes sourceId minus one. For example, mboundView8 holds
            // callback16 with source 5, so tapping it calls onItemClick(4).
            3 -> {
                val clickListenerJavaLangObjectNull1 = mOnClickListener
                if (clickListenerJavaLangObjectNull1 != null) {
                    clickListenerJavaLangObjectNull1.onItemClick(2)
                }
            }
            4 -> {
                val clickListenerJavaLangObjectNull2 = mOnClickListener
                if (clickListenerJavaLangObjectNull2 != null) {
                    clickListenerJavaLangObjectNull2.onItemClick(3)
                }
            }
            5 -> {
                val clickListenerJavaLangObjectNull3 = mOnClickListener
                if (clickListenerJavaLangObjectNull3 != null) {
                    clickListenerJavaLangObjectNull3.onItemClick(4)
                }
            }
            6 -> {
                val clickListenerJavaLangObjectNull4 = mOnClickListener
                if (clickListenerJavaLangObjectNull4 != null) {
                    clickListenerJavaLangObjectNull4.onItemClick(5)
                }
            }
            7 -> {
                val clickListenerJavaLangObjectNull5 = mOnClickListener
                if (clickListenerJavaLangObjectNull5 != null) {
                    clickListenerJavaLangObjectNull5.onItemClick(6)
                }
            }
            // Ids outside 2 to 8 match no branch, and the tap is ignored.
            8 -> {
                val clickListenerJavaLangObjectNull6 = mOnClickListener
                if (clickListenerJavaLangObjectNull6 != null) {
                    clickListenerJavaLangObjectNull6.onItemClick(7)
                }
            }
        }
    }
    /**
     * Ignores sourceId because callback12 is the only no-argument callback here. A tap on
     * mboundView1 becomes onItemClick(1), which with the branches above gives the indices 1 to 7.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        val clickListenerJavaLangObjectNull = mOnClickListener
        if (clickListenerJavaLangObjectNull != null) {
            clickListenerJavaLangObjectNull.onItemClick(1)
        }
        return null
    }
    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs mid-pass sets fresh
        // bits and gets another pass.
        var _dirtyFlagsLocal = 0L
        synchronized(this) {
            _dirtyFlagsLocal = _dirtyFlags
            _dirtyFlags = 0
        }
        // Everything here depends only on constants and on callbacks fixed in the constructor. So
        // it runs only on a full invalidation and is not repeated when the fragment changes.
        if ((_dirtyFlagsLocal and 0x4L) != 0L) {
            bindClickScale(this.mboundView1, 0.8f.toFloat())
            // mboundView1 takes a function callback through BindingAdapters.setOnClick, while every other tappable
            // view takes a View.OnClickListener through BindingAdapters.setOnClickListener.
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClick(this.mboundView1, callback12)
            bindClickScale(this.mboundView10, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView10, callback18)
            bindClickScale(this.mboundView11, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView11, callback19)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView2, callback13)
            // mboundView3, mboundView4 and mboundView5 get only a radius and no click handler.
            this.mboundView3.radius(20.0F)
            this.mboundView4.radius(17.0F)
            this.mboundView5.radius(20.0F)
            bindClickScale(this.mboundView6, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView6, callback14)
            bindClickScale(this.mboundView7, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView7, callback15)
            bindClickScale(this.mboundView8, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView8, callback16)
            bindClickScale(this.mboundView9, 0.8f.toFloat())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(this.mboundView9, callback17)
        }
    }
    companion object{
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots 12 and 13 are found by id; slots 0 to 11 come from layout tags.
         */
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.empty, 12)
            sViewsWithIds.put(R.id.recyclerView, 13)
        }
    }

    /**
     * The count 14 sizes the binding array for slots 0 to 13.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)) {
    }
    /**
     * Each tagged view has its tag cleared after mapping, and the callbacks are created before
     * invalidateAll so the first pass can install them.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            ,bindings[12] as android.widget.LinearLayout?,bindings[13] as androidx.recyclerview.widget.RecyclerView?
    ) {
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as com.qmuiteam.qmui.layout.QMUILinearLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as android.widget.LinearLayout
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as android.widget.LinearLayout
        this.mboundView11.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as android.widget.FrameLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.LinearLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as android.widget.LinearLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as android.widget.LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as android.widget.LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as android.widget.LinearLayout
        this.mboundView9.setTag(null)
        setRootTag(root)
        // The second argument is the source id handed back to _internalCallbackOnClick. Through
        // executeBindings, mboundView2 ends up with id 2 and mboundView6 to mboundView11 with ids
        // 3 to 8.
        callback16 = OnClickListener(this, 5)
        callback17 = OnClickListener(this, 6)
        callback14 = OnClickListener(this, 3)
        callback15 = OnClickListener(this, 4)
        callback12 = com.bytedance.sdk.commonsdk.biz.proguard.gh.Function0(this)
        callback13 = OnClickListener(this, 2)
        callback18 = OnClickListener(this, 7)
        callback19 = OnClickListener(this, 8)
        // Runs last, so the first binding pass sees every field assigned.
        invalidateAll()
    }
}
