/*
 * Declares the binding for the item_search_history layout with two bindable variables: a
 * SearchHistory item and a delete callback. The callback is a Kotlin Function1 that takes a
 * SearchHistory and returns Unit. A subclass writes the item into the views and calls the callback
 * when the delete control is clicked. The static factories all resolve through
 * R.layout.item_search_history, using DataBindingUtil's default component when none is given.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Current search record for this row; it is null until setItem stores one.
   */
  @Bindable
  protected SearchHistory mItem;

  @Bindable
  protected Function1<SearchHistory, Unit> mOnDelClickListener;

  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the item marks it dirty; the row's text changes on the next bind pass.
   */
  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  /**
   * Swapping the listener takes effect on the next click, because the click path reads this field
   * rather than a captured copy.
   */
  public abstract void setOnDelClickListener(@Nullable Function1<SearchHistory, Unit> onDelClickListener);

  @Nullable
  public Function1<SearchHistory, Unit> getOnDelClickListener() {
    return mOnDelClickListener;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component; the deprecated four-argument form below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached row that the caller must add to a
    // parent.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_search_history, whose layout id selects the
    // binding class.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
