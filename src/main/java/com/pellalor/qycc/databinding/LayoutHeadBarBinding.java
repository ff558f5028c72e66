/*
 * Declares the binding for the head bar layout, which holds a title and a back-click listener that
 * the concrete subclass pushes into the views when they are set. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and call the deprecated
 * overloads. Those inflate or bind R.layout.layout_head_bar through ViewDataBinding.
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

/**
 * Binding for R.layout.layout_head_bar: a head bar's title and back click.
 */
public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  /**
   * Both fields stay null until their setters run, and until then the getters return null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickBack;

  public LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public View.OnClickListener getOnClickBack() {
    return mOnClickBack;
  }

  /**
   * LayoutHeadBarBindingImpl stores the listener, marks its dirty bit and requests a rebind, so
   * the back button changes on the next binding pass rather than at once.
   */
  public abstract void setOnClickBack(@Nullable View.OnClickListener onClickBack);

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, null, false, component);
  }

  public static LayoutHeadBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from layout_head_bar; the cast
    // depends on that layout id.
    return (LayoutHeadBarBinding)bind(component, view, R.layout.layout_head_bar);
  }
}
