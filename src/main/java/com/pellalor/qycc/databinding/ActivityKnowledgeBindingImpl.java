/*
 * Keeps the knowledge page's views in step with its two variables and the view model's four
 * LiveData fields, using a mask of dirty bits. The setters, onFieldChange and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the mask under the lock and re-reads
 * only the values whose bits are set. It then re-registers the LiveData observers and writes the
 * back-button listener, the three texts and the picture. A new view model sets 0x20, which is part
 * of every LiveData mask, so all four fields are re-registered against the new object.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.pellalor.qycc.ui.activity.KnowledgeActivity;
import com.pellalor.qycc.viewmodel.KnowledgeViewModel;
import com.pellalor.qycc.BR;

/**
 * Slots: back 1, title 2, date line 3, source 4, picture 5. The four LiveData of the view model are
 * local fields 0 to 3: title, date, source and image (the picture's resource id).
 */
public class ActivityKnowledgeBindingImpl extends ActivityKnowledgeBinding {

    /**
     * There are no included layouts and no views looked up by id; all six views are reached by
     * their tags.
     */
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
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Reused across rebinds; only the activity it forwards to is replaced.
     */
    @Nullable
    private OnClickListenerImpl mOnClickListenerOnClickLeftAndroidViewViewOnClickListener;

    public ActivityKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, with slot 0 the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, the LiveData slots 0 to 3 that onFieldChange accepts.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found, so the markers that mapBindings read
        // are not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with every value dirty, so the first rebind fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no variable and appears in every mask in executeBindings, so
                // this single bit forces a full rebind. It replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (BR.onClickListener == variableId) {
            // The cast throws if an object of another type is passed for this id.
            setOnClickListener((KnowledgeActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((KnowledgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable KnowledgeActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x10 is tested only by the 0x50 mask, so only the back-button listener is
            // recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KnowledgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four LiveData masks, so all texts and the picture are re-read
            // from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A change of LiveData number localFieldId marks its own bit, 1 shifted left by that number.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 3, or partial property changes, return false and mark nothing. For
        // example, a date change arrives as slot 1 and sets 0x2, which only the 0x62 mask tests.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != com.pellalor.qycc.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KnowledgeActivity onClickListener = mOnClickListener;
        KnowledgeViewModel viewModel = mViewModel;
        // Each local is written to its view only under the same mask that computed it, so an
        // uncomputed default never reaches a view.
        OnClickListenerImpl onClickListenerOnClickLeft = null;
        String title = null;
        String date = null;
        String source = null;
        int image = 0;
        // A null activity leaves the local null, and the back button then receives null.
        if ((dirtyFlags & 0x50L) != 0 && onClickListener != null) {
            if (mOnClickListenerOnClickLeftAndroidViewViewOnClickListener == null) {
                mOnClickListenerOnClickLeftAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same reused object now pointing at the new activity, or null
            // when the activity is null.
            onClickListenerOnClickLeft = mOnClickListenerOnClickLeftAndroidViewViewOnClickListener.setValue(onClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
            // With a null view model this registers null, which drops the observer left on the old
            // view model's field.
            updateLiveDataRegistration(0, titleLiveData);
            if (titleLiveData != null) {
                // A null LiveData value gives null text.
                title = titleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            MutableLiveData<String> dateLiveData = viewModel != null ? viewModel.getDateLiveData() : null;
            updateLiveDataRegistration(1, dateLiveData);
            if (dateLiveData != null) {
                date = dateLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            MutableLiveData<String> sourceLiveData = viewModel != null ? viewModel.getSourceLiveData() : null;
            updateLiveDataRegistration(2, sourceLiveData);
            if (sourceLiveData != null) {
                source = sourceLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            MutableLiveData<Integer> imageLiveData = viewModel != null ? viewModel.getImageLiveData() : null;
            updateLiveDataRegistration(3, imageLiveData);
            if (imageLiveData != null) {
                // safeUnbox turns a null Integer into 0, which the picture step treats as no
                // picture set.
                image = ViewDataBinding.safeUnbox(imageLiveData.getValue());
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setOnClickListener(this.mboundView1, onClickListenerOnClickLeft);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, date);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, source);
        }
        // No picture is loaded until the page has set one.
        if ((dirtyFlags & 0x68L) != 0 && image != 0) {
            DataBindingAdapterKt.loadImageRes(this.mboundView5, image);
        }
    }

    /**
     * The binding keeps one instance and retargets it through setValue; each click calls
     * onClickLeft on the activity stored last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private KnowledgeActivity value;

        public OnClickListenerImpl setValue(KnowledgeActivity value) {
            this.value = value;
            // Returning null for a null activity means the view receives no listener at all,
            // instead of one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickLeft(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.dateLiveData
        flag 2 (0x4L): viewModel.sourceLiveData
        flag 3 (0x8L): viewModel.imageLiveData
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
