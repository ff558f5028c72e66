package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemLongClickCallback

/**
 * A list of rows of the data-binding layout [getLayoutId], with the row tap and long-press
 * callbacks the rows report to.
 */
abstract class BaseAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickCallback: ItemClickCallback<T>?,
    private val itemLongClickCallback: ItemLongClickCallback?
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getLayoutId(): Int

    @Suppress("UNCHECKED_CAST")
    fun itemClickCallback(): ItemClickCallback<Any?>? = itemClickCallback as ItemClickCallback<Any?>?

    fun itemLongClickCallback(): ItemLongClickCallback? = itemLongClickCallback

    /** What a tap on the list's action view (e.g. a retry button) does. */
    var action: ItemAction? = null

    fun itemAction(): ItemAction? = action

    fun interface ItemAction {
        fun onAction()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return BaseViewHolder(DataBindingUtil.bind(view)!!)
    }
}
