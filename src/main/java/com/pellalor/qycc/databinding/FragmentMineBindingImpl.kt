/*
 * Binds the mine screen's layout to a MineFragment, which acts as click handler, and to a view
 * model whose oUser LiveData holds the signed-in User. Setters and LiveData changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, derives
 * extra bits from the user's presence, VIP status and nickname, and pushes only the affected
 * texts, avatar, visibility and listeners onto the views. Eight listener classes, each cached once
 * per binding, wrap the fragment and run one row's action. A separate click path goes through
 * _internalCallbackOnClick to open the VIP screen.
 */
package com.pellalor.qycc.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdManager
import com.welsalia.common.AhzyApplication
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.checkVersion
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.util.ConnectionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ab.AgreementUrls
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.gh.OnClickListener
import com.hjq.shape.layout.ShapeLinearLayout
import com.pellalor.qycc.BR
import com.pellalor.qycc.R
import com.pellalor.qycc.ui.fragment.MineFragment
import com.pellalor.qycc.ui.fragment.ReportFragment
import com.pellalor.qycc.ui.fragment.VipFragment
import com.pellalor.qycc.viewmodel.MineViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * The third superclass argument, 1, is the number of observable local fields; slot 0 is the view
 * model's oUser. os[17] is the view registered under returnVipListener0 in sViewsWithIds, and it
 * is handed to the generated superclass rather than kept here.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    FragmentMineBinding(component, view, 1, os[17] as TextView), OnClickListener.Listener {
    /**
     * Listener wrappers are created lazily in executeBindings and then reused, so rebinding with
     * the same fragment does not allocate a new listener per row.
     */
    private var mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mOnClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mOnClickListenerOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mOnClickListenerOnClickReportAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Bit meanings: 0x1 oUser content changed, 0x2 click handler set, 0x4 view model set, 0x8 full
     * invalidation. Bits from 0x10 upward are only derived inside executeBindings and are never
     * stored. The initial -1 is replaced by 8 when the init block calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: ShapeLinearLayout
    private val mboundView11: ShapeLinearLayout
    private val mboundView12: ShapeLinearLayout
    private val mboundView13: ShapeLinearLayout
    private val mboundView14: ShapeLinearLayout
    private val mboundView15: ShapeLinearLayout
    private val mboundView16: LinearLayout
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: FrameLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: LinearLayout
    private val mboundView9: TextView
    /**
     * Routes clicks into _internalCallbackOnClick with source id 1, instead of using one of the
     * cached listener wrappers.
     */
    private val mCallback21: View.OnClickListener?

    init {
        mboundView0 = os[0] as FrameLayout
        // Clearing the tag that mapBindings used to locate each view leaves the views with no
        // stale binding tag after they have been captured.
        mboundView0.setTag(null)
        mboundView1 = os[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView10 = os[10] as ShapeLinearLayout
        mboundView10.setTag(null)
        mboundView11 = os[11] as ShapeLinearLayout
        mboundView11.setTag(null)
        mboundView12 = os[12] as ShapeLinearLayout
        mboundView12.setTag(null)
        mboundView13 = os[13] as ShapeLinearLayout
        mboundView13.setTag(null)
        mboundView14 = os[14] as ShapeLinearLayout
        mboundView14.setTag(null)
        mboundView15 = os[15] as ShapeLinearLayout
        mboundView15.setTag(null)
        mboundView16 = os[16] as LinearLayout
        mboundView16.setTag(null)
        mboundView2 = os[2] as QMUIRadiusImageView
        mboundView2.setTag(null)
        mboundView3 = os[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = os[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = os[5] as FrameLayout
        mboundView5.setTag(null)
        mboundView6 = os[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = os[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = os[9] as TextView
        mboundView9.setTag(null)
        // Associates the root view with this binding so that lookups from the view find it.
        setRootTag(view)
        mCallback21 = OnClickListener(this, 1)
        // Marks everything dirty, so the first executeBindings also runs the one-time styling
        // block guarded by bit 8.
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated hierarchy into an 18-slot array, and the private constructor
     * then reads its views by index: 0 to 16 from layout tags and 17 from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            18,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * sourceId is ignored because only mCallback21 uses this path. With no fragment bound the
     * click does nothing; otherwise the VIP screen opens on the fragment's activity, and
     * requireActivity throws if the fragment is detached.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        val onClickListener: Fragment? = mOnClickListener
        if (onClickListener != null) {
            val activity = onClickListener.requireActivity()
            VipFragment.VipLauncher.show(activity)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so a setter or LiveData change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClickListener: MineFragment? = mOnClickListener
        val viewModel: AhzyMineViewModel? = mViewModel
        var contactListener: OnClickListenerImpl? = null
        var feedbackListener: OnClickListenerImpl1? = null
        var updateListener: OnClickListenerImpl2? = null
        var reportListener: OnClickListenerImpl3? = null
        var loginListener: OnClickListenerImpl4? = null
        var agreementListener: OnClickListenerImpl5? = null
        var accountSettingListener: OnClickListenerImpl6? = null
        var policyListener: OnClickListenerImpl7? = null
        // 0xa means either the click handler changed or everything was invalidated. Without a
        // fragment, all eight listeners stay null and the rows get a null listener.
        if ((dirtyFlags and 0xaL) != 0L && onClickListener != null) {
            var contactImpl = this.mOnClickListenerOnClickContactAndroidViewViewOnClickListener
            if (contactImpl == null) {
                contactImpl = OnClickListenerImpl()
                this.mOnClickListenerOnClickContactAndroidViewViewOnClickListener = contactImpl
            }
            // setValue returns the wrapper itself only for a non-null fragment, so the value
            // assigned here is null exactly when no fragment is bound.
            contactListener = contactImpl.setValue(onClickListener)
            var feedbackImpl = this.mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackImpl == null) {
                feedbackImpl = OnClickListenerImpl1()
                this.mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = feedbackImpl
            }
            feedbackListener = feedbackImpl.setValue(onClickListener)
            var updateImpl = this.mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener
            if (updateImpl == null) {
                updateImpl = OnClickListenerImpl2()
                this.mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = updateImpl
            }
            updateListener = updateImpl.setValue(onClickListener)
            var reportImpl = this.mOnClickListenerOnClickReportAndroidViewViewOnClickListener
            if (reportImpl == null) {
                reportImpl = OnClickListenerImpl3()
                this.mOnClickListenerOnClickReportAndroidViewViewOnClickListener = reportImpl
            }
            reportListener = reportImpl.setValue(onClickListener)
            var loginImpl = this.mOnClickListenerOnClickLoginAndroidViewViewOnClickListener
            if (loginImpl == null) {
                loginImpl = OnClickListenerImpl4()
                this.mOnClickListenerOnClickLoginAndroidViewViewOnClickListener = loginImpl
            }
            loginListener = loginImpl.setValue(onClickListener)
            var agreementImpl = this.mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener
            if (agreementImpl == null) {
                agreementImpl = OnClickListenerImpl5()
                this.mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener = agreementImpl
            }
            agreementListener = agreementImpl.setValue(onClickListener)
            var accountSettingImpl = this.mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingImpl == null) {
                accountSettingImpl = OnClickListenerImpl6()
                this.mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingImpl
            }
            accountSettingListener = accountSettingImpl.setValue(onClickListener)
            var policyImpl = this.mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener
            if (policyImpl == null) {
                policyImpl = OnClickListenerImpl7()
                this.mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener = policyImpl
            }
            policyListener = policyImpl.setValue(onClickListener)
        }
        // 0xd covers an oUser content change, a new view model, or a full invalidation; all three
        // require the user-derived values to be recomputed.
        val viewModelFlags = dirtyFlags and 0xdL
        var userLiveData: LiveData<*>? = null
        var user: User? = null
        var userIsNull = false
        var isVip = false
        var avatarUrl: String? = null
        var vipCenterText: String? = null
        var notVip = false
        var openVipText: String? = null
        if (viewModelFlags != 0L) {
            userLiveData = viewModel?.oUser
            // Points observation slot 0 at the current oUser LiveData, so later changes reach
            // onFieldChange and set bit 0x1.
            updateLiveDataRegistration(0, userLiveData)
            user = userLiveData?.value as User?
            userIsNull = user == null
            if (viewModelFlags != 0L) {
                if (userIsNull) {
                    // Derived branch bits: 0x20 and 0x200 mean no user, while 0x10 and 0x100 mean
                    // a user exists. The later blocks test these bits instead of re-checking the
                    // user.
                    dirtyFlags = dirtyFlags or 0x20L or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L or 0x100L
                }
            }
            var isVipForGreeting = false
            if (user != null) {
                isVip = user.mStatus
                avatarUrl = user.avatarUrl
                isVipForGreeting = user.mStatus
            }
            if ((dirtyFlags and 0x100L) != 0L) {
                // 0x80 or 0x40 records whether the user-type label is the VIP or the ordinary one.
                // This bit is only set when a user exists.
                dirtyFlags = dirtyFlags or (if (isVip) 0x80L else 0x40L)
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (isVip) {
                    // 0x8000 later enables the expiry text built from expireTime. A missing user
                    // counts as non-VIP, so it gets 0x400 and 0x4000.
                    dirtyFlags = dirtyFlags or 0x800L or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L or 0x4000L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or (if (isVipForGreeting) 0x2000L else 0x1000L)
            }
            // The button label, greeting and hint visibility all follow mStatus. For example, a
            // user with mStatus true shows the activated label and hides mboundView8, because
            // notVip is false.
            openVipText = if (isVip) "已开通" else "即刻开通"
            vipCenterText = if (isVipForGreeting) "会员您好！" else "会员中心"
            notVip = !isVip
        }
        // A VIP/ordinary label is chosen only when a user exists (bit 0x100). Otherwise the value
        // stays null and may be replaced by the login prompt further down.
        var userTypeText: String? =
            if ((dirtyFlags and 0x100L) != 0L) (if (isVip) "会员用户" else "普通用户") else null
        var expireText: String? = null
        var nickName: String? = null
        var nickNameIsNull = false
        // Runs when a user exists (0x10) or the user is VIP (0x8000). oUser is re-read here so
        // that user and the registration are current even if the first block did not assign them.
        if ((dirtyFlags and 0x8010L) != 0L) {
            if (viewModel != null) {
                userLiveData = viewModel.oUser
            }
            updateLiveDataRegistration(0, userLiveData)
            if (userLiveData != null) {
                user = userLiveData.value as User?
            }
            // For example, a VIP user with expireTime set shows the validity prefix followed by
            // that time. Because user is null-safe here, a null expireTime is appended as the text
            // null.
            expireText = if ((dirtyFlags and 0x8000L) != 0L) "会员有效期：" + user?.expireTime else null
            val userNotNullFlags = dirtyFlags and 0x10L
            if (userNotNullFlags != 0L) {
                nickName = user?.nickName
                nickNameIsNull = nickName == null
                if (userNotNullFlags != 0L) {
                    if (nickNameIsNull) {
                        // 0x20000 marks a user whose nickName is null, so the username fallback
                        // below applies; 0x10000 marks a nickname that is present.
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
            }
        }
        // The order below matters: the login prompt and non-VIP hint overwrite earlier values.
        // Trace for a logged-in non-VIP user with no nickname: bits 0x10, 0x100, 0x40, 0x400,
        // 0x4000, 0x1000 and 0x20000 are set, expireText becomes the upsell hint, and nickName
        // becomes username.
        val userFlags = dirtyFlags and 0xdL
        if (userFlags != 0L) {
            if (userIsNull) {
                userTypeText = "点击头像登录"
            }
            if (!isVip) {
                // This overrides expireText for every non-VIP case, including a missing user, so
                // the expiry line appears only for VIP users.
                expireText = "开通会员畅享所有功能"
            }
        } else {
            expireText = null
            userTypeText = null
        }
        // The username is only read when the nickname was null, which matches the 0x20000 bit set
        // above.
        val username = if ((dirtyFlags and 0x20000L) != 0L && user != null) user.username else null
        if ((dirtyFlags and 0x10L) != 0L) {
            // fall back to the username when no nickname is set
            if (nickNameIsNull) {
                nickName = username
            }
        } else {
            nickName = null
        }
        if (userFlags != 0L) {
            if (userIsNull) {
                // With no user, bits 0x10 and 0x20000 were never set, so nickName is null up to
                // this point and ends up as the login prompt.
                nickName = "立即登录"
            }
        } else {
            nickName = null
        }
        // Every row listener is set together, so a null fragment clears all of them at once.
        if ((dirtyFlags and 0xaL) != 0L) {
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView1, loginListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView10, agreementListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView11, policyListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView12, feedbackListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView13, contactListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView14, accountSettingListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView15, updateListener)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView16, reportListener)
        }
        if (userFlags != 0L) {
            // loadImage receives the avatar URL together with the default avatar drawable. For a
            // missing user avatarUrl stays null.
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.loadImage(
                mboundView2,
                avatarUrl,
                AppCompatResources.getDrawable(mboundView2.context, R.drawable.ic_avatar_default),
                null
            )
            TextViewBindingAdapter.setText(mboundView3, nickName)
            TextViewBindingAdapter.setText(mboundView4, userTypeText)
            TextViewBindingAdapter.setText(mboundView6, vipCenterText)
            TextViewBindingAdapter.setText(mboundView7, expireText)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setVisible(mboundView8, notVip)
            TextViewBindingAdapter.setText(mboundView9, openVipText)
        }
        // Bit 8 is set only by invalidateAll, so the theme colors, corner radii and VIP click
        // handler are applied on the first bind and on later full invalidations, never on partial
        // updates. A change in getThemeColor therefore needs invalidateAll to show.
        if ((dirtyFlags and 8L) != 0L) {
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setBackgroundColor(mboundView4, ConnectionUtils.getThemeColor())
            mboundView5.radius(12.0f)
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setBackgroundColor(mboundView5, ConnectionUtils.getThemeColor())
            com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters.setOnClickListener(mboundView5, mCallback21)
            mboundView8.radius(14.0f)
        }
    }

    /**
     * Reports true while any dirty bit is waiting, including the bits that the setters and
     * onFieldChange add between passes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 8. Because 8
            // is part of both 0xa and 0xd, that single bit still triggers every block in
            // executeBindings.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the oUser LiveData registered in executeBindings, is observed. Any other
     * id reports no change and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOUser(data: MutableLiveData<User>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and returns true so that a rebind
            // is scheduled. Other field ids are ignored.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Besides storing the fragment and marking bit 0x2, this notifies observers of the
     * onClickListener property and schedules a rebind.
     */
    override fun setOnClickListener(onClickListener: MineFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Returns false for unknown variable ids so the caller knows the value was not taken. The
     * casts throw if a value of the wrong type is passed under a known id.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.onClickListener -> setOnClickListener(value as MineFragment?)
            BR.viewModel -> setViewModel(value as MineViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x4, which is part of 0xd, so the user texts are recomputed from the new view
     * model's oUser.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Opens the privacy-policy URL in a web page screen titled with its label. Like every wrapper
     * here, the click requires setValue to have stored a non-null fragment.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = value!!
            val privacyUrl = AgreementUrls.privacyPolicy
            WebPageFragment.Launcher.start(fragment, privacyUrl, "隐私政策", 120)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Accounts are managed only for a logged-in user; otherwise a not-logged-in toast is shown
         * and no screen opens.
         */
        override fun onClick(view: View) {
            val fragment: Fragment = value!!
            val context = fragment.requireContext()
            if (AdManager.getLoginUser(context) == null) {
                ToastUtils.toast(fragment, "未登录")
            } else {
                IntentBuilder.startFragment(IntentBuilder(fragment), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Same as the privacy-policy listener, but with the user-agreement URL and title.
         */
        override fun onClick(view: View) {
            val fragment = value!!
            val userUrl = AgreementUrls.userAgreement
            WebPageFragment.Launcher.start(fragment, userUrl, "用户协议", 120)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Does nothing when already logged in. Otherwise it starts WeChatLoginActivity for result
         * with request code 1102, passing the channel names WECHAT and QQ, in that order, under
         * login_channel_list.
         */
        override fun onClick(view: View) {
            val fragment: Fragment = value!!
            val context = fragment.requireContext()
            if (!AdManager.isLogin(context)) {
                val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val intentBuilder = IntentBuilder(fragment)
                intentBuilder.requestCode = 1102
                val channelNames = ArrayList<String>(loginTypeList.size)
                for (channel in loginTypeList) {
                    channelNames.add(channel.name)
                }
                intentBuilder.putExtra("login_channel_list", channelNames)
                intentBuilder.startActivity(WeChatLoginActivity::class.java, null)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Opens ReportFragment through IntentBuilder, using the bound fragment as its source.
         */
        override fun onClick(view: View) {
            val fragment = value!!
            IntentBuilder.startFragment(IntentBuilder(fragment), ReportFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * The check is true only when hasNewVersion holds true. A null or false value shows the
         * already-latest toast, while true launches checkVersion in a coroutine on the fragment.
         */
        override fun onClick(view: View) {
            val fragment = value!!
            if ((fragment.getViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                fragment.launch { checkVersion(fragment) }
            } else {
                ToastUtils.toast(fragment, "当前已是最新版本")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * Opens FeedbackFragment through IntentBuilder, using the bound fragment as its source.
         */
        override fun onClick(view: View) {
            val fragment = value!!
            IntentBuilder.startFragment(IntentBuilder(fragment), FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val fragment = value!!
            // a configured contact address must be a valid e-mail address
            val configuredEmail: CharSequence? = (fragment.getViewModel() as AhzyMineViewModel).contactEmail.value
            // valid stays false if the pattern throws. Any non-empty address that fails the
            // pattern makes the click throw IllegalArgumentException, while an empty or missing
            // address skips the check.
            var valid = false
            if (!configuredEmail.isNullOrEmpty()) {
                val email = (fragment.getViewModel() as AhzyMineViewModel).contactEmail.value
                if (!email.isNullOrEmpty()) {
                    try {
                        valid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                            .matcher(email).matches()
                    } catch (ignored: Exception) {
                    }
                }
                if (!valid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            val application = fragment.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            val currentApplication = fragment.requireActivity().application
            // On the test channel the click opens the HTTP log screen instead of copying the
            // address.
            if (AdManager.getChannel(currentApplication as AhzyApplication) == "test") {
                IntentBuilder(fragment).startActivity(HttpLogActivity::class.java, null)
            } else {
                val email = (fragment.getViewModel() as AhzyMineViewModel).contactEmail.value
                if (email != null) {
                    val context = fragment.requireContext()
                    // The address is copied as plain text labelled code, and only when it is
                    // non-null. The copied toast follows in both cases.
                    val systemService = context.getSystemService("clipboard")
                    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastUtils.toast(fragment, "已复制邮箱地址")
            }
        }

        /**
         * Returns null for a null fragment, which executeBindings passes on as a null listener, so
         * the row is cleared.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Null means the layout has no included sub-bindings for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the returnVipListener0 view to slot 17, the slot the private constructor passes
            // to the superclass.
            sViewsWithIds.put(R.id.returnVipListener0, 17)
        }
    }
}
