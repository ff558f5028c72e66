/*
 * Connects the patent screen's back button to the PatentActivity set as its click listener. With
 * no id map, mapBindings fills 2 slots from tags: the root LinearLayout and the back ImageView,
 * whose tags the constructor then clears. Setters mark a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and reattaches the click handler only
 * when the listener bit or the full-rebind bit is set. The PatentViewModel is stored, but no view
 * reads it.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.pellalor.qycc.ui.activity.PatentActivity;
import com.pellalor.qycc.viewmodel.PatentViewModel;
import com.pellalor.qycc.BR;

/**
 * The back button (slot 1) calls the activity's backClick.
 */
public class ActivityPatentBindingImpl extends ActivityPatentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created on the first bind that has a listener, then reused; later passes only change which
     * activity it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mOnClickListenerBackClickAndroidViewViewOnClickListener;

    public ActivityPatentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPatentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside executeBindings' 0x5 mask, so the first pass after
                // construction always sets the back button's handler, even before a listener is
                // given.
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
            setOnClickListener((PatentActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PatentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable PatentActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PatentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatentActivity onClickListener = mOnClickListener;
        OnClickListenerImpl onClickListenerBackClick = null;
        // 0x5 is the listener bit (0x1) plus the full-rebind bit (0x4). For example, after only
        // setViewModel the flags are 0x2, 0x2 & 0x5 = 0, and the button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (onClickListener != null) {
                if (mOnClickListenerBackClickAndroidViewViewOnClickListener == null) {
                    mOnClickListenerBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                onClickListenerBackClick = mOnClickListenerBackClickAndroidViewViewOnClickListener.setValue(onClickListener);
            }
            // Also reached when no activity is set, in which case null is passed rather than the
            // call being skipped.
            BindingAdapters.setOnClickListener(this.mboundView1, onClickListenerBackClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PatentActivity value;

        public OnClickListenerImpl setValue(PatentActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to the
            // adapter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this binding, value is non-null whenever this handler is attached, because
            // executeBindings calls setValue only with a non-null activity.
            this.value.backClick(arg0);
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
