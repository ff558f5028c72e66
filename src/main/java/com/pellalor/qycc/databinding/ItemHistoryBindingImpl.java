/*
 * Shows a SearchHistory as a row of two text views: a name line made of a fixed prefix plus the
 * history text, and a date line fed from the item's time. Setters and invalidateAll only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then pushes values to the views. The three views are read from
 * mapBindings by index 0 to 2.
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

import com.pellalor.qycc.database.table.SearchHistory;
import com.pellalor.qycc.BR;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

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
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView dateView;

  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns an array of 3 views, which the private
    // constructor reads by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Each view's tag is cleared once it has been captured, so the layout's binding marker is not
    // left on the view.
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.dateView = (TextView) bindings[2];
    this.dateView.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill every view even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough here, because bit 0x2 alone passes the 0x3 test in
        // executeBindings and every view is rewritten.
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
      if (BR.item == variableId) {
        // A value of any type other than SearchHistory throws ClassCastException here.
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
      // Bit 0x1 marks the item change, so several setItem calls before one frame collapse into a
      // single bind pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and nothing ever schedules a
    // rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter racing with this pass sets a
      // new bit and gets its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    SearchHistory item = mItem;
    long itemTime = 0;
    String itemHistoryText = null;
    String itemHistory = null;

    // With a null item, the time stays 0 and the history stays null; string concatenation then
    // gives the prefix followed by the literal text null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.time
            itemTime = item.getTime();
            // read item.history
            itemHistory = item.getHistory();
        }

            // read 公司名称：+item.history
            itemHistoryText = "公司名称：" + itemHistory;
        }
    // Either flag bit rewrites both views, because each comes from the same item.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, itemHistoryText);
        DataBindingAdapterKt.setDateWithTime(this.dateView, itemTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
