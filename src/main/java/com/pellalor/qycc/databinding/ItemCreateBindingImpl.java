/*
 * Binds one TabItem to a single TextView: the item's name becomes the text, and its
 * ObservableBoolean selection flag picks the selected or unselected tab background. setVm marks
 * the variable dirty, and the registered ObservableBoolean marks the selection dirty through
 * onFieldChange. executeBindings then reads and clears the flags and updates only what those flags
 * cover.
 */
package com.pellalor.qycc.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellalor.qycc.data.bean.TabItem;
import com.pellalor.qycc.R;
import com.pellalor.qycc.BR;

public class ItemCreateBindingImpl extends ItemCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a changed selection value, 0x2 a replaced vm and 0x4 a full rebind; 0x8 and
     * 0x10 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView titleView;

    public ItemCreateBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 1 is the number of bound views, so objs[0] is the TextView, which is also the root.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemCreateBindingImpl(DataBindingComponent component, @NonNull View view, @NonNull Object[] objs) {
        // One local observable field, id 0, which executeBindings registers on the vm's mSelect.
        super(component, view, 1);
        mDirtyFlags = 0xffffffffffffffffL;
        titleView = (TextView) objs[0];
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone covers both the text and the background, because the checks in
            // executeBindings use masks 0x6 and 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than vm, and a non-TabItem value fails the cast.
        if (BR.vm == variableId) {
            setVm((TabItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TabItem Vm) {
        // After a new TabItem is set, the next executeBindings registers id 0 on the new item's
        // mSelect, which replaces the old observation.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, so any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeVmMSelect((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmMSelect(ObservableBoolean MSelect, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so a set call marks 0x1 and
        // returning true asks for a rebind; other field ids are ignored.
        if (fieldId == com.pellalor.qycc.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmMName = null;
        ObservableBoolean vmMSelect = null;
        boolean vmMSelectJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMSelect = false;
        Drawable titleBackground = null;
        TabItem vm = mVm;

        // For example, with flags 0x1 (selection toggled) the name is skipped and only the
        // background is recomputed; with 0x2 both the name and the background are.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.mName
                        vmMName = vm.getMName();
                    }
                }

                if (vm != null) {
                    // read vm.mSelect
                    vmMSelect = vm.getMSelect();
                }
                // Runs on every pass, with null too when vm or mSelect is null, so the observation
                // always follows the current item.
                updateRegistration(0, vmMSelect);

                vmMSelectJavaLangObjectNull = (vmMSelect) != (null);
                // A null selection flag leaves the unboxed value false, so the item is treated as
                // unselected.
                if (vmMSelectJavaLangObjectNull) {
                    androidxDatabindingViewDataBindingSafeUnboxVmMSelect = vmMSelect.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    // Records the chosen branch only in the local dirtyFlags; mDirtyFlags is not
                    // touched.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // selected or unselected background
                Context titleViewContext = titleView.getContext();
                // For example, mSelect true gives bg_item_tab_selected, while a null vm or false
                // gives bg_item_tab_unselected.
                titleBackground = ((androidxDatabindingViewDataBindingSafeUnboxVmMSelect) ? (AppCompatResources.getDrawable(titleViewContext, R.drawable.bg_item_tab_selected)) : (AppCompatResources.getDrawable(titleViewContext, R.drawable.bg_item_tab_unselected)));
            }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is rewritten only when vm was replaced or on a full rebind, and vmMName
            // stays null when vm is null.
            TextViewBindingAdapter.setText(this.titleView, vmMName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The background is rewritten on any of the three dirty bits, so toggling the
            // selection updates it without touching the text.
            ViewBindingAdapter.setBackground(this.titleView, titleBackground);
        }
    }
}
