/*
 * Declares the typed binding for the trademark screen. A TrademarkActivity used as click listener
 * and a TrademarkViewModel are held as bindable fields with getters, and their setters are left
 * abstract. No views are exposed as fields. The inflate and bind entry points all resolve to
 * R.layout.activity_trademark, and the short overloads add DataBindingUtil's default component
 * before delegating.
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
import com.pellalor.qycc.ui.activity.TrademarkActivity;
import com.pellalor.qycc.viewmodel.TrademarkViewModel;

/**
 * Binding for R.layout.activity_trademark.
 */
public abstract class ActivityTrademarkBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it. getOnClickListener returns it directly, and it
   * is null until set.
   */
  @Bindable
  protected TrademarkActivity mOnClickListener;

  @Bindable
  protected TrademarkViewModel mViewModel;

  /**
   * With no views exposed as fields, only the component, root and local field count go up to
   * ViewDataBinding.
   */
  public ActivityTrademarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TrademarkActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable TrademarkActivity onClickListener);

  @Nullable
  public TrademarkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TrademarkViewModel viewModel);

  @NonNull
  public static ActivityTrademarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrademarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrademarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrademarkBinding>inflateInternal(inflater, R.layout.activity_trademark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrademarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, leaving the returned root detached for the caller to add.
    return ViewDataBinding.<ActivityTrademarkBinding>inflateInternal(inflater, R.layout.activity_trademark, null, false, component);
  }

  public static ActivityTrademarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrademarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the activity_trademark layout id; the view is expected to
    // come from that layout.
    return (ActivityTrademarkBinding)bind(component, view, R.layout.activity_trademark);
  }
}
