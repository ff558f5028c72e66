/*
 * Declares the binding for the VIP benefit item, which holds an image resource id and a title that
 * the concrete subclass applies to the views. The static overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those inflate or bind
 * R.layout.vip_item through ViewDataBinding.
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
 * Binding for R.layout.vip_item: one VIP benefit, an icon and its title.
 */
public abstract class VipItemBinding extends ViewDataBinding {
  /**
   * Unlike title, this is a primitive: it starts at 0 and can never be null.
   */
  @Bindable
  protected int mImgRs;

  @Bindable
  protected String mTitle;

  public VipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public int getImgRs() {
    return mImgRs;
  }

  public abstract void setImgRs(int imgRs);

  @Nullable
  public String getTitle() {
    // Null until setTitle runs.
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipItemBinding>inflateInternal(inflater, R.layout.vip_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to a container.
    return ViewDataBinding.<VipItemBinding>inflateInternal(inflater, R.layout.vip_item, null, false, component);
  }

  public static VipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from vip_item.
    return (VipItemBinding)bind(component, view, R.layout.vip_item);
  }
}
