package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

/**
 * The Mine tab on the app's fragment_mine layout: the app binds the layout and gives the view
 * model and the view that shows the version.
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    abstract fun getVersionView(): TextView

    abstract override fun getViewModel(): BaseViewModel

    override fun g(inflater: LayoutInflater, container: ViewGroup?): View? {
        viewBindingHolder = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return viewBindingHolder?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionView().text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
}
