/*
 * Shows one VIP service question and its answer under a fixed title, with a back button handled by
 * GeneralClickListener. The item comes from the fragment's arguments under KEY_ITEM. With no
 * arguments or no item, both text views are set to null and show nothing.
 */
package com.welsalia.common.module.mine.vip.service.qa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.GeneralClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.model.VipQaItem
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.R

/**
 * One question of the VIP service's questions and answers, passed as [KEY_ITEM].
 */
class AhzyVipServiceQaFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_fragment_vip_service_qa, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mine_back)!!.setOnClickListener(GeneralClickListener(this, 0))
        view.findViewById<TextView>(R.id.mine_title)!!.text = "会员服务"
        // getSerializable(String) is deprecated on newer Android versions, hence the suppression;
        // casting to a nullable VipQaItem turns a missing argument into null instead of an
        // exception.
        @Suppress("DEPRECATION")
        val item = arguments?.getSerializable(KEY_ITEM) as VipQaItem?
        view.findViewById<TextView>(R.id.mine_qa_question)!!.text = item?.question
        view.findViewById<TextView>(R.id.mine_qa_answer)!!.text = item?.answer
    }

    companion object {
        /**
         * The caller must put the VipQaItem into the fragment's arguments under this key before
         * the view is created.
         */
        const val KEY_ITEM = "ahzy_vip_service_qa"
    }
}
