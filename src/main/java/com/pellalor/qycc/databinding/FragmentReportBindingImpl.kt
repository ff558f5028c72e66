/*
 * Connects the report screen to a ReportFragment through two buttons: one finishes the activity
 * and the other checks the report and phone inputs. Setting the page sets bit 0x1 and requests a
 * rebind. executeBindings then gives the new page to two cached listeners, one per button, and
 * installs them. Bit 0x2 marks a full invalidation; both bits share the mask 0x3 and are read and
 * written under a lock on this object.
 */
package com.pellalor.qycc.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.pellalor.qycc.R
import com.pellalor.qycc.ui.fragment.ReportFragment
import com.pellalor.qycc.BR

/**
 * No callbacks are built in the constructor; both click handlers are listener objects that
 * executeBindings refreshes from the current page.
 */
class FragmentReportBindingImpl : FragmentReportBinding  {


    private var _dirtyFlags = -1L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (_dirtyFlags != 0L) true else false
        }
    }

    /**
     * 0x2 alone is enough because executeBindings tests only the mask 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only page is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true;
        when(variableId) {
            BR.page -> {
                setPage(value as com.pellalor.qycc.ui.fragment.ReportFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setPage(Page: ReportFragment?) {
        this.mPage = Page
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun executeBindings() {
        var _dirtyFlagsLocal = 0L
        synchronized(this) {
            _dirtyFlagsLocal = _dirtyFlags
            _dirtyFlags = 0
        }
        val pageJavaLangObjectNull = mPage
        var pageJavaLangObjectNull1: OnClickListenerImpl1? = null
        var pageJavaLangObjectNull2: OnClickListenerImpl? = null

        // Runs on a page change or a full invalidation. Both listeners are cached and reused
        // across passes. With a null page both locals stay null and the buttons get null
        // listeners.
        if ((_dirtyFlagsLocal and 0x3L) != 0L) {
                if (pageJavaLangObjectNull != null) {
                    pageJavaLangObjectNull2 = if ((pageOnClickReportListener == null)) OnClickListenerImpl() else pageOnClickReportListener
                    pageOnClickReportListener = pageJavaLangObjectNull2
                    if (pageOnClickReportListener != null) {
                        pageJavaLangObjectNull2 = pageJavaLangObjectNull2!!.setValue(pageJavaLangObjectNull)
                    }
                }
                if (pageJavaLangObjectNull != null) {
                    pageJavaLangObjectNull1 = if ((pageBackClickListener == null)) OnClickListenerImpl1() else pageBackClickListener
                    pageBackClickListener = pageJavaLangObjectNull1
                    if (pageBackClickListener != null) {
                        pageJavaLangObjectNull1 = pageJavaLangObjectNull1!!.setValue(pageJavaLangObjectNull)
                    }
                }
        }
        if ((_dirtyFlagsLocal and 0x3L) != 0L) {
            // mboundView1 gets the back listener and mboundView2 gets the submit listener.
            BindingAdapters.setOnClickListener(this.mboundView1, pageJavaLangObjectNull1)
            BindingAdapters.setOnClickListener(this.mboundView2, pageJavaLangObjectNull2)
        }
    }
    // Listener Stub Implementations
    // Validates the report form, clears it on success and shows the result as a toast
    class OnClickListenerImpl : View.OnClickListener{
        private var value: com.pellalor.qycc.ui.fragment.ReportFragment? = null
        /**
         * Returns null for a null fragment so that executeBindings installs no listener rather
         * than one with no target.
         */
        fun setValue( value: com.pellalor.qycc.ui.fragment.ReportFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            // The checks run in order and stop at the first failure, so with both fields empty
            // only the report message is shown. The result of f() is cast to FragmentReportBinding
            // each time it is read.
            if ((value!!.f() as FragmentReportBinding).report.text.isNullOrEmpty()){
                ToastUtils.toast(value!!,"请输入举报内容~")
            }else if ((value!!.f() as FragmentReportBinding).phone.text.length!=11){
                ToastUtils.toast(value!!,"请输入正确的手机号")
            }else{
                (value!!.f() as FragmentReportBinding).report.text.clear()
                (value!!.f() as FragmentReportBinding).phone.text.clear()

                // Fields are cleared only on this branch, so a failed check keeps what the user
                // typed.
                ToastUtils.toast(value!!,"感谢您提供的举报信息~")
            }
        }
    }
    // Finishes the host activity
    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: com.pellalor.qycc.ui.fragment.ReportFragment? = null
        fun setValue( value: com.pellalor.qycc.ui.fragment.ReportFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            // The !! holds because this listener is installed only after setValue with a non-null
            // page.
            value!!.requireActivity().finish()
        }
    }
    /**
     * Cached so each pass reuses the same instances and only updates their page.
     */
    private var pageOnClickReportListener: OnClickListenerImpl? = null
    private var pageBackClickListener: OnClickListenerImpl1? = null

    companion object{
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()
        /**
         * Slots 3 to 8 are found by id; slots 0 to 2 come from layout tags.
         */
        init {
            sViewsWithIds.put(R.id.top_bar, 3)
            sViewsWithIds.put(R.id.BarTitle, 4)
            sViewsWithIds.put(R.id.title, 5)
            sViewsWithIds.put(R.id.report, 6)
            sViewsWithIds.put(R.id.link, 7)
            sViewsWithIds.put(R.id.phone, 8)
        }
    }
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView1: android.widget.ImageView
    private val mboundView2: TextView

    /**
     * The count 9 sizes the binding array for slots 0 to 8.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)) {
    }
    /**
     * Passes the id-mapped views to the superclass in its parameter order, which is not slot
     * order.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            ,bindings[4] as TextView?,bindings[7] as TextView?,bindings[8] as android.widget.EditText?,bindings[6] as android.widget.EditText?,bindings[5] as TextView?,bindings[3] as android.widget.FrameLayout?
    ) {
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        // Runs last, so the first pass happens with all views assigned.
        invalidateAll()
    }
}
