/*
 * Declares the typed binding for the patent screen. It holds the PatentActivity used as click
 * listener and the PatentViewModel as bindable fields with getters, and leaves both setters to a
 * subclass. Every inflate and bind entry point resolves to R.layout.activity_patent. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated forms, which
 * do the work.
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
import com.pellalor.qycc.ui.activity.PatentActivity;
import com.pellalor.qycc.viewmodel.PatentViewModel;

/**
 * Binding for R.layout.activity_patent.
 */
public abstract class ActivityPatentBinding extends ViewDataBinding {
  @Bindable
  protected PatentActivity mOnClickListener;

  @Bindable
  protected PatentViewModel mViewModel;

  public ActivityPatentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PatentActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable PatentActivity onClickListener);

  @Nullable
  public PatentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PatentViewModel viewModel);

  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatentBinding>inflateInternal(inflater, R.layout.activity_patent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityPatentBinding>inflateInternal(inflater, R.layout.activity_patent, null, false, component);
  }

  public static ActivityPatentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the activity_patent layout id to this type, so the view is
    // expected to come from that layout.
    return (ActivityPatentBinding)bind(component, view, R.layout.activity_patent);
  }
}
