package com.pellalor.qycc.ui.dialog

import com.pellalor.qycc.databinding.DialogQueryBinding
import com.pellalor.qycc.ui.base.BaseDialog
import com.pellalor.qycc.ui.fragment.VipFragment

/**
 * The "watch an ad or become VIP" dialog: [callback] gets true when the user chooses the ad and
 * false when the dialog is closed; VIP opens the VIP page.
 */
class QueryDialog(private val callback: (Boolean) -> Unit) : BaseDialog<DialogQueryBinding>() {

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        binding.cancel.setOnClickListener {
            dismiss()
            callback(false)
        }
        binding.reward.setOnClickListener {
            dismiss()
            callback(true)
        }
        binding.vip.setOnClickListener {
            dismiss()
            VipFragment.VipLauncher.show(requireActivity())
        }
    }
}
