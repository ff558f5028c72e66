/*
 * Binds a layout made of an included toolbar, text views, scroll views and two round buttons to a
 * ShowViewModel (`vm`) and a ShowFragment (`page`). setVm, setPage and the LiveData change
 * callbacks only record dirty bits and request a rebind. onFieldChange sorts each LiveData
 * callback by its registration slot. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the LiveData whose bits are set, pushes the values to the views,
 * and then runs the toolbar's own binding. Two nested listener classes hold the current fragment
 * and forward taps either to a clipboard copy or to finishing the activity.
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
import com.pellalor.qycc.ui.fragment.ShowFragment
import com.pellalor.qycc.viewmodel.ShowViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.pellalor.qycc.BR

/**
 * The 5 given to the superclass is the number of LiveData registration slots (0 to 4) used by
 * updateLiveDataRegistration. bindings[2] becomes the inherited `result` text view, and
 * bindings[8] is the view found by id scrollView through sViewsWithIds.
 */
class FragmentShowBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentShowBinding(bindingComponent, root, 5, bindings[2] as TextView, bindings[8] as ScrollView) {

    companion object {
        /**
         * Sized to the 9 slots of the bindings array. The include at index 0 places the
         * layout_toolbar binding in slot 7, which is why mboundView0 reads bindings[7].
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(9)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0,
                arrayOf("layout_toolbar"),
                intArrayOf(7),
                intArrayOf(R.layout.layout_toolbar))
            // Only the scroll view is located by id. The other bound views are placed by
            // mapBindings from their layout tags, and those tags are cleared in init.
            sViewsWithIds.put(R.id.scrollView, 8)
        }
    }

    // views
    private val mboundView0: LayoutToolbarBinding = bindings[7] as LayoutToolbarBinding
    private val mboundView01: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ScrollView = bindings[1] as ScrollView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: TextView = bindings[4] as TextView
    private val mboundView5: QMUIRoundButton = bindings[5] as QMUIRoundButton
    private val mboundView6: QMUIRoundButton = bindings[6] as QMUIRoundButton
    // variables
    private var mPageOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Cached across rebinds so that executeBindings reuses one listener object per handler and
     * only swaps the fragment it points to.
     */
    private var mPageOnClickLeftAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // dirty flag
    private var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): vm.resultText
        flag 1 (0x2L): vm.loadingText
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.streaming
        flag 4 (0x10L): vm.generated
        flag 5 (0x20L): vm
        flag 6 (0x40L): page
        flag 7 (0x80L): null
    flag mapping end*/

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Clears the layout tags and registers the toolbar as a contained binding so that its pending
     * state is followed by this one. It ends with invalidateAll, which replaces the -1 start value
     * with just the full-invalidation bit 0x80.
     */
    init {
        this.result.setTag(null)
        setContainedBinding(this.mboundView0)
        this.mboundView01.setTag(null)
        this.mboundView1.setTag(null)
        this.mboundView3.setTag(null)
        this.mboundView4.setTag(null)
        this.mboundView5.setTag(null)
        this.mboundView6.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier per-field bits are dropped. Nothing is
            // lost, because 0x80 is part of every mask executeBindings tests (0xbf, 0xa1 to 0xb0,
            // 0xc0, 0x80), so every view is refreshed anyway.
            mDirtyFlags = 0x80L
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
        // A pending toolbar binding counts too, so a rebind is reported even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Returns false for any id other than vm or page, which tells the caller the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as ShowViewModel?)
        }
        else if (BR.page == variableId) {
            setPage(variable as ShowFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x20 is in every vm field mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). The next executeBindings
     * therefore re-reads all five LiveData of the new model and moves the observers off the old
     * one.
     */
    override fun setVm(Vm: ShowViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x40 appears only in mask 0xc0, so a new page rebuilds the click listeners but touches
     * no text or visibility.
     */
    override fun setPage(Page: ShowFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the same owner to the toolbar binding so that its LiveData-driven values are
        // observed under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
     * resultText, 1 loadingText, 2 content, 3 streaming, 4 generated. Returning true tells the
     * base class that a rebind is needed, and any other slot is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeVmMCreateText(`object` as MutableLiveData<String>?, fieldId)
            1 ->
                return onChangeVmMCreateTextBar(`object` as MutableLiveData<String>?, fieldId)
            2 ->
                return onChangeVmTextall(`object` as MutableLiveData<String>?, fieldId)
            3 ->
                return onChangeVmOShowArticleResultStart(`object` as MutableLiveData<Boolean>?, fieldId)
            4 ->
                return onChangeVmOShowArticleCreateCopy(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    // fieldId 0 stands for a change of the whole LiveData value
    private fun onChangeVmMCreateText(VmMCreateText: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only a whole-value change sets the bit and returns true. Any other fieldId returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmTextall(VmTextall: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmOShowArticleResultStart(VmOShowArticleResultStart: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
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

    private fun onChangeVmOShowArticleCreateCopy(VmOShowArticleCreateCopy: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Copying and clearing the flags under the lock means that a change arriving while the views
     * are being updated sets fresh bits and schedules another pass, rather than being wiped out.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var vmMCreateText: MutableLiveData<String>? = null
        val page = mPage
        val vm = mVm
        var vmOShowArticleResultStart: MutableLiveData<Boolean>? = null
        var vmOShowArticleCreateCopyGetValue: Boolean? = null
        var vmOShowArticleResultStartGetValue: Boolean? = null
        var vmMCreateTextBarGetValue: String? = null
        var vmMCreateTextBar: MutableLiveData<String>? = null
        var vmTextallGetValue: String? = null
        var vmOShowArticleResultStartAndroidXDatabindingViewDataBindingSafeUnboxVmOShowArticleResultStartGetValue = false
        var vmTextall: MutableLiveData<String>? = null
        var androidXDatabindingViewDataBindingSafeUnboxVmOShowArticleCreateCopyGetValue = false
        var vmOShowArticleCreateCopy: MutableLiveData<Boolean>? = null
        var vmMCreateTextGetValue: String? = null
        var pageOnClickLeftAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        // 0xbf is every bit except page (0x40), so a change to page alone skips all LiveData
        // reads.
        if ((dirtyFlags and 0xbfL) != 0L) {

            // 0xa1 is 0x80 (full invalidation), 0x20 (new vm) and 0x01 (resultText changed).
            if ((dirtyFlags and 0xa1L) != 0L) {

                if (vm != null) {
                    // read vm.resultText
                    vmMCreateText = vm.resultText
                }
                // Called even when vm is null. Registering null in slot 0 detaches the observer
                // from the previous model's resultText.
                updateLiveDataRegistration(0, vmMCreateText)

                if (vmMCreateText != null) {
                    // read vm.resultText.getValue()
                    vmMCreateTextGetValue = vmMCreateText.value
                }
            }
            // 0xa2 means full invalidation, a new vm, or a loadingText change. The same pattern
            // follows for content (0xa4), streaming (0xa8) and generated (0xb0), each paired with
            // the same mask in the view updates below.
            if ((dirtyFlags and 0xa2L) != 0L) {

                if (vm != null) {
                    // read vm.loadingText
                    vmMCreateTextBar = vm.loadingText
                }
                updateLiveDataRegistration(1, vmMCreateTextBar)

                if (vmMCreateTextBar != null) {
                    // read vm.loadingText.getValue()
                    vmMCreateTextBarGetValue = vmMCreateTextBar.value
                }
            }
            if ((dirtyFlags and 0xa4L) != 0L) {

                if (vm != null) {
                    // read vm.content
                    vmTextall = vm.content
                }
                updateLiveDataRegistration(2, vmTextall)

                if (vmTextall != null) {
                    // read vm.content.getValue()
                    vmTextallGetValue = vmTextall.value
                }
            }
            // safeUnbox turns a null streaming value into false, whether it comes from no vm or
            // from unset LiveData. The visibility call below therefore always gets a plain
            // Boolean; generated is handled the same way further down.
            if ((dirtyFlags and 0xa8L) != 0L) {

                if (vm != null) {
                    // read vm.streaming
                    vmOShowArticleResultStart = vm.streaming
                }
                updateLiveDataRegistration(3, vmOShowArticleResultStart)

                if (vmOShowArticleResultStart != null) {
                    // read vm.streaming.getValue()
                    vmOShowArticleResultStartGetValue = vmOShowArticleResultStart.value
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.streaming.getValue())
                vmOShowArticleResultStartAndroidXDatabindingViewDataBindingSafeUnboxVmOShowArticleResultStartGetValue = ViewDataBinding.safeUnbox(vmOShowArticleResultStartGetValue)
            }
            if ((dirtyFlags and 0xb0L) != 0L) {

                if (vm != null) {
                    // read vm.generated
                    vmOShowArticleCreateCopy = vm.generated
                }
                updateLiveDataRegistration(4, vmOShowArticleCreateCopy)

                if (vmOShowArticleCreateCopy != null) {
                    // read vm.generated.getValue()
                    vmOShowArticleCreateCopyGetValue = vmOShowArticleCreateCopy.value
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.generated.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmOShowArticleCreateCopyGetValue = ViewDataBinding.safeUnbox(vmOShowArticleCreateCopyGetValue)
            }
        }
        var pageOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // With page null both listener locals stay null, and the views below receive null
        // listeners.
        if ((dirtyFlags and 0xc0L) != 0L) {

            if (page != null) {
                // read (page::onClickCopy)
                var pageOnClickCopyAndroidViewViewOnClickListener_1 = mPageOnClickCopyAndroidViewViewOnClickListener
                // Created lazily once. setValue returns this for a non-null page, so the field
                // keeps one instance across page changes.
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
                pageOnClickLeftAndroidViewViewOnClickListener = pageOnClickLeftAndroidViewViewOnClickListener_1.setValue(page)
            }
        }
        // The constant toolbar setup and the press scaling of both buttons run only on full
        // invalidation, meaning the first pass after construction or after invalidateAll.
        if ((dirtyFlags and 0x80L) != 0L) {

            this.mboundView0.setName("生成结果")
            this.mboundView0.setShowLeft(true)
            this.mboundView0.setShowRight(false)
            this.mboundView0.setWhiteOrOther(false)
            bindClickScale(this.mboundView5, 0.8f)
            bindClickScale(this.mboundView6, 0.8f)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {

            this.mboundView0.setOnClickLeft(pageOnClickLeftAndroidViewViewOnClickListener)
            // mboundView5 gets the same onClickLeft listener as the toolbar's left action, so both
            // finish the activity, while mboundView6 gets the copy listener.
            BindingAdapters.setOnClickListener(this.mboundView5, pageOnClickLeftAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickListener(this.mboundView6, pageOnClickCopyAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xa8L) != 0L) {

            // The scroll area's visibility follows vm.streaming, with false when the value or vm
            // is null.
            BindingAdapters.setVisible(this.mboundView1, vmOShowArticleResultStartAndroidXDatabindingViewDataBindingSafeUnboxVmOShowArticleResultStartGetValue)
        }
        if ((dirtyFlags and 0xa2L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView3, vmMCreateTextBarGetValue)
        }
        if ((dirtyFlags and 0xa4L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView4, vmTextallGetValue)
        }
        if ((dirtyFlags and 0xb0L) != 0L) {

            // The copy button's visibility follows vm.generated through the same null-to-false
            // unboxing.
            BindingAdapters.setVisible(this.mboundView6, androidXDatabindingViewDataBindingSafeUnboxVmOShowArticleCreateCopyGetValue)
        }
        if ((dirtyFlags and 0xa1L) != 0L) {

            TextViewBindingAdapter.setText(this.result, vmMCreateTextGetValue)
        }
        // Runs after the toolbar setters above, so the toolbar renders the values set in this
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView0)
    }

    // callback impls
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * The fragment from the latest rebind where page was non-null.
         */
        private var value: ShowFragment? = null

        /**
         * Returning null for a null fragment lets the caller hand a null listener to the view.
         */
        fun setValue(value: ShowFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // The !! relies on executeBindings attaching this listener only after setValue
            // received a non-null page.
            val value = this.value!!
            // This is an explicit comparison with false, so a null generated value goes to the
            // copy branch. For example, null copies, false shows the waiting toast, and true
            // copies.
            if (value.getViewModel().generated.value == false) {
                // the text is still being generated
                ToastUtils.toast(value, "AI\u8fd8\u672a\u751f\u6210\u5b8c\u6210\uff0c\u8bf7\u7a0d\u5019...")
            } else {
                // The toast comes before the clipboard write. The copied text is the current value
                // of the fragment's view model resultText.
                ToastUtils.toast(value, "\u590d\u5236\u6210\u529f")
                val context: Context? = value.requireContext()
                val copyStr = value.getViewModel().resultText.value.toString()
                // requireContext throws instead of returning null if the fragment is detached. The
                // clipboard service is looked up by its name string and cast to ClipboardManager.
                val systemService = context?.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", copyStr))
            }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ShowFragment? = null

        fun setValue(value: ShowFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            // Finishes the host activity. This one instance serves both the toolbar's left action
            // and mboundView5.
            this.value!!.requireActivity().finish()
        }
    }
}
