/*
 * Binds a SearchHistory to a name text view and a date text view, and gives the date view a fixed
 * radius. As in the plain history row, setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, derives the text and writes to the views. The radius is
 * tied only to the full-invalidation bit, so it is set at first bind and after invalidateAll,
 * never on a plain item change.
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

public class ItemHistoryNewBindingImpl extends ItemHistoryNewBinding  {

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

  public ItemHistoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped from the inflated tree; the constructor below reads them as indices
    // 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHistoryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tags are cleared after each view is captured, so no binding marker remains on the
    // inflated views.
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.dateView = (TextView) bindings[2];
    this.dateView.setTag(null);
    setRootTag(root);
    // The field starts as all ones, and invalidateAll narrows it to 0x2 so the first pass runs
    // both the text writes and the radius write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set here, the bit that also enables the radius call, so a full refresh
        // reapplies the radius.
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
        // The cast throws ClassCastException if the value is not a SearchHistory.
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
      // Bit 0x1 passes the 0x3 text test but not the 0x2 radius test, so changing the item
      // rewrites only the two texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Reading and zeroing the flags together under the lock keeps a concurrent setter's bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    SearchHistory item = mItem;
    long itemTime = 0;
    String itemHistoryText = null;
    String itemHistory = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // For a null item, 0 goes to the date adapter and the name text becomes the prefix
        // followed by the literal null.
        if (item != null) {
            // read item.time
            itemTime = item.getTime();
            // read item.history
            itemHistory = item.getHistory();
        }

            // read 公司名称：+item.history
            itemHistoryText = "公司名称：" + itemHistory;
        }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, itemHistoryText);
        DataBindingAdapterKt.setDateWithTime(this.dateView, itemTime);
    }
          // Bit 0x2 comes only from invalidateAll, so the radius of 10f is applied on the first
          // bind or on an explicit full refresh.
          if ((dirtyFlags & 0x2L) != 0) {
                DataBindingAdapterKt.radius(this.dateView, 10f);
          }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
