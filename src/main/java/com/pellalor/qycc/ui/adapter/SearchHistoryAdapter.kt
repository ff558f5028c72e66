/*
 * Shows search history rows and gives each row's binding the item plus the one delete callback
 * passed in at construction, so deleting is left entirely to that callback.
 */
package com.pellalor.qycc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pellalor.qycc.R
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter(val onDelClickListener: (history: SearchHistory) -> Unit) :
    BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: SearchHistory) {
        val binding = holder.dataBinding
        binding?.item = item
        // Set again on every bind because holders are recycled across items; every row gets the
        // same lambda instance.
        binding?.onDelClickListener = onDelClickListener
    }
}
