/*
 * Binds a layout with the included toolbar, a status text view, the `result` text view and one
 * round button to a ShowReSultViewModel (`vm`) and a ShowReSultFragment (`page`). It runs the same
 * dirty-bit cycle as FragmentShowBindingImpl, with two LiveData slots. Setters and LiveData
 * callbacks set bits, and executeBindings clears them, re-reads draftText and statusText as
 * needed, then updates the views and the toolbar binding. Two nested listeners hold the current
 * fragment: one copies draftText to the clipboard and one finishes the activity.
 */
package com.pellalor.qycc.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.pellalor.qycc.R
import com.pellalor.qycc.ui.fragment.ShowReSultFragment
import com.pellalor.qycc.viewmodel.ShowReSultViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.pellalor.qycc.BR

/**
 * 2 is the count of LiveData registration slots. bindings[2] is the `result` text view, and
 * bindings[5] is the view with id scrollView.
 */
class FragmentShowResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentShowResultBinding(bindingComponent, root, 2, bindings[2] as TextView, bindings[5] as ScrollView) {

    companion object {
        /**
         * Six binding slots. The toolbar include at index 0 fills slot 4, which mboundView0 reads.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(6)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0,
                arrayOf("layout_toolbar"),
                intArrayOf(4),
                intArrayOf(R.layout.layout_toolbar))
            sViewsWithIds.put(R.id.scrollView, 5)
        }
    }

    // views
    private val mboundView0: LayoutToolbarBinding = bindings[4] as LayoutToolbarBinding
    private val mboundView01: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView3: QMUIRoundButton = bindings[3] as QMUIRoundButton
    // variables
    private var mPageOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Reused across rebinds. Only the fragment inside each listener changes.
     */
    private var mPageOnClickLeftAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // dirty flag
    private var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): vm.draftText
        flag 1 (0x2L): vm.statusText
        flag 2 (0x4L): vm
        flag 3 (0x8L): page
        flag 4 (0x10L): null
    flag mapping end*/

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Clears the layout tags, links the toolbar as a contained binding, then sets the
     * full-invalidation bit through invalidateAll in place of the -1 start value.
     */
    init {
        this.result.setTag(null)
        setContainedBinding(this.mboundView0)
        this.mboundView01.setTag(null)
        this.mboundView1.setTag(null)
        this.mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18, 0x10), so
            // overwriting the other bits loses no update.
            mDirtyFlags = 0x10L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The toolbar's pending work also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Ids other than vm and page are rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as ShowReSultViewModel?)
        }
        else if (BR.page == variableId) {
            setPage(variable as ShowReSultFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in masks 0x15 and 0x16, so a new model re-reads and re-registers both draftText
     * and statusText.
     */
    override fun setVm(Vm: ShowReSultViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x8 appears only in mask 0x18, so a new page rebuilds the listeners and nothing else.
     */
    override fun setPage(Page: ShowReSultFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Slot 0 is draftText and slot 1 is statusText, matching the updateLiveDataRegistration calls
     * in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeVmMCreateText(`object` as MutableLiveData<String>?, fieldId)
            1 ->
                return onChangeVmMCreateTextBar(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    // fieldId 0 stands for a change of the whole LiveData value
    private fun onChangeVmMCreateText(VmMCreateText: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only whole-value changes mark the field dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmMCreateTextBar(VmMCreateTextBar: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Taking and clearing the flags in one locked step lets changes made during this pass
        // schedule a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var vmMCreateText: MutableLiveData<String>? = null
        var vmMCreateTextBarGetValue: String? = null
        var vmMCreateTextBar: MutableLiveData<String>? = null
        var vmMCreateTextGetValue: String? = null
        val vm = mVm
        var pageFinishAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        val page = mPage

        // 0x17 covers every bit except page (0x8).
        if ((dirtyFlags and 0x17L) != 0L) {

            // 0x15 combines full invalidation (0x10), a new vm (0x4) and draftText (0x1). For
            // example, a posted draftText sets only 0x1, so only this block and the result text
            // update run, and the status text keeps its last value.
            if ((dirtyFlags and 0x15L) != 0L) {

                if (vm != null) {
                    // read vm.draftText
                    vmMCreateText = vm.draftText
                }
                // Registering null when vm is null detaches the observer from the previous model's
                // draftText.
                updateLiveDataRegistration(0, vmMCreateText)

                if (vmMCreateText != null) {
                    // read vm.draftText.getValue()
                    vmMCreateTextGetValue = vmMCreateText.value
                }
            }
            // 0x16 is the same check for statusText (0x2), feeding mboundView1.
            if ((dirtyFlags and 0x16L) != 0L) {

                if (vm != null) {
                    // read vm.statusText
                    vmMCreateTextBar = vm.statusText
                }
                updateLiveDataRegistration(1, vmMCreateTextBar)

                if (vmMCreateTextBar != null) {
                    // read vm.statusText.getValue()
                    vmMCreateTextBarGetValue = vmMCreateTextBar.value
                }
            }
        }
        var pageOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // Rebuilt on full invalidation or a new page; a null page leaves both listeners null.
        if ((dirtyFlags and 0x18L) != 0L) {

            if (page != null) {
                // read (page::onClickCopy)
                var pageOnClickCopyAndroidViewViewOnClickListener_1 = mPageOnClickCopyAndroidViewViewOnClickListener
                if (pageOnClickCopyAndroidViewViewOnClickListener_1 == null) {
                    pageOnClickCopyAndroidViewViewOnClickListener_1 = OnClickListenerImpl()
                    mPageOnClickCopyAndroidViewViewOnClickListener = pageOnClickCopyAndroidViewViewOnClickListener_1
                }
                pageOnClickCopyAndroidViewViewOnClickListener = pageOnClickCopyAndroidViewViewOnClickListener_1.setValue(page)
            }

            if (page != null) {
                // read (page::onClickLeft)
                var pageOnClickLeftAndroidViewViewOnClickListener_1 = mPageOnClickLeftAndroidViewViewOnClickListener
                if (pageOnClickLeftAndroidViewViewOnClickListener_1 == null) {
                    pageOnClickLeftAndroidViewViewOnClickListener_1 = OnClickListenerImpl1()
                    mPageOnClickLeftAndroidViewViewOnClickListener = pageOnClickLeftAndroidViewViewOnClickListener_1
                }
                // The onClickLeft listener is stored in the pageFinish local, and only the
                // toolbar's left action uses it.
                pageFinishAndroidViewViewOnClickListener = pageOnClickLeftAndroidViewViewOnClickListener_1.setValue(page)
            }
        }
        // Toolbar title, arrow options and button press scaling are set only on full invalidation.
        if ((dirtyFlags and 0x10L) != 0L) {

            this.mboundView0.setName("查询结果")
            this.mboundView0.setShowLeft(true)
            this.mboundView0.setShowRight(false)
            this.mboundView0.setWhiteOrOther(false)
            bindClickScale(this.mboundView3, 0.8f)
        }
        if ((dirtyFlags and 0x18L) != 0L) {

            this.mboundView0.setOnClickLeft(pageFinishAndroidViewViewOnClickListener)
            // The round button mboundView3 carries the copy listener.
            BindingAdapters.setOnClickListener(this.mboundView3, pageOnClickCopyAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x16L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView1, vmMCreateTextBarGetValue)
        }
        if ((dirtyFlags and 0x15L) != 0L) {

            TextViewBindingAdapter.setText(this.result, vmMCreateTextGetValue)
        }
        // Executes the toolbar's own bindings after its setters above.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    // callback impls
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ShowReSultFragment? = null

        fun setValue(value: ShowReSultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Copies without checking any ready flag, and shows the toast after writing to the
         * clipboard. The text is read through the fragment's mViewModel, not through the bound vm.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            // requireContext throws if the fragment is detached, so the safe call that follows
            // never sees null.
            val context: Context? = value.requireContext()
            val copyStr = value.mViewModel.draftText.value.toString()
            val systemService = context?.getSystemService("clipboard")
            (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", copyStr))
            ToastUtils.toast(value, "\u5df2\u590d\u5236\u5230\u526a\u5207\u677f")
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ShowReSultFragment? = null

        fun setValue(value: ShowReSultFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Finishes the host activity. It is reached from the toolbar's left action.
            this.value!!.requireActivity().finish()
        }
    }
}
