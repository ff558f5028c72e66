/*
 * Hosts the trademark screen on BaseActivity, with the request, view, listener and data hooks all
 * empty. Its only setup is in initToolbar, which gives the data binding the activity as its click
 * listener and mViewModel as its view model.
 */
package com.pellalor.qycc.ui.activity

import com.welsalia.base.arch.BaseViewModel
import com.pellalor.qycc.databinding.ActivityTrademarkBinding
import com.pellalor.qycc.ui.base.BaseActivity
import com.pellalor.qycc.viewmodel.TrademarkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrademarkActivity : BaseActivity<ActivityTrademarkBinding, TrademarkViewModel>() {

    private val trademarkViewModel by viewModel<TrademarkViewModel>()

    override fun initRequest() {
    }

    override fun getThemeColor(): Int {
        return 0
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initToolbar() {
        mViewBinding.onClickListener = this
        mViewBinding.viewModel = mViewModel
    }

    override fun createViewModel(): BaseViewModel = trademarkViewModel

}
