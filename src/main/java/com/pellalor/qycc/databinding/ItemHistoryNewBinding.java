/*
 * Binding contract for the item_history_new layout, with the same shape as the other history row.
 * A subclass receives a SearchHistory through setItem and writes it into the views. The static
 * inflate and bind methods all point at R.layout.item_history_new. The short overloads pass
 * DataBindingUtil's default component, and the deprecated overloads take an explicit one.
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

public abstract class ItemHistoryNewBinding extends ViewDataBinding {
  /**
   * Holds the current record; the subclass setter writes it and getItem reads it back, and it is
   * null before the first set.
   */
  @Bindable
  protected SearchHistory mItem;

  public ItemHistoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class records a dirty bit here and requests a rebind instead of touching views
   * directly.
   */
  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view from item_history_new and returns the matching binding
    // object for it.
    return ViewDataBinding.<ItemHistoryNewBinding>inflateInternal(inflater, R.layout.item_history_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ItemHistoryNewBinding>inflateInternal(inflater, R.layout.item_history_new, null, false, component);
  }

  public static ItemHistoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_history_new, since that layout id picks the
    // binding class.
    return (ItemHistoryNewBinding)bind(component, view, R.layout.item_history_new);
  }
}
