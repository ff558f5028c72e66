/*
 * Binds the query screen's layout to a QueryViewModel and a QueryActivity, with an included
 * toolbar binding. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock and updates only the views
 * whose bits are set. The view model's hint, title and history LiveData and its input
 * ObservableField are re-registered in slots 0 to 3, so later changes return through onFieldChange
 * as new bits. The search box is two-way: typed text flows back into the view model's input field.
 */
package com.pellalor.qycc.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters
import com.pellalor.qycc.R
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.viewmodel.QueryViewModel
import kotlinx.coroutines.launch
import com.pellalor.qycc.BR

/**
 * mapBindings holds the layout's eight views by index; index 2 becomes etSearch and index 6
 * becomes rvHistory. The 4 is the number of observable slots, ids 0 to 3, that onFieldChange
 * handles.
 */
open class ActivityQueryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>
) : ActivityQueryBinding(
    bindingComponent,
    root,
    4,
    mapBindings[2] as EditText,
    mapBindings[6] as RecyclerView
) {

    /**
     * Collects eight views from root; the toolbar include is bound into index 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Forwards clicks to the activity's onClickLeft. setValue returns null for a null activity, so
     * the views then get no listener at all.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: QueryActivity? = null

        override fun onClick(arg0: View) {
            value!!.onClickLeft(arg0)
        }

        fun setValue(queryActivity: QueryActivity?): OnClickListenerImpl? {
            value = queryActivity
            return if (queryActivity == null) null else this
        }
    }

    /**
     * Clears history by running deleteSearchHistory in the view model's viewModelScope, so the
     * coroutine is tied to the view model's lifetime.
     */
    class Function0Impl : Function0<Unit> {
        private var value: QueryActivity? = null
        override fun invoke() {
            // 清空搜索历史
            val model = value!!.getViewModel()
            model.viewModelScope.launch { model.deleteSearchHistory() }
        }

        fun setValue(queryActivity: QueryActivity?): Function0Impl? {
            value = queryActivity
            return if (queryActivity == null) null else this
        }
    }

    /**
     * Both wrapper instances are cached and reused on each rebind, with only their target activity
     * replaced.
     */
    private var mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerOnClickLeftAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Two-way binding: copies the EditText text back into bean.input; if the view model,
     * bean or input is null the edit is dropped.
     */
    private val etSearchTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val searchText = TextViewBindingAdapter.getTextString(etSearch)
            val viewModel = mViewModel
            if (viewModel != null) {
                val aiBeanVal = viewModel.bean
                if (aiBeanVal != null) {
                    val mAiBeanInputget = aiBeanVal.input
                    if (mAiBeanInputget != null) {
                        mAiBeanInputget.set(searchText)
                    }
                }
            }
        }
    }

    // views
    private val mboundView0: LayoutToolbarBinding
    private val mboundView01: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: ImageView
    private val mboundView5: TextView

    /**
     * Bits: 0x1 query (the hint), 0x2 input, 0x4 keyword (the title), 0x8 history list, 0x10 activity,
     * 0x20 view model, 0x40 full rebind.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Clears the tags left by layout inflation, registers the toolbar as a contained binding, and
     * then marks everything dirty so the first pass binds all views.
     */
    init {
        etSearch.tag = null
        mboundView0 = mapBindings[7] as LayoutToolbarBinding
        setContainedBinding(mboundView0)
        mboundView01 = mapBindings[0] as LinearLayout
        mboundView01.tag = null
        mboundView1 = mapBindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView3 = mapBindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = mapBindings[4] as ImageView
        mboundView4.tag = null
        mboundView5 = mapBindings[5] as TextView
        mboundView5.tag = null
        rvHistory.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Pending if this binding has any dirty bit or if the included toolbar still has work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (mboundView0.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces any other bits with 0x40. Every mask tested in executeBindings includes 0x40, so
     * each section runs on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given at registration: 0 query, 1 input, 2 keyword, 3
     * searchHistory. Unknown slots return false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelHintText(
                obj as MutableLiveData<String>?, fieldId
            )

            1 -> onChangeViewModelMAiBeanInput(
                obj as ObservableField<String>?, fieldId
            )

            2 -> onChangeViewModelTitle(
                obj as MutableLiveData<String>?, fieldId
            )

            3 -> onChangeViewModelSearchHistoryList(
                obj as LiveData<List<SearchHistory>>?,
                fieldId
            )

            else -> false
        }
    }

    /**
     * Only fieldId 0, a whole-value change, marks the hint dirty. Any other id returns false and
     * causes no rebind.
     */
    private fun onChangeViewModelHintText(MutableLiveDatastring: MutableLiveData<String>?, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * The parameter named lifecycleOwner carries the changed field id; only 0 marks the input
     * dirty.
     */
    private fun onChangeViewModelMAiBeanInput(
        ObservableFieldString: ObservableField<String>?,
        lifecycleOwner: Int
    ): Boolean {
        if (lifecycleOwner != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelTitle(MutableLiveDatastring: MutableLiveData<String>?, lifecycleOwner: Int): Boolean {
        if (lifecycleOwner != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelSearchHistoryList(
        LiveDataMutableLiveDataList: LiveData<List<SearchHistory>>?,
        lifecycleOwner: Int
    ): Boolean {
        if (lifecycleOwner != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Passes the same owner to the toolbar, so the LiveData bindings there observe under this
     * screen's lifecycle.
     */
    override fun setLifecycleOwner(targetViewModel: LifecycleOwner?) {
        super.setLifecycleOwner(targetViewModel)
        mboundView0.lifecycleOwner = targetViewModel
    }

    /**
     * Returns false for a variable id this layout does not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as QueryActivity?)

            BR.viewModel -> setViewModel(variable as QueryViewModel?)

            else -> return false
        }
        return true
    }

    /**
     * Sets bit 0x10 so the next pass rebuilds the click listeners.
     */
    override fun setOnClickListener(onClickListener: QueryActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Sets bit 0x20 so the next pass reads all four observables from the new view model and
     * re-registers them.
     */
    override fun setViewModel(viewModel: QueryViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Flags are copied and reset inside the lock. A change that arrives during the pass sets fresh
     * bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // 0x50 is the activity bit 0x10 plus the full-rebind bit 0x40. With a null activity both
        // listeners stay null and are set as null below.
        val clickFlags = 0x50L and dirtyFlags
        var onClickLeftListener: OnClickListenerImpl? = null
        var clearHistoryListener: Function0Impl? = null
        if (clickFlags != 0L && onClickListener != null) {
            var listenerImpl = mOnClickListenerOnClickLeftAndroidViewViewOnClickListener
            if (listenerImpl == null) {
                listenerImpl = OnClickListenerImpl()
                mOnClickListenerOnClickLeftAndroidViewViewOnClickListener = listenerImpl
            }
            onClickLeftListener = listenerImpl.setValue(onClickListener)
            var function0Impl = mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0
            if (function0Impl == null) {
                function0Impl = Function0Impl()
                mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0 = function0Impl
            }
            clearHistoryListener = function0Impl.setValue(onClickListener)
        }
        var mAiBeanInputget: String? = null
        var hintTextValue: String? = null
        var titleValue: String? = null
        var historyVisible = false
        var emptyVisible = false
        // 0x6f covers bits 0x01 to 0x08, the view-model swap and the full rebind. Each inner mask
        // is 0x60 plus one field bit; for example, 0x62 fires on a full rebind, a view-model swap
        // or an input change.
        if ((dirtyFlags and 0x6fL) != 0L) {
            if ((dirtyFlags and 0x62L) != 0L) {
                val input = viewModel?.bean?.input
                // Re-subscribes slot 1 to the current input field and drops the previous one. A
                // null chain leaves the slot with nothing registered.
                updateRegistration(1, input)
                mAiBeanInputget = input?.get()
            }
            if ((dirtyFlags and 0x61L) != 0L) {
                val hintText = viewModel?.query
                updateLiveDataRegistration(0, hintText)
                hintTextValue = hintText?.value
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val title = viewModel?.keyword
                updateLiveDataRegistration(2, title)
                titleValue = title?.value
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val searchHistoryList = viewModel?.searchHistory
                updateLiveDataRegistration(3, searchHistoryList)
                // A missing list counts as size 0. With 3 entries the history shows and the empty
                // text hides; with no value yet, only the empty text shows.
                val size = searchHistoryList?.value?.size ?: 0
                historyVisible = size > 0
                emptyVisible = size == 0
            }
        }
        // The hint is written even when null, which clears any earlier hint.
        if ((dirtyFlags and 0x61L) != 0L) {
            etSearch.hint = hintTextValue
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(etSearch, mAiBeanInputget)
        }
        // Runs only on a full rebind: the first pass or one after invalidateAll. It attaches the
        // inverse text listener once and applies the fixed toolbar flags, margin and click scale.
        if ((dirtyFlags and 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                etSearch,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                etSearchTextListener
            )
            mboundView0.showLeft = true
            mboundView0.showRight = true
            mboundView0.whiteOrOther = false
            marginStatusBar(mboundView1, 10)
            bindClickScale(mboundView3, 0.80f)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            mboundView0.name = titleValue
        }
        // The toolbar's left button and mboundView3 share one listener, so both call onClickLeft.
        if (clickFlags != 0L) {
            mboundView0.onClickLeft = onClickLeftListener
            BindingAdapters.setOnClickListener(mboundView3, onClickLeftListener)
            BindingAdapters.setOnClick(mboundView4, clearHistoryListener)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            BindingAdapters.setVisible(mboundView5, emptyVisible)
            BindingAdapters.setVisible(rvHistory, historyVisible)
        }
        // The toolbar binds after its name and listener are set above, so both take effect in this
        // same pass.
        executeBindingsOn(mboundView0)
    }

    companion object {

        /**
         * Declares that root index 0 includes layout_toolbar, whose binding goes into slot 7.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        /**
         * Null, so no extra views are looked up by id beyond the indexed bindings.
         */
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            sIncludes.setIncludes(
                0, arrayOf("layout_toolbar"),
                intArrayOf(7),
                intArrayOf(R.layout.layout_toolbar)
            )
        }
    }
}
