/*
 * Binding type for the dialog_tip layout, which declares no view fields, so callers reach its
 * content only through the root that ViewDataBinding holds. The inflate and bind overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Every overload ends in a ViewDataBinding
 * call keyed on R.layout.dialog_tip, with the result cast to this type.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellalor.qycc.R;

public abstract class DialogTipBinding extends ViewDataBinding {
  /**
   * No views to store, so construction only forwards to ViewDataBinding.
   */
  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTipBinding)ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  /**
   * Same as the parent-less overload, except that the caller picks the parent and whether the root
   * is attached to it.
   */
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogTipBinding)ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, parent, attachToParent, component);
  }

  /**
   * Binds an existing dialog_tip view tree using the default component.
   */
  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
