/*
 * Shows the stored user's name and id on the account page and signs out by clearing the stored
 * user, toasting and going back.
 */
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.GeneralClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.R

/**
 * The signed-in user's account: the name and id, and signing out.
 */
class AccountSettingFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_fragment_account_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mine_back)!!.setOnClickListener(GeneralClickListener(this, 0))
        view.findViewById<TextView>(R.id.mine_title)!!.text = "账号设置"
        // Read once when the view is made; with no stored user both texts come out empty.
        val user = AuthStorage.getUser(requireContext())
        // The nickname wins: with no nickname and username "abc" the name shows "abc".
        view.findViewById<TextView>(R.id.mine_account_name)!!.text = user?.nickName ?: user?.username
        // With id 42 the text reads "ID：42"; the full-width colon is part of the string.
        view.findViewById<TextView>(R.id.mine_account_id)!!.text = user?.id?.let { "ID：$it" }
        view.findViewById<View>(R.id.mine_logout)!!.setOnClickListener {
            // Runs before goBack, while requireContext still has the attached fragment's context.
            AuthStorage.clearUser(requireContext())
            ToastUtils.toast(this, "已退出登录")
            goBack()
        }
    }
}
