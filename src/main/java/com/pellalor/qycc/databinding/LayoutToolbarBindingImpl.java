/*
 * Pushes six toolbar values into a root layout and three text views. Click listeners and
 * visibility go to the left and right buttons, the name goes to the middle text, and one colour
 * choice goes to all three. Each setter stores its value, sets its own dirty bit from 0x1 to 0x20,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then runs only the blocks whose mask meets them. Every mask also holds 0x40, the bit that
 * invalidateAll sets, so the first pass from the constructor applies every value.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.pellalor.qycc.BR;

/**
 * Slots: root 0, left button 1, title 2, right button 3. whiteOrOther true draws all three white,
 * otherwise dark.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root and three text views. No view is found by id alone, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called only after all four view fields, which executeBindings reads, have been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no variable, but setting it alone still matches all six masks in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // The casts expect a String, a View.OnClickListener or a Boolean, depending on the id; a
        // value of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.onClickLeft == variableId) {
            setOnClickLeft((View.OnClickListener) variable);
        } else if (BR.onClickRight == variableId) {
            setOnClickRight((View.OnClickListener) variable);
        } else if (BR.showLeft == variableId) {
            setShowLeft((Boolean) variable);
        } else if (BR.showRight == variableId) {
            setShowRight((Boolean) variable);
        } else if (BR.whiteOrOther == variableId) {
            setWhiteOrOther((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setOnClickLeft(@Nullable View.OnClickListener OnClickLeft) {
        this.mOnClickLeft = OnClickLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickLeft);
        super.requestRebind();
    }

    @Override
    public void setOnClickRight(@Nullable View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickRight);
        super.requestRebind();
    }

    @Override
    public void setShowLeft(@Nullable Boolean ShowLeft) {
        this.mShowLeft = ShowLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showLeft);
        super.requestRebind();
    }

    @Override
    public void setShowRight(@Nullable Boolean ShowRight) {
        this.mShowRight = ShowRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showRight);
        super.requestRebind();
    }

    @Override
    public void setWhiteOrOther(@Nullable Boolean WhiteOrOther) {
        this.mWhiteOrOther = WhiteOrOther;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.whiteOrOther);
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
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 inside the lock means that a setter running during this pass sets its
            // bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setOnClickListener(this.mboundView1, mOnClickLeft);
        }
        // 0x48 means showLeft (0x8) or invalidation. setShowLeft(null) still triggers it, and
        // safeUnbox turns the null into false.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, ViewDataBinding.safeUnbox(mShowLeft));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // mName may be null and is passed to TextViewBindingAdapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, mName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setOnClickListener(this.mboundView3, mOnClickRight);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, ViewDataBinding.safeUnbox(mShowRight));
        }
        // One flag drives three views. For example, setWhiteOrOther(true) sets 0x20, and 0x20 &
        // 0x60 is non-zero, so the left, title and right texts are recoloured together while the
        // other blocks are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            // A null whiteOrOther unboxes to false and picks the second colour, which is also what
            // the first pass uses before the value is ever set.
            int textColor = ViewDataBinding.safeUnbox(mWhiteOrOther) ? 0xFFFFFFFF : 0xFF1A1A1A;
            this.mboundView1.setTextColor(textColor);
            this.mboundView2.setTextColor(textColor);
            this.mboundView3.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): onClickLeft
        flag 2 (0x4L): onClickRight
        flag 3 (0x8L): showLeft
        flag 4 (0x10L): showRight
        flag 5 (0x20L): whiteOrOther
        flag 6 (0x40L): null
    flag mapping end*/
}
