/*
 * Binds the fragment_show layout, exposing its result TextView and its ScrollView, to a
 * ShowFragment page variable and a ShowViewModel vm variable. Both variables are held in protected
 * @Bindable fields that the getters return, while the abstract setters decide how new values reach
 * the views. Every factory overload ends in ViewDataBinding with R.layout.fragment_show, and the
 * short overloads first supply DataBindingUtil's default component.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.R;
import com.pellalor.qycc.ui.fragment.ShowFragment;
import com.pellalor.qycc.viewmodel.ShowViewModel;

public abstract class FragmentShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ShowFragment mPage;

  @Bindable
  protected ShowViewModel mVm;

  /**
   * The superclass records the component, the root and the local field count, and the two views
   * become final references.
   */
  public FragmentShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView result, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result = result;
    this.scrollView = scrollView;
  }

  public abstract void setPage(@Nullable ShowFragment page);

  @Nullable
  public ShowFragment getPage() {
    return mPage;
  }

  /**
   * Takes the view model separately from the page, and null is allowed.
   */
  public abstract void setVm(@Nullable ShowViewModel vm);

  @Nullable
  public ShowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root during inflation, so the caller must
    // not add it again.
    return ViewDataBinding.<FragmentShowBinding>inflateInternal(inflater, R.layout.fragment_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowBinding>inflateInternal(inflater, R.layout.fragment_show, null, false, component);
  }

  public static FragmentShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.fragment_show and narrows it to this type.
    return (FragmentShowBinding)bind(component, view, R.layout.fragment_show);
  }
}
