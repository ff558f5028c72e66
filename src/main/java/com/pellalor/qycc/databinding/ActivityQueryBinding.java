/*
 * Declares the typed binding for the query screen. The search EditText and the history
 * RecyclerView come in through the constructor as final fields. A QueryActivity click listener and
 * a QueryViewModel are held as bindable fields whose setters are left abstract. The static inflate
 * and bind methods resolve to R.layout.activity_query; the short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.qycc.R;
import com.pellalor.qycc.ui.activity.QueryActivity;
import com.pellalor.qycc.viewmodel.QueryViewModel;

/**
 * Binding for R.layout.activity_query: the search field and the saved history list.
 */
public abstract class ActivityQueryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Returned as it is by getOnClickListener, so it is null until the subclass setter assigns it.
   */
  @Bindable
  protected QueryActivity mOnClickListener;

  @Bindable
  protected QueryViewModel mViewModel;

  /**
   * Both views are stored once in final fields, so they stay fixed for the binding's lifetime. The
   * order is etSearch, then rvHistory.
   */
  public ActivityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvHistory = rvHistory;
  }

  @Nullable
  public QueryActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable QueryActivity onClickListener);

  @Nullable
  public QueryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QueryViewModel viewModel);

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through with the layout id, whereas the two-argument form below
    // passes null and false.
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, null, false, component);
  }

  public static ActivityQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base bind result for the activity_query layout id, cast to this type.
    return (ActivityQueryBinding)bind(component, view, R.layout.activity_query);
  }
}
