/*
 * Binds each HomeKnowledgeEntity to one item_home_knowledge row through data binding, so the
 * layout's own binding expressions decide what the row shows.
 */
package com.pellalor.qycc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pellalor.qycc.R
import com.pellalor.qycc.data.entity.HomeKnowledgeEntity
import com.pellalor.qycc.databinding.ItemHomeKnowledgeBinding

class HomeKnowledgeAdapter :
    BaseQuickAdapter<HomeKnowledgeEntity, BaseDataBindingHolder<ItemHomeKnowledgeBinding>>(R.layout.item_home_knowledge) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeKnowledgeBinding>, item: HomeKnowledgeEntity) {
        // dataBinding is nullable; when it is null the safe call skips the assignment and the row
        // is left as it was.
        val binding = holder.dataBinding
        binding?.item = item
    }
}
