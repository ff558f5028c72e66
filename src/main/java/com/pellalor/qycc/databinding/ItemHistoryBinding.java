/*
 * Declares the binding contract for the item_history layout. It holds one bindable SearchHistory
 * item, which a concrete subclass turns into view contents. Static factories either inflate that
 * layout or attach to a view that is already inflated, and all of them resolve through
 * R.layout.item_history. Overloads without a component argument fall back to DataBindingUtil's
 * default binding component.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.R;
import com.pellalor.qycc.database.table.SearchHistory;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * The subclass's setItem stores the row's record here, and getItem returns it as is, so it stays
   * null until a value is set.
   */
  @Bindable
  protected SearchHistory mItem;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mItem and schedule a rebind; views change only when
   * executeBindings runs later.
   */
  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflater size the row from the parent's layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_history, because the layout id
    // passed here selects which binding class is built.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
