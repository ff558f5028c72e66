/*
 * Binds a SearchHistory row made of a text view for the history string and an image view that acts
 * as a delete button. Each setter raises its own bit in mDirtyFlags and requests a rebind.
 * executeBindings writes the text when the item or everything is dirty, and attaches the click
 * handler only on a full refresh. A click goes through the stored OnClickListener into
 * _internalCallbackOnClick, which reads the current item and listener at that moment and passes
 * the item to the listener.
 */
package com.pellalor.qycc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.d2.BindingAdapters;
import com.bytedance.sdk.commonsdk.biz.proguard.gh.OnClickListener;
import com.pellalor.qycc.database.table.SearchHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.pellalor.qycc.BR;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding implements OnClickListener.Listener {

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
  private final FrameLayout rootLayout;
  @NonNull
  private final TextView historyView;
  @NonNull
  private final ImageView deleteView;
  // listeners
  @Nullable
    private final View.OnClickListener clickCallback;

  public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped and then read by index: the root, the history text and the delete
    // image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.historyView = (TextView) bindings[1];
    this.historyView.setTag(null);
    this.deleteView = (ImageView) bindings[2];
    // The tags are cleared after capture, leaving no binding markers on the mapped views.
    this.deleteView.setTag(null);
    setRootTag(root);
    // listeners
        clickCallback = new OnClickListener(this, 1);
    // The listener object is created before this call, because the first pass attaches it to the
    // delete view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit, the only one that attaches the click handler, and it
        // also passes the 0x6 text test.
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
      if (BR.onDelClickListener == variableId) {
        // The unchecked cast cannot verify Function1's type arguments, so a wrong function type
        // fails only when the listener is invoked.
        setOnDelClickListener((Function1<SearchHistory, Unit>) variable);
      }
      else if (BR.item == variableId) {
        setItem((SearchHistory) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SearchHistory Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 passes the 0x6 text test but not the 0x4 listener test, so a new item rewrites
      // only the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setOnDelClickListener(@Nullable Function1<SearchHistory, Unit> OnDelClickListener) {
    this.mOnDelClickListener = OnDelClickListener;
    synchronized(this) {
      // Bit 0x1 matches neither mask in executeBindings; a new listener needs no view update,
      // because clicks read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onDelClickListener);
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
      // Copying and zeroing under the lock keeps a racing setter's bit for a later pass.
      mDirtyFlags = 0;
    }
    SearchHistory item = mItem;
    String itemHistory = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null item leaves the text null.
        if (item != null) {
            // read item.history
            itemHistory = item.getHistory();
        }
        }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.historyView, itemHistory);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The handler is attached only when 0x4 is set, in the first pass or after invalidateAll,
        // and stays on the view afterward.
        BindingAdapters.setOnClickListener(this.deleteView, clickCallback);
    }
  }
  /**
   * Reads mItem and mOnDelClickListener at click time, so it uses the latest values even if no
   * rebind has run since they were set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // item
    SearchHistory item = mItem;
    // onDelClickListener
    Function1<SearchHistory, Unit> onDelClickListener = mOnDelClickListener;
    // onDelClickListener != null
    boolean onDelClickListenerJavaLangObjectNull = false;



    onDelClickListenerJavaLangObjectNull = (onDelClickListener) != (null);
    // With no listener set, the click is dropped; with one set, it receives the item, which may be
    // null.
    if (onDelClickListenerJavaLangObjectNull) {


        onDelClickListener.invoke(item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onDelClickListener
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
