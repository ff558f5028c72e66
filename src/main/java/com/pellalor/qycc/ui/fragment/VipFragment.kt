/*
 * Builds the VIP page on AhzyVipFragment and, through its overrides, supplies the view model, the
 * item layout, the binding variable id, colours and views from FragmentVipBinding. One lazily
 * created VipViewModel from this fragment's own store serves the binding, onResume and m(). The
 * getters that cast mViewBinding need the view to exist.
 */
package com.pellalor.qycc.ui.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AdManager
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.pellalor.qycc.BR
import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.FragmentVipBinding
import com.pellalor.qycc.viewmodel.VipViewModel

class VipFragment : AhzyVipFragment() {
    companion object VipLauncher {
        /**
         * Opens the page only when AdManager does not report the user as VIP; otherwise the call
         * does nothing.
         */
        fun show(context: FragmentActivity) {
            if (!AdManager.isVip(context)) {
                IntentBuilder.startFragment(IntentBuilder(context), VipFragment::class.java)
            }
        }
    }

    // View model resolved against this fragment's own ViewModelStore
    private val pageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The NONE lazy mode has no locking, so the first read must happen on one thread.
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            VipViewModel::class,
            null
        )
    }
    /**
     * Cast once on first access and then cached; the getters below cast mViewBinding again on each
     * call.
     */
    private val binding by lazy { mViewBinding as FragmentVipBinding }
    val vipViewModel by lazy { pageViewModel }

    override fun onResume() {
        super.onResume()
        // Refreshes the user LiveData on every resume, so bound views show the user AdManager
        // holds at that moment.
        pageViewModel.userLiveData.value = AdManager.getUser(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both status bar calls change the host activity's window, so they affect the whole
        // activity, not only this page.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(requireActivity())
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        binding.run {
            // Bound LiveData follows the view's lifecycle, so observation stops when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            onClickListener = this@VipFragment
            // vipViewModel is the same instance as pageViewModel.
            viewModel = vipViewModel
        }
    }

    override fun h(): Boolean {
        return false
    }

    override fun m(): BaseViewModel {
        return pageViewModel
    }

    override fun z(z: Boolean) {
        super.z(z)
    }

    override fun p(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(requireContext(), 2)
        ))
    }

    override fun s(): Int {
        return BR.viewModel
    }

    override fun t(): Int {
        return R.layout.item_recharge_layout
    }

    override fun u(): TextView  = (mViewBinding as FragmentVipBinding).protocol

    /**
     * Resolved through requireContext, so it throws if the fragment is not attached.
     */
    override fun v(): Int = requireContext().getColor(R.color.black)

    override fun w(): TextView {
        return (mViewBinding as FragmentVipBinding).tvRecheckVip
    }

    override fun x(): RecyclerView? {
        return (mViewBinding as FragmentVipBinding).rvVip
    }

    override fun y(): Int {
        return requireContext().getColor(R.color.black)
    }
}
