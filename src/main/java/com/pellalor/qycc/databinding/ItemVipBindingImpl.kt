/*
 * Binds one VIP purchase option row. A GoodInfoWrap view model supplies the product texts and an
 * observable select flag that switches the row between two color schemes. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views each bit covers. Bit 0x1 marks a select change, 0x2
 * a new view model and 0x4 a full invalidation, which is also the only pass that sets the
 * strike-through and corner radius.
 */
package com.pellalor.qycc.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.pellalor.qycc.BR

/**
 * The count of 1 passed to the superclass is the number of observed local fields; slot 0 is the
 * select flag registered in executeBindings.
 */
class ItemVipBindingImpl private constructor(component: DataBindingComponent?,view: View,bindings: Array<Any?>): ItemVipBinding(component, view, 1){
    /**
     * Starts with every bit set, but the init block overwrites it with 0x4 through invalidateAll
     * before any binding runs.
     */
    private var mDirtyFlags: Long = -1L

    private val rootLayout: RelativeLayout

    private val selectLayout: QMUIRoundLinearLayout

    private val nameView: TextView

    private val priceView: TextView

    private val originalPriceView: TextView

    private val bottomCopyView: TextView

    private val tagLayout: LinearLayout

    private val angleCopyView: TextView

    /**
     * The array holds the layout's tagged views in order, and each view's tag is reset to null
     * once it has been taken.
     */
    init {
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.tag = null
        selectLayout = bindings[1] as QMUIRoundLinearLayout
        selectLayout.tag = null
        nameView = bindings[2] as TextView
        nameView.tag = null
        priceView = bindings[3] as TextView
        priceView.tag = null
        originalPriceView = bindings[4] as TextView
        originalPriceView.tag = null
        bottomCopyView = bindings[5] as TextView
        bottomCopyView.tag = null
        tagLayout = bindings[6] as LinearLayout
        tagLayout.tag = null
        angleCopyView = bindings[7] as TextView
        angleCopyView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Scans the inflated view for eight tagged views; with no includes and no id map, tags are the
     * only way views are found.
     */
    constructor(component: DataBindingComponent?,view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

    /**
     * Replaces rather than ors the flags, so any pending 0x1 or 0x2 bits fold into the full 0x4
     * pass, which every mask in executeBindings covers.
     */
    override fun invalidateAll(){
        synchronized (this){
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit still waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean{
        synchronized (this){
            if (mDirtyFlags != 0x0L){
                return true
            }
        }
        return false
    }

    /**
     * Local field 0 is the select observable registered by updateRegistration(0, ...); no other
     * ids are observed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int):
            Boolean {
        return when(localFieldId) {
            0 -> onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
            else -> false
        }
    }

    /**
     * Only a whole-object change (field id 0, the id ObservableBoolean sends on set) marks bit
     * 0x1, which limits the next pass to the color block.
     */
    private fun onChangeViewModelSelect(ViewModelSelect: ObservableBoolean?, fieldId: Int): Boolean{
        when (fieldId) {
            0 -> {
                synchronized(this){
                    mDirtyFlags = mDirtyFlags.or(0x1L)
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings(){
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this){
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        var localizedMoneyForUI: String? = null
        var bottomCopy: String? = null
        var selected = false
        var nameString: String? = null
        var showTag = false
        var bottomCopyColor = 0
        var angleCopy: String? = null
        var priceStringOriginalCur: String? = null
        var goodInfo: GoodInfo? = null
        var nameColor: String? = null
        var borderColor = 0
        var bgColor = 0
        var titleColor = 0

        val viewModel = mViewModel
        // Any of the three bits re-reads select; with no view model or no observable, selected
        // stays false and the unselected colors apply.
        val dirtyFlagSelect = (dirtyFlags and 0x7L) != 0L
        if (dirtyFlagSelect){
            val viewModelSelect = viewModel?.select
            // Registering on every pass moves the listener to the new observable when the view
            // model has been replaced.
            updateRegistration(0, viewModelSelect)
            if (viewModelSelect != null){
                selected = viewModelSelect.get()
            }
            if ((dirtyFlags and 0x7L) != 0L){
                if (selected){
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L or 0x800L
                }
            }

            // Example: selected true gives #7B440B text, a #FFFDF9 background, a #FFF0E2 border
            // and a #E2B994 bottom strip; false gives #1A1A1A text, a white background and border,
            // and a #F5F5F5 strip.
            titleColor = Color.parseColor(if(selected) "#7B440B" else "#1A1A1A")
            nameColor= if(selected) "#7B440B" else "#1A1A1A"
            bgColor = Color.parseColor(if(selected) "#FFFDF9" else "#FFFFFF")
            borderColor = Color.parseColor(if(selected) "#FFF0E2" else "#FFFFFF")
            bottomCopyColor = Color.parseColor(if(selected) "#E2B994" else "#F5F5F5")
            // Texts are recomputed only for a new view model or a full pass; a pure select change
            // leaves goodInfo null and the text views untouched.
            if ((dirtyFlags and 0x6L) != 0L){
                if (viewModel != null){
                    goodInfo = viewModel.goodInfo
                }
                // Example: originalPrice 30 gives ¥30 as the struck-through original price.
                localizedMoneyForUI = "¥" + goodInfo?.originalPrice
                nameString = goodInfo?.name
                angleCopy = goodInfo?.angleCopy
                bottomCopy = goodInfo?.bottomCopy
                priceStringOriginalCur = localizedMoneyForUI + ""
                // the tag is hidden only for an empty angle copy
                showTag = !(angleCopy?.isEmpty() ?: false)
            }
        }
        if ((dirtyFlags  and 0x7L) != 0L) {
            // The cast below runs after this call and requires the background to be a
            // QMUIRoundButtonDrawable; any other drawable throws ClassCastException.
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setRoundBackgroundColor(this.selectLayout, bgColor)
            // re-applies the stroke in the border color, keeping its current width
            val borderDrawable = this.selectLayout.background as QMUIRoundButtonDrawable
            val borderColorList = ColorStateList.valueOf(borderColor)
            val strokeWidth = borderDrawable.strokeWidth
            borderDrawable.setStrokeData(strokeWidth, borderColorList)
            if (nameColor != null) {
                this.nameView.setTextColor(Color.parseColor(nameColor))
            }
            if (nameColor != null) {
                this.priceView.setTextColor(Color.parseColor(nameColor))
            }
            // The original price and the bottom strip text share titleColor, while the name and
            // the price use nameColor.
            this.originalPriceView.setTextColor(titleColor)
            ViewBindingAdapter.setBackground(this.bottomCopyView, Converters.convertColorToDrawable(bottomCopyColor))
            this.bottomCopyView.setTextColor(titleColor)
        }
        if ((dirtyFlags  and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameString)
            // The price shown is AhzyVipViewModel.calculatePrice with false, prefixed by ¥;
            // without goodInfo the previous price text stays.
            if (goodInfo != null) {
                this.priceView.text = StringBuilder("¥").append(AhzyVipViewModel.calculatePrice(goodInfo, false)).toString()
            }
            TextViewBindingAdapter.setText(this.originalPriceView, priceStringOriginalCur)
            TextViewBindingAdapter.setText(this.bottomCopyView, bottomCopy)
            // By the rule above, a null angle copy also shows the tag, with no text in it.
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setVisible(this.tagLayout, showTag)
            TextViewBindingAdapter.setText(this.angleCopyView, angleCopy)
        }
        // Runs only on full invalidation, for example after construction, because this styling
        // does not depend on the data.
        if ((dirtyFlags and 0x4L) != 0L) {
            // Assigning the flags outright leaves the paint with the strike-through flag alone and
            // drops any flags it had before.
            this.originalPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            this.bottomCopyView.radius(8f)
        }
    }

    /**
     * Only BR.viewModel is accepted and any other id returns false; a value that is not a
     * GoodInfoWrap fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?) 
            }
        else {
            variableSet = false
        }
            return variableSet
    }
    /**
     * Bit 0x2 triggers both the color and the text blocks but not the one-time styling; the
     * property change is announced before the rebind is requested.
     */
    public override fun setViewModel(ViewModel: GoodInfoWrap?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {

        /**
         * Both are null, so the layout has no included layouts and no views looked up by id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? =null
    }
}
