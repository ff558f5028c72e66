/*
 * Concrete binding for dialog_query that locates its three views and root FrameLayout once, when
 * constructed. A single dirty bit tracks whether a rebind is pending. The public constructor
 * builds the slot array through mapBindings, and the private one casts the slots into the
 * superclass fields. It then clears the root tag, tags the root, and invalidates to schedule a
 * rebind that only resets the flag.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.R;
import com.hjq.shape.view.ShapeTextView;

public class DialogQueryBindingImpl extends DialogQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cancel takes slot 1, vip slot 2 and reward slot 3. Slot 0 is the root, so the array size
        // used below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.vip, 2);
        sViewsWithIds.put(R.id.reward, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects cancel, reward, vip, so slots 1, 3 and 2 are passed in that
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views and root tag are set, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. No view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
