/*
 * Binds the tool screen's layout: a root FrameLayout, a title TextView and ten LinearLayout tiles.
 * Each tile gets a click listener that asks the ToolFragment to open one AiIBean from the
 * ToolViewModel's tools list. The constructor takes the twelve views from mapBindings, builds ten
 * OnClickListener objects tagged with source ids 1 to 10, and ends with invalidateAll, so the
 * first executeBindings pass applies the corner radius, click scale and listeners. Setting the
 * fragment or view model only stores it and marks a dirty bit, because the click handler reads
 * both fields at click time. mDirtyFlags is shared by the setters and executeBindings and is read
 * or written only under the binding's monitor.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.bytedance.sdk.commonsdk.biz.proguard.gh.OnClickListener;
import com.pellalor.qycc.data.bean.AiIBean;
import com.pellalor.qycc.ui.fragment.ToolFragment;
import com.pellalor.qycc.viewmodel.ToolViewModel;

import java.util.ArrayList;
import com.pellalor.qycc.BR;

/**
 * Implementing the listener interface brings every tile click back to _internalCallbackOnClick
 * with the source id its listener was built with.
 */
public class FragmentToolBindingImpl extends FragmentToolBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts and no id-only views, so both lookup tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new click target, 0x2 a new view model and 0x4 a full rebind;
     * executeBindings acts only on 0x4.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout frameView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout itemView10;
    @NonNull
    private final LinearLayout itemView11;
    @NonNull
    private final LinearLayout itemView2;
    @NonNull
    private final LinearLayout itemView3;
    @NonNull
    private final LinearLayout itemView4;
    @NonNull
    private final LinearLayout itemView5;
    @NonNull
    private final LinearLayout itemView6;
    @NonNull
    private final LinearLayout itemView7;
    @NonNull
    private final LinearLayout itemView8;
    @NonNull
    private final LinearLayout itemView9;
    /**
     * Each callbackN is built with source id N minus 1 and is attached to itemViewN in
     * executeBindings, for example callback2 carries id 1 and callback11 carries id 10.
     */
    @Nullable
    private final View.OnClickListener callback11;
    @Nullable
    private final View.OnClickListener callback8;
    @Nullable
    private final View.OnClickListener callback6;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback10;
    @Nullable
    private final View.OnClickListener callback9;
    @Nullable
    private final View.OnClickListener callback7;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback3;

    /**
     * 12 is the number of bound views, so objs holds indexes 0 to 11: the root, the title, then
     * the ten tiles.
     */
    public FragmentToolBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentToolBindingImpl(DataBindingComponent component, @NonNull View view, @NonNull Object[] objs) {
        // A local field count of 0 means no observable expressions are registered, which is why
        // onFieldChange has nothing to handle.
        super(component, view, 0);
        // This all-ones start is replaced by invalidateAll at the end of the constructor, which
        // leaves only 0x4 set.
        mDirtyFlags = 0xffffffffffffffffL;
        frameView = (FrameLayout) objs[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view,
        // leaving the view's tag free once the binding has it.
        frameView.setTag(null);
        titleView = (TextView) objs[1];
        titleView.setTag(null);
        // The field name matches the objs index (itemView10 is objs[10]), even though the
        // assignments are not in numeric order.
        itemView10 = (LinearLayout) objs[10];
        itemView10.setTag(null);
        itemView11 = (LinearLayout) objs[11];
        itemView11.setTag(null);
        itemView2 = (LinearLayout) objs[2];
        itemView2.setTag(null);
        itemView3 = (LinearLayout) objs[3];
        itemView3.setTag(null);
        itemView4 = (LinearLayout) objs[4];
        itemView4.setTag(null);
        itemView5 = (LinearLayout) objs[5];
        itemView5.setTag(null);
        itemView6 = (LinearLayout) objs[6];
        itemView6.setTag(null);
        itemView7 = (LinearLayout) objs[7];
        itemView7.setTag(null);
        itemView8 = (LinearLayout) objs[8];
        itemView8.setTag(null);
        itemView9 = (LinearLayout) objs[9];
        itemView9.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // hands them to the tiles; they are built once and reused on every rebind.
        callback11 = new OnClickListener(this, 10);
        callback8 = new OnClickListener(this, 7);
        callback6 = new OnClickListener(this, 5);
        callback4 = new OnClickListener(this, 3);
        callback2 = new OnClickListener(this, 1);
        callback10 = new OnClickListener(this, 9);
        callback9 = new OnClickListener(this, 8);
        callback7 = new OnClickListener(this, 6);
        callback5 = new OnClickListener(this, 4);
        callback3 = new OnClickListener(this, 2);
        // Called last, after every final field is assigned, because requestRebind can lead to
        // executeBindings reading those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed: 0x4 alone makes executeBindings redo all
            // view setup, and pending 0x1 or 0x2 bits add nothing there.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true for any set bit, including 0x1 or 0x2 alone, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generated variable ids to the typed setters and returns false for any other id; a
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((ToolFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ToolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable ToolFragment OnClickListener) {
        // Only the flag update is locked, not the field write; with dirty bit 0x1 alone, the
        // following rebind applies nothing, since clicks read mOnClickListener directly.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ToolViewModel ViewModel) {
        // Same pattern as the click target, with bit 0x2; the new view model is seen by the next
        // click without any view being reapplied.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets its bit on the cleared field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4; for example, after setViewModel the flags are 0x2, 0x2 &
        // 0x4 is 0, and nothing is reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
                // The title gets radius 17, while each tile gets radius 15, click scale 0.8f and
                // its own listener.
                DataBindingAdapterKt.radius(this.titleView, 17.0f);
                DataBindingAdapterKt.radius(this.itemView10, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView10, 0.8f);
            // Tile order on the list: itemView2 to itemView6 carry ids 1 to 5 (tools indexes 0, 2,
            // 4, 6, 8), and itemView7 to itemView11 carry ids 6 to 10 (indexes 1, 3, 5, 7, 9).
            BindingAdapters.setOnClickListener(this.itemView10, this.callback10);
                DataBindingAdapterKt.radius(this.itemView11, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView11, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView11, this.callback11);
                DataBindingAdapterKt.radius(this.itemView2, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView2, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView2, this.callback2);
                DataBindingAdapterKt.radius(this.itemView3, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView3, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView3, this.callback3);
                DataBindingAdapterKt.radius(this.itemView4, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView4, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView4, this.callback4);
                DataBindingAdapterKt.radius(this.itemView5, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView5, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView5, this.callback5);
                DataBindingAdapterKt.radius(this.itemView6, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView6, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView6, this.callback6);
                DataBindingAdapterKt.radius(this.itemView7, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView7, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView7, this.callback7);
                DataBindingAdapterKt.radius(this.itemView8, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView8, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView8, this.callback8);
                DataBindingAdapterKt.radius(this.itemView9, 15.0f);
                DataBindingAdapterKt.bindClickScale(this.itemView9, 0.8f);
            BindingAdapters.setOnClickListener(this.itemView9, this.callback9);
        }
    }

    // Each click source opens the tool at its own index in the view model's list.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Ids 1 to 5 map to even indexes and ids 6 to 10 to odd ones; for example id 7 (itemView8)
        // opens tools index 3.
        switch(sourceId) {
            case 1: {
                // Both fields are read into locals once, so the null checks and the call use the
                // same objects.
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click does nothing until both the fragment and the view model have been set.
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    // If the view model's tools list is null, the click is ignored.
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // getFromList returns null for an index outside the list, so with a
                        // three-item list id 3 (index 4) passes null to openCreation instead of
                        // throwing.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 0)));
                    }
                }
                break;
            }
            case 2: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 2 comes from itemView3 and opens index 2.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 2)));
                    }
                }
                break;
            }
            case 3: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 3 comes from itemView4 and opens index 4.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 4)));
                    }
                }
                break;
            }
            case 4: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 4 comes from itemView5 and opens index 6.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 6)));
                    }
                }
                break;
            }
            case 5: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 5 comes from itemView6 and opens index 8, the last even slot.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 8)));
                    }
                }
                break;
            }
            case 6: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 6 comes from itemView7, the first tile of the odd-index run, and
                        // opens index 1.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 1)));
                    }
                }
                break;
            }
            case 7: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 7 comes from itemView8 and opens index 3.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 3)));
                    }
                }
                break;
            }
            case 8: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 8 comes from itemView9 and opens index 5.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 5)));
                    }
                }
                break;
            }
            case 9: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 9 comes from itemView10 and opens index 7.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 7)));
                    }
                }
                break;
            }
            case 10: {
                ToolFragment OnClickListener = mOnClickListener;
                ToolViewModel viewModel = mViewModel;
                boolean OnClickListenerJavaLangObjectNull = false;
                boolean viewModelJavaLangObjectNull = false;
                boolean androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = false;

                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (OnClickListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    ArrayList<AiIBean> viewModelTools = viewModel.tools;
                    androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull = (viewModelTools) != (null);
                    if (androidDatabindingCollectionsDynamicListViewModelToolsJavaLangObjectNull) {
                        // Id 10 comes from itemView11 and opens index 9, so every tile can pass a
                        // non-null item only when the list has at least ten entries; any other
                        // sourceId falls through the switch and does nothing.
                        OnClickListener.openCreation(((AiIBean) ViewDataBinding.getFromList(viewModelTools, 9)));
                    }
                }
                break;
            }
        }
    }
}
