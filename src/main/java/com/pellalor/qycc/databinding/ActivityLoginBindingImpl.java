/*
 * Wires the login page's three buttons into one click path. Each button gets an OnClickListener
 * carrying a source id, and clicks come back through _internalCallbackOnClick. That method reads
 * the current LoginActivity at click time, then either closes the page or starts a login on the
 * chosen channel. Because the listener is looked up on every click, setting a new LoginActivity
 * needs no rewiring, and executeBindings sets the button listeners only on the full-rebind bit
 * 0x4. No LiveData is observed, so onFieldChange never marks anything.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.bytedance.sdk.commonsdk.biz.proguard.gh.OnClickListener;
import com.pellalor.qycc.R;
import com.pellalor.qycc.ui.activity.LoginActivity;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import com.pellalor.qycc.BR;

/**
 * Clicks come back with a source id: 1 the back button, 2 WeChat login, 3 QQ login. The agreement
 * text is found by id, slot 4.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_user is the only view found by id; it sits in slot 4 and is passed up as tvUser. The
        // other views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the three buttons at 1 to 3, and tv_user at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout observes nothing, in line with onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The callbacks are built once and hold this binding, not the activity, so they stay valid
        // when the activity variable changes.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((LoginActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AhzyLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable LoginActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting 0x1 alone changes no view, because the click path reads mOnClickListener at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AhzyLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing for a change to mark.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks read the listener when clicked, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setOnClickListener(this.mboundView2, mCallback2);
            BindingAdapters.setOnClickListener(this.mboundView3, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginActivity onClickListener = mOnClickListener;
        // Clicks that arrive before a listener is set, or after it has been set to null, do
        // nothing.
        if (onClickListener == null) {
            return;
        }
        // Any id outside 1 to 3 falls through and does nothing.
        switch (sourceId) {
            case 1:
                onClickListener.finish();
                break;
            case 2:
                onClickListener.login(LoginChannel.WECHAT);
                break;
            case 3:
                onClickListener.login(LoginChannel.QQ);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
