/*
 * Wires the all-query page's back button to the QuiryAllActivity set as page, and hands the other
 * four views up to ActivityQueryAllBinding as fields. mapBindings fills 6 slots and uses the id
 * map for every view beyond the root and the back button. setPage records bit 0x1 and requests a
 * rebind. executeBindings swaps out the bits under the lock and, if either bit is set, sets the
 * back button's handler, passing null when no page is set.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.pellalor.qycc.R;
import com.pellalor.qycc.ui.activity.QuiryAllActivity;
import com.pellalor.qycc.BR;

/**
 * The root is quiryRoot (slot 0); the back button is slot 1 and the views the page fills are
 * found by id, slots 2 to 5.
 */
public class ActivityQueryAllBindingImpl extends ActivityQueryAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor below reads.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.center_bg, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.enter_next, 5);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public ActivityQueryAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQueryAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's parameter order (centerBg, enterNext, etSearch,
        // quiryRoot, titleBar), not slot order: 3, 5, 4, 0, 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The root is reached through the parent's quiryRoot field, so its tag is cleared there
        // rather than through a local field.
        this.quiryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one past the single variable bit. It lies inside
                // executeBindings' 0x3 mask, so the first pass always sets the back handler.
                mDirtyFlags = 0x2L;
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
        if (BR.page == variableId) {
            setPage((QuiryAllActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable QuiryAllActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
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
            mDirtyFlags = 0;
        }
        QuiryAllActivity page = mPage;
        OnClickListenerImpl pageOnClickBack = null;
        // 0x3 covers page (0x1) and full rebind (0x2), so any pending bit leads here. For example,
        // setPage(null) leaves 0x1, page is null, and null is handed over for the button.
        if ((dirtyFlags & 0x3L) != 0) {
            if (page != null) {
                if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The one listener object is kept across passes; setValue only points it at the
                // current page and returns it.
                pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
            }
            BindingAdapters.setOnClickListener(this.mboundView1, pageOnClickBack);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private QuiryAllActivity value;

        public OnClickListenerImpl setValue(QuiryAllActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only reached when this handler was attached, and executeBindings attaches it only
            // after setValue was given a non-null page.
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
