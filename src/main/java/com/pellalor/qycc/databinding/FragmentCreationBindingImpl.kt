/*
 * Connects the creation screen's layout to a CreateViewModel (vm) and a CreationFragment (page).
 * The vm supplies the tool's icon, texts, hint, item list, input and last result, and the page
 * supplies the back and create click handlers. setVm, setPage and the field-change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The shared AiUseCounters values
 * are observed to fill a free-uses label, the EditText writes edits back into the vm's input, and
 * the included toolbar is configured here and flushed at the end of each pass.
 */
package com.pellalor.qycc.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdManager
import com.welsalia.common.util.ConnectionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogFactory
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard
import com.bytedance.sdk.commonsdk.biz.proguard.mh.AiUseCounters
import com.pellalor.qycc.R
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.bean.TabItem
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.ui.activity.LoginActivity
import com.pellalor.qycc.ui.fragment.BindQueryDialogAction
import com.pellalor.qycc.ui.fragment.CreationFragment
import com.pellalor.qycc.ui.fragment.CreationShowAction
import com.pellalor.qycc.ui.fragment.ShowFragment
import com.pellalor.qycc.viewmodel.CreateViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.pellalor.qycc.BR

/**
 * The private constructor receives the views found by mapBindings, indexed by binding slot. The 4
 * passed to the base class is the number of observed local fields, matching ids 0 to 3 in
 * onFieldChange.
 */
class FragmentCreationBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, o: Array<Any?>) :
    FragmentCreationBinding(bindingComponent, root, 4, o[13] as LinearLayout?, o[14] as LinearLayout?, o[7] as RecyclerView?, o[12] as ScrollView?) {

    /**
     * Runs when an object registered in executeBindings changes. localFieldId is the slot given at
     * registration: 0 use count, 1 free count, 2 input, 3 last result. Returning true asks for a
     * rebind, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHttpUtilsINSTANCEMUserUseCount(`object` as ObservableInt?, fieldId)
            }
            1 -> {
                return onChangeHttpUtilsINSTANCEMAiWorkCount(`object` as ObservableInt?, fieldId)
            }
            2 -> {
                return onChangeVmMAiBeanInput(`object` as ObservableField<String?>?, fieldId)
            }
            3 -> {
                return onChangeVmMLastCreateText(`object` as MutableLiveData<String?>?, fieldId)
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)
        @JvmStatic
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0, arrayOf<String>("layout_toolbar"), intArrayOf(11),
                intArrayOf(R.layout.layout_toolbar)
            )
            // Views that have ids but no bound expressions take slots 12 to 14, which is why the
            // array holds 15 entries.
            sViewsWithIds.put(R.id.scrollView, 12)
            sViewsWithIds.put(R.id.my_recycle_view, 13)
            sViewsWithIds.put(R.id.center, 14)
        }
    }

    /**
     * Both listener objects are created once and reused across rebinds; only the fragment they
     * point to is replaced.
     */
    private var mPageOnClickCreateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickLeftAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Writes the edited text back into the view model's input field
    private val mboundView5androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mboundView5)
            // If the vm, its aiBean or its input field is null, the edit is dropped and stored
            // nowhere.
            val Vm = mVm
            if (Vm != null) {
                val aiBean: AiIBean? = Vm.aiBean
                if (aiBean != null) {
                    val input = aiBean.input
                    if (input != null) {
                        // Setting the field fires slot 2, so executeBindings runs again and writes
                        // the same text back. TextViewBindingAdapter.setText skips unchanged text,
                        // which ends the loop.
                        input.set(textString)
                    }
                }
            }
        }
    }

    /**
     * Bits are 0x1 use count, 0x2 free count, 0x4 input, 0x8 last result, 0x10 vm, 0x20 page and
     * 0x40 full refresh. The field starts with all bits set, and the init block narrows it to 0x40
     * through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mContainingBinding: LayoutToolbarBinding
    private val mboundView01: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView10: TextView
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: EditText
    private val mboundView6: LinearLayout
    private val mboundView8: QMUIRoundButton
    private val mboundView9: TextView

    init {
        // setContainedBinding links the toolbar binding to this one, so the two rebind together.
        mContainingBinding = o[11] as LayoutToolbarBinding
        setContainedBinding(mContainingBinding)
        mboundView01 = o[0] as LinearLayout
        // The tags held the markers that mapBindings reads; clearing them leaves the views
        // untagged once they are mapped.
        mboundView01.tag = null
        mboundView1 = o[1] as LinearLayout
        mboundView1.tag = null
        mboundView10 = o[10] as TextView
        mboundView10.tag = null
        mboundView2 = o[2] as ImageView
        mboundView2.tag = null
        mboundView3 = o[3] as TextView
        mboundView3.tag = null
        mboundView4 = o[4] as TextView
        mboundView4.tag = null
        mboundView5 = o[5] as EditText
        mboundView5.tag = null
        mboundView6 = o[6] as LinearLayout
        mboundView6.tag = null
        mboundView8 = o[8] as QMUIRoundButton
        mboundView8.tag = null
        mboundView9 = o[9] as TextView
        mboundView9.tag = null
        recyclerView.tag = null
        // setRootTag stores this binding on the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the view tree once and fills the 15-slot array that
     * the private constructor consumes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * View.OnClickListener
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: CreationFragment? = null
        /**
         * Returning null for a null fragment lets executeBindings pass null to the view, which
         * removes the listener.
         */
        fun setValue(value: CreationFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // goBack is reached through the fragment's BaseFragment type.
            val value: BaseFragment = this.value!!
            value.goBack()
        }
    }

    /**
     * View.OnClickListener
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: CreationFragment? = null
        fun setValue(value: CreationFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The checks run in order: tap throttle, non-empty input, login, then the ad decision, and
         * a failed step stops all later ones.
         */
        override fun onClick(arg0: View) {
            // ClickGuard.lastClickTime holds the time of the last accepted or rejected tap and is
            // overwritten on every click, so repeated taps keep extending the block.
            val value = this.value!!
            // Clicks within 1.5 s of the previous one are rejected
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - ClickGuard.lastClickTime <= 1500L
            ClickGuard.lastClickTime = currentTimeMillis
            if (isFastClick) {
                ToastUtils.toast(value, "不能快速多次点击哦～")
            } else {
                // A null aiBean, a null input field or a null value all count as empty.
                val input = value.viewModel.aiBean?.input?.get()
                if (input.isNullOrEmpty()) {
                    ToastUtils.toast(value, "请输入您的需求")
                    return
                }
                val context: Context = value.requireContext()
                if (!AdManager.isLogin(context)) {
                    // A user who is not logged in is sent to the login screen, and the request is
                    // not resumed here.
                    LoginActivity.LoginLauncher.startWithDefaultChannels(value.requireContext())
                } else {
                    val option = AdConstants.AdOption
                    val interAdSearchRewardadDialog = option.interAdSearchRewardadDialog
                    // All three conditions must hold; otherwise the reward-ad path is used.
                    val showInterAd = !ConnectionUtils.isAdDisabled() &&
                            interAdSearchRewardadDialog.isNotEmpty() &&
                            ConnectionUtils.isAdEnabled(interAdSearchRewardadDialog)
                    if (showInterAd) {
                        // VIP users skip the dialog and go straight to ShowFragment, with the
                        // whole AiIBean under the key Bean. Other users get the bind dialog.
                        if (AdManager.isVip(MyApplication.getInstance())) {
                            val activity: FragmentActivity = value.requireActivity()
                            val bean: AiIBean = value.viewModel.aiBean!!
                            val intentBuilder = IntentBuilder(activity)
                            intentBuilder.putExtra("Bean", bean)
                            IntentBuilder.startFragment(intentBuilder, ShowFragment::class.java)
                        } else {
                            DialogFactory.bindDialog(BindQueryDialogAction(value)).show(value)
                        }
                    } else {
                        // When the inter-ad path is off, the request goes through a rewarded ad,
                        // with a CreationShowAction passed to the fragment's showRewardAd.
                        val rewardAdSearch = option.rewardAdSearch
                        value.showRewardAd(CreationShowAction(value), rewardAdSearch)
                    }
                }
            }
        }
    }

    /**
     * Only BR._all notifications are handled, which is how an ObservableInt reports a set, so each
     * set marks bit 0x1. Other ids return false and cause no rebind.
     */
    private fun onChangeHttpUtilsINSTANCEMUserUseCount(
        HttpUtilsINSTANCEMUserUseCount: ObservableInt?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * This follows the same pattern for the free-count counter and marks 0x2.
     */
    private fun onChangeHttpUtilsINSTANCEMAiWorkCount(
        HttpUtilsINSTANCEMAiWorkCount: ObservableInt?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * This follows the same pattern for the vm's input field and marks 0x4.
     */
    private fun onChangeVmMAiBeanInput(vmMAiBeanInput: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * This marks 0x8. A LiveData registration is observed through the owner given to
     * setLifecycleOwner.
     */
    private fun onChangeVmMLastCreateText(vmMLastCreateText: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bindings are pending if any bit of this binding is set or if the included toolbar has work
     * of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mContainingBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Every mask tested in executeBindings contains
            // 0x40, so this single bit refreshes everything.
            mDirtyFlags = 0x40L
        }
        mContainingBinding.invalidateAll()
        requestRebind()
    }

    /**
     * The toolbar gets the same owner, so its LiveData bindings follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mContainingBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for variables this layout does not declare. A value of the wrong type for vm
     * or page fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as CreateViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as CreationFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A vm change marks 0x10, which reaches every vm-derived block (0x5c, 0x54, 0x50, 0x58) but
     * not the counters or the listeners.
     */
    override fun setVm(Vm: CreateViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * A page change marks 0x20, and only the listener masks (0x60) test it.
     */
    override fun setPage(Page: CreationFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass and is not lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Vm = mVm
        val Page = mPage
        var useCountExhausted = false
        var remainingCount = 0
        var httpUtilsINSTANCEMAiWorkCountGet = 0
        if (dirtyFlags and 0x43L != 0x0L) {
            val userUseCount = AiUseCounters.useCount
            val aiWorkCount = AiUseCounters.freeCount
            // Registering again on each pass keeps slots 0 and 1 on the current counter objects. A
            // null counter reads as 0.
            updateRegistration(0, userUseCount)
            updateRegistration(1, aiWorkCount)
            val httpUtilsINSTANCEMUserUseCountGet = userUseCount?.get() ?: 0
            httpUtilsINSTANCEMAiWorkCountGet = aiWorkCount?.get() ?: 0
            // For example, freeCount 5 and useCount 2 give remaining 3 and the label 3/5.
            // freeCount 3 and useCount 5 give -2, which counts as exhausted and gives the label
            // 0/3.
            remainingCount = httpUtilsINSTANCEMAiWorkCountGet - httpUtilsINSTANCEMUserUseCountGet
            useCountExhausted = remainingCount < 0
            if (useCountExhausted) {
                dirtyFlags = dirtyFlags or 0x100L
            } else {
                dirtyFlags = dirtyFlags or 0x80L
            }
        }
        var exampleJavaLangStringMVmAiBeanExample: String? = null
        var iconImageUrlJavaLangStringMVmAiBeanIcon: String? = null
        var aiBeanText: String? = null
        var aiBeanTitle: String? = null
        var inputGetString: String? = null
        var vmLastCreateTextGetJavaLangObjectJavaLangNull: String? = null
        var vmAiBeanItems = false
        // Locals stay null or false unless their bit is set, and each write block below tests the
        // same mask that filled its values.
        if (dirtyFlags and 0x5cL != 0x0L) {
            if (dirtyFlags and 0x54L != 0x0L) {
                val mVmAiBean: AiIBean? = Vm?.aiBean
                if (dirtyFlags and 0x50L != 0x0L) {
                    var list: ArrayList<TabItem>? = null
                    if (mVmAiBean != null) {
                        exampleJavaLangStringMVmAiBeanExample = mVmAiBean.example
                        list = mVmAiBean.list
                        iconImageUrlJavaLangStringMVmAiBeanIcon = mVmAiBean.icon
                        aiBeanText = mVmAiBean.text
                        aiBeanTitle = mVmAiBean.title
                    }
                    // The item container and the recycler view are shown only when aiBean has a
                    // non-null list, even if that list is empty.
                    vmAiBeanItems = list != null
                }
                val input = mVmAiBean?.input
                // Registering slot 2 makes later changes to the input field mark 0x4; a null input
                // drops that registration.
                updateRegistration(2, input)
                inputGetString = input?.get()
            }
            if (dirtyFlags and 0x58L != 0x0L) {
                val mVmMLastCreateText = Vm?.resultLiveData
                updateLiveDataRegistration(3, mVmMLastCreateText)
                if (mVmMLastCreateText != null) {
                    vmLastCreateTextGetJavaLangObjectJavaLangNull = mVmMLastCreateText.value
                }
            }
        }
        var onClickLeftAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var onClickCreateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        // With no page, both listeners stay null and are cleared from their views below.
        if (dirtyFlags and 0x60L != 0x0L && Page != null) {
            mPageOnClickLeftAndroidViewViewOnClickListener = if (mPageOnClickLeftAndroidViewViewOnClickListener == null) OnClickListenerImpl() else mPageOnClickLeftAndroidViewViewOnClickListener
            onClickLeftAndroidViewViewOnClickListener =
                mPageOnClickLeftAndroidViewViewOnClickListener!!.setValue(Page)
            mPageOnClickCreateAndroidViewViewOnClickListener = if (mPageOnClickCreateAndroidViewViewOnClickListener == null) OnClickListenerImpl1() else mPageOnClickCreateAndroidViewViewOnClickListener
            onClickCreateAndroidViewViewOnClickListener = mPageOnClickCreateAndroidViewViewOnClickListener!!.setValue(Page)
        }
        var freeCountText: String? = null
        if (dirtyFlags and 0x43L != 0x0L) {
            // Remaining free uses are never shown below zero
            freeCountText = "免费次数：" + (if (useCountExhausted) 0 else remainingCount) + "/" + httpUtilsINSTANCEMAiWorkCountGet
        }
        // Setup that runs only on a full refresh: toolbar title and flags, corner radius, the
        // two-way text watcher and the press scale on the create button.
        if (dirtyFlags and 0x40L != 0x0L) {
            mContainingBinding.setName("小工具")
            mContainingBinding.setShowLeft(true)
            mContainingBinding.setShowRight(true)
            mContainingBinding.setWhiteOrOther(false)
            mboundView1.radius(15f)
            // Only the inverse listener is attached, and it runs on each text change of the
            // EditText.
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            bindClickScale(mboundView8, 0.8f)
        }
        if (dirtyFlags and 0x60L != 0x0L) {
            mContainingBinding.setOnClickLeft(onClickLeftAndroidViewViewOnClickListener)
            // mboundView8 is the create button, so its clicks go to OnClickListenerImpl1.
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView8, onClickCreateAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x58L != 0x0L) {
            TextViewBindingAdapter.setText(mboundView10, vmLastCreateTextGetJavaLangObjectJavaLangNull)
        }
        // On a vm change the icon, texts and example hint are rewritten together, including nulls
        // when aiBean is missing.
        if (dirtyFlags and 0x50L != 0x0L) {
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.loadImage(mboundView2, iconImageUrlJavaLangStringMVmAiBeanIcon)
            TextViewBindingAdapter.setText(mboundView3, aiBeanText)
            TextViewBindingAdapter.setText(mboundView4, aiBeanTitle)
            mboundView5.setHint(exampleJavaLangStringMVmAiBeanExample)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setVisible(mboundView6, vmAiBeanItems)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setVisible(recyclerView, vmAiBeanItems)
        }
        if (dirtyFlags and 0x54L != 0x0L) {
            // This block also runs on 0x4, so the EditText follows changes to input that are made
            // in code.
            TextViewBindingAdapter.setText(mboundView5, inputGetString)
        }
        if (dirtyFlags and 0x43L != 0x0L) {
            TextViewBindingAdapter.setText(mboundView9, freeCountText)
        }
        // Flushes the toolbar's own pending bindings after the setters above have marked them.
        ViewDataBinding.executeBindingsOn(mContainingBinding)
    }
}
