/*
 * Wraps the fragment_history layout: an empty-state LinearLayout, a RecyclerView, a
 * QMUILinearLayout search bar and a TextView title bar. It also holds two bindable variables, a
 * HistoryViewModel and the HistoryFragment page. The getters return the protected fields as
 * stored, and the abstract setters leave storage and refresh to a subclass. Every static inflate
 * or bind overload without a component uses the default one and delegates to a deprecated
 * overload. That overload passes R.layout.fragment_history to ViewDataBinding.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.qycc.ui.fragment.HistoryFragment;
import com.pellalor.qycc.viewmodel.HistoryViewModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.pellalor.qycc.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUILinearLayout searchBar;

  @NonNull
  public final TextView titleBar;

  /**
   * Null until setViewModel stores a value. getViewModel reads it with no check.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * Holds the HistoryFragment page. It may be null, and getPage returns it unchanged.
   */
  @Bindable
  protected HistoryFragment mPage;

  /**
   * Only the four view fields are filled here. Both variables stay null until their setters run.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noHistory, RecyclerView recyclerView, QMUILinearLayout searchBar,
      TextView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noHistory = noHistory;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  /**
   * Abstract. A subclass decides how the view model is kept and whether a rebind follows. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract and accepts null, like setViewModel.
   */
  public abstract void setPage(@Nullable HistoryFragment page);

  @Nullable
  public HistoryFragment getPage() {
    return mPage;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHistoryBinding)ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the layout id, so the binding returned must belong to fragment_history.
    return (FragmentHistoryBinding)ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, parent, attachToParent, component);
  }

  /**
   * Binds an existing fragment_history view tree with the default component.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
