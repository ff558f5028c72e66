/*
 * Fills a knowledge card from a HomeKnowledgeEntity, putting its image resource into an ImageView
 * and its title and description into two text views. setItem and invalidateAll only raise bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits, reads the
 * entity's fields once and writes all three views. The four views come from mapBindings by index:
 * the root, then the icon, title and description.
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

import com.pellalor.qycc.data.entity.HomeKnowledgeEntity;
import com.pellalor.qycc.BR;

public class ItemHomeKnowledgeBindingImpl extends ItemHomeKnowledgeBinding  {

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
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView iconView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView descView;

  public ItemHomeKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped here, and the private constructor casts them by position, so index 1
    // must be the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags after capture removes the layout's binding markers from every mapped view.
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.descView = (TextView) bindings[3];
    this.descView.setTag(null);
    setRootTag(root);
    // The initial all-ones flag is replaced by 0x2 here, so the first pass writes the icon and
    // both texts even with no entity set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 test below, so a full refresh rewrites all three bound
        // views.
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
        // Any non-HomeKnowledgeEntity value throws ClassCastException on this cast.
        setItem((HomeKnowledgeEntity) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeKnowledgeEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records the entity change; repeated calls before a frame merge into one bind pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (count 0), so field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot-and-clear happens under the lock, so a setter during the pass leaves its bit
      // for a new pass.
      mDirtyFlags = 0;
    }
    HomeKnowledgeEntity item = mItem;
    int itemImgValue = 0;
    String itemTitle = null;
    String itemDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // If the entity is null, the icon gets resource value 0 and both texts get null.
        if (item != null) {
            // read item.img
            itemImgValue = item.getImg();
            // read item.title
            itemTitle = item.getTitle();
            // read item.desc
            itemDesc = item.getDesc();
        }

    }
    // All three views share this test, since each depends only on the entity.
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingAdapterKt.loadImageRes(this.iconView, itemImgValue);
        TextViewBindingAdapter.setText(this.titleView, itemTitle);
        TextViewBindingAdapter.setText(this.descView, itemDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
