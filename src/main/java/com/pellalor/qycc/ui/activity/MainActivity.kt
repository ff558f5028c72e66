/*
 * Main screen holding three fragments (home, tools, mine) in a ViewPager2 with swiping turned off,
 * under a matching tab bar whose selections go to MainTabSelectListener. At startup it shows a tip
 * dialog for three seconds. showInterstitialAd builds one AdDialog on first use and reuses it
 * after that. The view model is created lazily from this activity's ViewModelStore and returned
 * from createViewModel.
 */
package com.pellalor.qycc.ui.activity

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.ActivityMainBinding
import com.pellalor.qycc.data.entity.TabEntity
import com.pellalor.qycc.ui.adapter.MainPageAdapter
import com.pellalor.qycc.ui.fragment.HomeFragment
import com.pellalor.qycc.ui.fragment.MineFragment
import com.pellalor.qycc.ui.fragment.ToolFragment
import com.pellalor.qycc.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AhzyMainActivity<ActivityMainBinding>() {

    /**
     * Assigned on the first showInterstitialAd call and kept. Later calls reuse it, so their
     * adOption is not applied.
     */
    lateinit var interstitialAdHelper: AdDialog
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            // A lifecycle owner lets LiveData-backed bindings in the layout refresh while the
            // activity is active.
            this.lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.viewModel
        }
        binding.setOnClickListener(this)
        QMUIStatusBarHelper.translucent(this)
        // This switches the status bar to light mode, but the setStatusBarDarkMode call below runs
        // later, and its mode is the one left in effect.
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        val tipDialog = com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogFactory.bindDialog(com.bytedance.sdk.commonsdk.biz.proguard.mh.TipDialogInitializer.INSTANCE)
        window.statusBarColor = getColor(R.color.transparent)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        binding.vpMain.isUserInputEnabled = false
        // With three pages, a limit of 3 keeps every fragment alive instead of recreating pages on
        // tab switches.
        binding.vpMain.offscreenPageLimit = 3
        // Although the fragments field is declared below, it is already an empty list here,
        // because property initializers run at construction.
        fragments.add(HomeFragment())
        fragments.add(ToolFragment())
        fragments.add(MineFragment())
        binding.vpMain.adapter = MainPageAdapter(this, fragments)
        val tabs = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
        // Tab order must match the fragment order above: index 0 is home, 1 is tools, 2 is mine.
        tabs.add(TabEntity("首页", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home_unselected))
        tabs.add(TabEntity("职场工具", R.drawable.ic_tab_tool_selected, R.drawable.ic_tab_tool_unselected))
        tabs.add(TabEntity("我的", R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine_unselected))
        binding.ctlTab.setTabData(tabs)
        binding.ctlTab.currentTab = 0
        binding.ctlTab.setOnTabSelectListener(com.bytedance.sdk.commonsdk.biz.proguard.jh.MainTabSelectListener(this))
        // Shows the dialog, then suspends for 3000 ms without blocking the main thread, then
        // dismisses it.
        viewModel.launch(Dispatchers.Main) {
            tipDialog.show(this@MainActivity)
            delay(3000)//延时关闭对话框
            tipDialog.dismiss()//隐藏对话框
        }
    }

    //声明 fragments 集合（用于管理多个页面片段）。
    private val fragments: ArrayList<Fragment> = arrayListOf()

    // 以当前页面的 ViewModelStore 创建 ViewModel
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            MainViewModel::class,
            null
        )
    }

    /**
     * 展示插屏广告
     */
    fun showInterstitialAd(adOption: String) {
        // The isInitialized check keeps a lateinit read from throwing on the first call.
        if (!::interstitialAdHelper.isInitialized) {
            interstitialAdHelper = AdDialog(this, adOption)
        }
        interstitialAdHelper.show(com.bytedance.sdk.commonsdk.biz.proguard.search.EmptyAction)
    }
}
