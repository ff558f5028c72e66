/*
 * Binds the VIP purchase screen to a VipFragment, which receives clicks, and to a view model that
 * holds the pay channel state. Setters and observed-field callbacks OR bits into a dirty mask and
 * ask for a rebind. executeBindings then takes a snapshot of the mask, clears it, and updates only
 * the views whose bits are set. After that it runs the four included vip_item bindings. The four
 * click listener objects are created once and reused, and each holds a reference to the current
 * fragment.
 */
package com.pellalor.qycc.databinding

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AdManager
import com.welsalia.common.PayByAlipay
import com.welsalia.common.PayByWechat
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.VipLoginCallback
import com.welsalia.common.module.mine.vip.VipPayCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters
import com.pellalor.qycc.ui.fragment.VipFragment
import com.pellalor.qycc.viewmodel.VipViewModel
import com.qmuiteam.qmui.layout.QMUILinearLayout
import java.security.InvalidParameterException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.pellalor.qycc.R
import com.pellalor.qycc.BR

/**
 * The bindings array is filled by mapBindings in the secondary constructor. Slots 14, 13 and 15 go
 * to the superclass as its id-bearing views, and the 3 is the number of observed local fields,
 * matching ids 0 to 2 in onFieldChange.
 */
class FragmentVipBindingImpl private constructor(
   component: DataBindingComponent?,
   root: View,
   bindings: Array<Any?>
) : FragmentVipBinding(component, root, 3, bindings[14] as TextView?, bindings[13] as RecyclerView?, bindings[15] as TextView?) {
   /**
    * Slots 0 to 8 of the bindings array are the tagged views of the layout. Slot 0 is the root
    * frame, and the numbering is kept in the field names.
    */
   private val mboundView0: FrameLayout
   private val mboundView1: ImageView
   private val mboundView2: LinearLayout
   /**
    * Slots 9 to 12 hold bindings for the included vip_item layouts, as declared in sIncludes.
    * Views 2 and 3 each contain two of them.
    */
   private val mboundView21: VipItemBinding
   private val mboundView22: VipItemBinding
   private val mboundView3: LinearLayout
   private val mboundView31: VipItemBinding
   private val mboundView32: VipItemBinding
   private val mboundView4: QMUILinearLayout
   private val mboundView5: ImageView
   private val mboundView6: QMUILinearLayout
   private val mboundView7: ImageView
   private val mboundView8: TextView
   // Bits: 0x1 OUser, 0x2 pay channel list, 0x4 pay channel, 0x8 click listener, 0x10 view model, 0x20 all
   private var mDirtyFlags: Long
   /**
    * These four listener holders start null. executeBindings creates each one the first time a
    * fragment is bound and reuses it after that, so a rebind creates no new listener objects.
    */
   private var mOnClickListenerOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
   private var mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
   private var mOnClickListenerOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
   private var mOnClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

   /**
    * mapBindings walks the root view into a 16-slot array, placing included bindings as sIncludes
    * lists and id-only views as sViewsWithIds lists.
    */
   constructor(component: DataBindingComponent?, root: View) : this(
      component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds)
   )

   /**
    * Every field must be assigned before invalidateAll, because invalidateAll calls into the
    * included bindings. setTag(null) clears the layout tags that mapBindings used to find each
    * view.
    */
   init {
      mDirtyFlags = -1L
      mboundView0 = bindings[0] as FrameLayout
      mboundView0.setTag(null)
      mboundView1 = bindings[1] as ImageView
      mboundView1.setTag(null)
      mboundView2 = bindings[2] as LinearLayout
      mboundView2.setTag(null)
      mboundView21 = bindings[9] as VipItemBinding
      setContainedBinding(mboundView21)
      mboundView22 = bindings[10] as VipItemBinding
      setContainedBinding(mboundView22)
      mboundView3 = bindings[3] as LinearLayout
      mboundView3.setTag(null)
      mboundView31 = bindings[11] as VipItemBinding
      setContainedBinding(mboundView31)
      mboundView32 = bindings[12] as VipItemBinding
      setContainedBinding(mboundView32)
      mboundView4 = bindings[4] as QMUILinearLayout
      mboundView4.setTag(null)
      mboundView5 = bindings[5] as ImageView
      mboundView5.setTag(null)
      mboundView6 = bindings[6] as QMUILinearLayout
      mboundView6.setTag(null)
      mboundView7 = bindings[7] as ImageView
      mboundView7.setTag(null)
      mboundView8 = bindings[8] as TextView
      mboundView8.setTag(null)
      setRootTag(root)
      // The first rebind is scheduled here, and it runs the full 0x20 pass.
      invalidateAll()
   }
   /**
    * Only a whole-object change (BR._all) marks bit 1 and returns true. Any other field id returns
    * false, so no rebind is requested.
    */
   private fun onChangeOUser(
   OUser: MutableLiveData<User>?,
   fieldId: Int
): Boolean{
      if (fieldId == BR._all) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
         }
         return true
      }
      return false
   }
   /**
    * Slot 2 is the selected pay channel LiveData, and a change there sets bit 4, the same bit
    * executeBindings tests with 0x34.
    */
   private fun onChangeViewModelOPayChannel(
   ViewModelOPayChannel: MutableLiveData<PayChannel>?,
   fieldId: Int
): Boolean{
      if (fieldId == BR._all) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
         }
         return true
      }
      return false
   }
   /**
    * Slot 1 is the enabled-channel list, and a change there sets bit 2, tested with 0x32.
    */
   private fun onChangeViewModelOPayChannelEnableList(
   ViewModelOPayChannelEnableList: ObservableArrayList<PayChannel>?,
   fieldId: Int
): Boolean{
      if (fieldId == BR._all) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
         }
         return true
      }
      return false
   }
   /**
    * The lock is released before the children are asked, so a child is never queried while this
    * binding holds its own monitor.
    */
   override fun hasPendingBindings(): Boolean{
      synchronized(this) {
               if (mDirtyFlags != 0L) {
                        return true
                     }
      }
      if (mboundView21.hasPendingBindings() || mboundView22.hasPendingBindings() || mboundView31.hasPendingBindings() || mboundView32.hasPendingBindings()) {
         return true
      }
      return false
   }
   /**
    * Only bit 0x20 is set, yet every mask executeBindings tests (0x28, 0x36, 0x32, 0x34, 0x20)
    * contains it, so the next pass redoes every block. For example, 0x20 and 0x28 gives 0x20,
    * which is nonzero.
    */
   override fun invalidateAll(){
      synchronized(this) {
         mDirtyFlags = 32L
      }
      mboundView21.invalidateAll()
      mboundView22.invalidateAll()
      mboundView31.invalidateAll()
      mboundView32.invalidateAll()
      requestRebind()
   }
   /**
    * The local ids match the slots passed to updateRegistration (1) and updateLiveDataRegistration
    * (2) in executeBindings, and 0 is the user slot. An unknown id returns false.
    */
   public override fun onFieldChange(
   localFieldId: Int,
   obj: Any?,
   fieldId: Int
): Boolean{
      when (localFieldId) {
         0 -> return onChangeOUser(obj as MutableLiveData<User>?, fieldId)
         1 -> return onChangeViewModelOPayChannelEnableList(obj as ObservableArrayList<PayChannel>?, fieldId)
         2 -> return onChangeViewModelOPayChannel(obj as MutableLiveData<PayChannel>?, fieldId)
      }
      return false
   }
   /**
    * The owner is passed on to the included bindings so their LiveData observation follows the
    * same lifecycle as this one.
    */
   override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?){
      super.setLifecycleOwner(lifecycleOwner)
      mboundView21.setLifecycleOwner(lifecycleOwner)
      mboundView22.setLifecycleOwner(lifecycleOwner)
      mboundView31.setLifecycleOwner(lifecycleOwner)
      mboundView32.setLifecycleOwner(lifecycleOwner)
   }
   /**
    * Only the field is stored here. No dirty bit is set and no rebind is requested.
    */
   override fun setOUser(OUser: MutableLiveData<User>?){
      this.mOUser = OUser
   }
   /**
    * Bit 8 alone makes only the 0x28 block run: 0x8 and 0x28 is nonzero, but 0x8 and 0x36 is 0, so
    * the pay channel state is not recomputed.
    */
   override fun setOnClickListener(onClickListener: VipFragment?){
      this.mOnClickListener = onClickListener
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 8L
      }
      notifyPropertyChanged(BR.onClickListener)
      super.requestRebind()
   }
   /**
    * Dispatch is by BR id. Returning false tells the caller the variable does not belong to this
    * layout.
    */
   override fun setVariable(
   variableId: Int,
   variable: Any?
): Boolean{
      if (BR.oUser == variableId) {
         setOUser(variable as MutableLiveData<User>?)
      } else if (BR.onClickListener == variableId) {
         setOnClickListener(variable as VipFragment?)
      } else if (BR.viewModel == variableId) {
         setViewModel(variable as VipViewModel?)
      } else {
         return false
      }
      return true
   }
   /**
    * Bit 0x10 falls inside 0x32 and 0x34, so both the enabled list and the selected channel are
    * re-read. It is outside 0x28, so the listeners are left as they are.
    */
   override fun setViewModel(viewModel: VipViewModel?){
      this.mViewModel = viewModel
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 16L
      }
      notifyPropertyChanged(BR.viewModel)
      super.requestRebind()
   }
   /**
    * The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
    * fresh bits for the next pass instead of being lost.
    */
   public override fun executeBindings(){
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0L
      }
      val onClickListener: VipFragment? = mOnClickListener
      val viewModel: AhzyVipViewModel? = mViewModel
      var onClickBindingAdapter: OnClickListenerImpl? = null
      var onClickBindingAdapter1: OnClickListenerImpl1? = null
      var onClickBindingAdapter2: OnClickListenerImpl2? = null
      var onClickBindingAdapter3: OnClickListenerImpl3? = null
      // With a null fragment no listener is built, and all four adapters stay null. The 0x28 block
      // below then hands null to each clickable view.
      if ((dirtyFlags and 0x28L) != 0L && onClickListener != null) {
         var payListener = mOnClickListenerOnClickPayAndroidViewViewOnClickListener
         if (payListener == null) {
            payListener = OnClickListenerImpl()
            mOnClickListenerOnClickPayAndroidViewViewOnClickListener = payListener
         }
         // setValue returns the listener itself only when given a non-null fragment.
         onClickBindingAdapter = payListener.setValue(onClickListener)
         var alipayListener = mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener
         if (alipayListener == null) {
            alipayListener = OnClickListenerImpl1()
            mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener = alipayListener
         }
         onClickBindingAdapter1 = alipayListener.setValue(onClickListener)
         var backListener = mOnClickListenerOnClickBackAndroidViewViewOnClickListener
         if (backListener == null) {
            backListener = OnClickListenerImpl2()
            mOnClickListenerOnClickBackAndroidViewViewOnClickListener = backListener
         }
         onClickBindingAdapter2 = backListener.setValue(onClickListener)
         var wechatListener = mOnClickListenerOnClickWechatAndroidViewViewOnClickListener
         if (wechatListener == null) {
            wechatListener = OnClickListenerImpl3()
            mOnClickListenerOnClickWechatAndroidViewViewOnClickListener = wechatListener
         }
         onClickBindingAdapter3 = wechatListener.setValue(onClickListener)
      }
      var alipayEnabled = false
      var wepayEnabled = false
      var alipayDrawable: Drawable? = null
      var wepayDrawable: Drawable? = null
      // This outer check groups the two data blocks, so the view model is read only when bit 0x2,
      // 0x4, 0x10 or 0x20 is set.
      if ((dirtyFlags and 0x36L) != 0L) {
         if ((dirtyFlags and 0x32L) != 0L) {
            val viewModelPayChannelEnableList: ObservableArrayList<PayChannel>? = viewModel?.payChannelEnableList
            // Slot 1 is re-registered against the current list so later changes to the list reach
            // onFieldChange.
            updateRegistration(1, viewModelPayChannelEnableList)
            if (viewModelPayChannelEnableList != null) {
               // If the view model or its list is null, both flags stay false. An empty list gives
               // the same result.
               alipayEnabled = viewModelPayChannelEnableList.contains(PayChannel.ALIPAY)
               wepayEnabled = viewModelPayChannelEnableList.contains(PayChannel.WEPAY)
            }
         }
         if ((dirtyFlags and 0x34L) != 0L) {
            val viewModelPayChannel = viewModel?.payChannel
            // Registering the LiveData in slot 2 is what lets a listener's write to payChannel
            // come back through onChangeViewModelOPayChannel.
            updateLiveDataRegistration(2, viewModelPayChannel)
            val viewModelPayChannelValue: PayChannel? = viewModelPayChannel?.value
            // A null channel value matches neither case, so both icons get the unchecked drawable.
            val alipaySelected = viewModelPayChannelValue == PayChannel.ALIPAY
            val wepaySelected = viewModelPayChannelValue == PayChannel.WEPAY
            dirtyFlags = dirtyFlags or if (alipaySelected) 512L else 256L
            dirtyFlags = dirtyFlags or if (wepaySelected) 128L else 64L
            // The alipay icon is view 7 and the wechat icon is view 5, as the setImageDrawable
            // calls further down show. Each drawable is loaded with that view's context.
            val context = mboundView7.context
            alipayDrawable = if (alipaySelected) AppCompatResources.getDrawable(context, R.drawable.ic_pay_checked)
                  else AppCompatResources.getDrawable(context, R.drawable.ic_pay_unchecked)
            wepayDrawable = if (wepaySelected) AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_pay_checked)
                  else AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_pay_unchecked)
         }
      }
      // The click targets are: back on view 1, WeChat selection on view 4, Alipay selection on
      // view 6, and pay on view 8.
      if ((dirtyFlags and 0x28L) != 0L) {
         BindingAdapters.setOnClickListener(mboundView1, onClickBindingAdapter2)
         BindingAdapters.setOnClickListener(mboundView4, onClickBindingAdapter3)
         BindingAdapters.setOnClickListener(mboundView6, onClickBindingAdapter1)
         BindingAdapters.setOnClickListener(mboundView8, onClickBindingAdapter)
      }
      // Fixed icons, titles and corner radii are set only on a full invalidation. None of them
      // depends on data.
      if ((dirtyFlags and 0x20L) != 0L) {
         mboundView2.radius(15.0f)
         mboundView21.setImgRs(R.drawable.ic_vip_unlimited)
         mboundView21.setTitle("无限次数查询")
         mboundView22.setImgRs(R.drawable.ic_vip_no_ads)
         mboundView22.setTitle("纯净无广告")
         mboundView3.radius(15.0f)
         mboundView31.setImgRs(R.drawable.ic_vip_tools)
         mboundView31.setTitle("职场工具随便用")
         mboundView32.setImgRs(R.drawable.ic_vip_badge)
         mboundView32.setTitle("专属会员标识")
         mboundView8.radius(24.0f)
      }
      // Row 4 is the WeChat option and row 6 is the Alipay option. Each row's visibility follows
      // whether its channel is in the enabled list.
      if ((dirtyFlags and 0x32L) != 0L) {
         BindingAdapters.setChannelVisible(mboundView4, wepayEnabled)
         BindingAdapters.setChannelVisible(mboundView6, alipayEnabled)
      }
      if ((dirtyFlags and 0x34L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(mboundView5, wepayDrawable)
         ImageViewBindingAdapter.setImageDrawable(mboundView7, alipayDrawable)
      }
      // The included bindings run last, so the image and title values set above are applied in
      // this same pass.
      ViewDataBinding.executeBindingsOn(mboundView21)
      ViewDataBinding.executeBindingsOn(mboundView22)
      ViewDataBinding.executeBindingsOn(mboundView31)
      ViewDataBinding.executeBindingsOn(mboundView32)
   }
   /**
    * When the pay button is clicked, the current goods entry decides the flow: Alipay renewal,
    * direct payment, or login.
    */
   class OnClickListenerImpl  : View.OnClickListener {
      private var value: VipFragment? = null
      override fun onClick(view: View) {
         val vipFragment = value!!
         val currentGoodInfoWrap: GoodInfoWrap? = vipFragment.getAhzyViewModel().goodInfoWrap.value
         // A null wrap or a null goodInfo makes this false, and the else branch then does nothing
         // when goodInfo is null.
         val isAlipayRenewal = currentGoodInfoWrap?.goodInfo?.isAlipayRenewal == true
         if (isAlipayRenewal) {
            val renewalScene: String? = vipFragment.getAhzyViewModel().goodInfoWrap.value?.goodInfo?.renewalScene
            // Only the exact string "0" takes startAlipayRenewal. Any other value, null included,
            // goes to startAlipayRenewalInScene.
            if (renewalScene == "0") {
               AhzyVipFragment.startAlipayRenewal(vipFragment)
            } else {
               AhzyVipFragment.startAlipayRenewalInScene(vipFragment)
            }
         } else {
            val goodInfo: GoodInfo? = vipFragment.getAhzyViewModel().goodInfoWrap.value?.goodInfo
            if (goodInfo != null) {
               if (goodInfo.isAlipayRenewal) {
                  if (goodInfo.renewalScene == "0") {
                     AhzyVipFragment.startAlipayRenewal(vipFragment)
                  } else {
                     AhzyVipFragment.startAlipayRenewalInScene(vipFragment)
                  }
               } else if (goodInfo.memberType == "5") {
                  BaseViewModel.showLoading(vipFragment.getAhzyViewModel())
                  val adManager = AdManager
                  val activity = vipFragment.requireActivity()
                  // If no channel is selected, !! throws here, after the loading state has already
                  // been shown.
                  val payChannel: PayChannel = vipFragment.getAhzyViewModel().payChannel.value!!
                  val name: String = goodInfo.name!!
                  // The price comes from calculatePrice with false as its second argument. The
                  // payment block is then launched on a new MainScope.
                  val price: Double = AhzyVipViewModel.calculatePrice(goodInfo, false)
                  val vipPayCallback = VipPayCallback(vipFragment)
                  when (payChannel) {
                     PayChannel.ALIPAY -> {
                        AdManager.loadAd(adManager)
                        val application: Application = org.koin.java.KoinJavaComponent.get(Application::class.java)
                        MainScope().launch(block = PayByAlipay(application, price, name, null, vipPayCallback))
                     }
                     PayChannel.WEPAY -> {
                        AdManager.loadAd(adManager)
                        val application: Application = org.koin.java.KoinJavaComponent.get(Application::class.java)
                        MainScope().launch(block = PayByWechat(application, price, name, null, vipPayCallback, activity))
                     }
                     else -> throw InvalidParameterException("unsupported pay channel")
                  }
               } else {
                  val loginLauncher = vipFragment.loginLauncher
                  val requireContext = vipFragment.requireContext()
                  // VipLoginCallback receives the fragment and the chosen goodInfo, so the
                  // purchase can continue once login returns.
                  AhzyLoginActivity.launchLogin(loginLauncher, requireContext, VipLoginCallback(vipFragment, null, goodInfo))
               }
            }
         }
      }
      /**
       * A null value leaves the listener holding null and returns null, so executeBindings ends up
       * passing null to the view.
       */
      open fun setValue(value: VipFragment?): OnClickListenerImpl? {
         this.value = value
         return if (value == null) null else this
      }
   }
   /**
    * Writing ALIPAY to the channel LiveData sets bit 4 through slot 2, which swaps the checked
    * icon to view 7 on the next pass.
    */
   class OnClickListenerImpl1  : View.OnClickListener {
      private var value: VipFragment? = null
      override fun onClick(view: View) {
         val vipFragment = value!!
         val viewModel: AhzyVipViewModel = vipFragment.vipViewModel
         val newPayChannel = PayChannel.ALIPAY
         viewModel.payChannel.value = newPayChannel
      }
      open fun setValue(value: VipFragment?): OnClickListenerImpl1? {
         this.value = value
         return if (value == null) null else this
      }
   }
   /**
    * The back button calls finish on the bound fragment.
    */
   class OnClickListenerImpl2  : View.OnClickListener {
      private var value: VipFragment? = null
      override fun onClick(view: View) {
         value!!.finish()
      }
      open fun setValue(value: VipFragment?): OnClickListenerImpl2? {
         this.value = value
         return if (value == null) null else this
      }
   }
   /**
    * Writing WEPAY moves the checked drawable to view 5 on the next pass.
    */
   class OnClickListenerImpl3  : View.OnClickListener {
      private var value: VipFragment? = null
      override fun onClick(view: View) {
         val vipFragment = value!!
         val viewModel: AhzyVipViewModel = vipFragment.vipViewModel
         val newPayChannel = PayChannel.WEPAY
         viewModel.payChannel.value = newPayChannel
      }
      open fun setValue(value: VipFragment?): OnClickListenerImpl3? {
         this.value = value
         return if (value == null) null else this
      }
   }
   /**
    * Both tables must use the same slot numbers as the casts in init. sIncludes is sized 16,
    * matching the array that mapBindings builds.
    */
   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16)
      private val sViewsWithIds: SparseIntArray

      init {
         // Container view 2 holds two vip_item includes placed in slots 9 and 10, and container
         // view 3 holds two placed in slots 11 and 12.
         sIncludes.setIncludes(2, arrayOf("vip_item", "vip_item"), intArrayOf(9, 10),
               intArrayOf(R.layout.vip_item, R.layout.vip_item))
         sIncludes.setIncludes(3, arrayOf("vip_item", "vip_item"), intArrayOf(11, 12),
               intArrayOf(R.layout.vip_item, R.layout.vip_item))
         // Views that have only an id and no binding expression are mapped to slots 13 to 15, and
         // the superclass constructor picks them up from there.
         sViewsWithIds = SparseIntArray()
         sViewsWithIds.put(R.id.rv_vip, 13)
         sViewsWithIds.put(R.id.protocol, 14)
         sViewsWithIds.put(R.id.tv_recheck_vip, 15)
      }
   }
}
