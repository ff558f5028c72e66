/*
 * Pushes the head bar's title and back-click listener into the HeadBar that forms this layout's
 * root. Each setter stores its value, ORs in its own dirty bit, notifies observers and requests a
 * rebind. executeBindings copies and clears the bits under the lock and updates only the views
 * whose bits are set. The constructor's invalidateAll sets the extra bit 0x4, which every check
 * includes, so the first pass applies both values even if neither was ever set.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.pellalor.qycc.ui.view.HeadBar;
import com.pellalor.qycc.BR;

/**
 * The root is the head bar itself: the title goes to its title view, the back click to its back
 * button.
 */
public class LayoutHeadBarBindingImpl extends LayoutHeadBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the only bound view is the root in slot 0, which needs no id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final HeadBar mboundView0;

    public LayoutHeadBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutHeadBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (HeadBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.onClickBack == variableId) {
            setOnClickBack((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setOnClickBack(@Nullable View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickBack);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means title (0x1) or full invalidation (0x4). For example, setOnClickBack alone
        // leaves 0x2, so this block is skipped and the title is not applied again.
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter takes a non-null title, so no title shows as an empty one.
            DataBindingAdapterKt.setHeadTitle(this.mboundView0, mTitle == null ? "" : mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mOnClickBack may be null here, and it is passed to the adapter unchanged.
            BindingAdapters.setOnClickListener(this.mboundView0.getBackView(), mOnClickBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClickBack
        flag 2 (0x4L): null
    flag mapping end*/
}
