/*
 * Declares the binding for the toolbar layout: a title, left and right click listeners, two
 * visibility flags and a colour switch, each of them nullable until set. The getters return the
 * stored fields and the setters are left to the concrete subclass. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then go through
 * ViewDataBinding with R.layout.layout_toolbar.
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
 * Binding for R.layout.layout_toolbar, included by the pages: left and right buttons, the title,
 * and whether they are drawn white.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * May be null; in that case the implementation hands null to the click adapter.
   */
  @Bindable
  protected View.OnClickListener mOnClickLeft;

  @Bindable
  protected View.OnClickListener mOnClickRight;

  /**
   * The three Boolean fields are boxed and can therefore be null; the implementation reads null as
   * false through safeUnbox.
   */
  @Bindable
  protected Boolean mShowLeft;

  @Bindable
  protected Boolean mShowRight;

  @Bindable
  protected Boolean mWhiteOrOther;

  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public View.OnClickListener getOnClickLeft() {
    return mOnClickLeft;
  }

  public abstract void setOnClickLeft(@Nullable View.OnClickListener onClickLeft);

  @Nullable
  public View.OnClickListener getOnClickRight() {
    return mOnClickRight;
  }

  public abstract void setOnClickRight(@Nullable View.OnClickListener onClickRight);

  @Nullable
  public Boolean getShowLeft() {
    return mShowLeft;
  }

  public abstract void setShowLeft(@Nullable Boolean showLeft);

  @Nullable
  public Boolean getShowRight() {
    return mShowRight;
  }

  public abstract void setShowRight(@Nullable Boolean showRight);

  @Nullable
  public Boolean getWhiteOrOther() {
    return mWhiteOrOther;
  }

  public abstract void setWhiteOrOther(@Nullable Boolean whiteOrOther);

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated toolbar is added to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_toolbar; the cast depends on that layout id.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
