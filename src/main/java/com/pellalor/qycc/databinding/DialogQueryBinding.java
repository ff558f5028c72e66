/*
 * Exposes the cancel image and the vip and reward ShapeTextViews of the dialog_query layout, plus
 * static factories that inflate or bind that layout. The single-argument inflate, the
 * three-argument inflate and the one-argument bind each add the default binding component. They
 * then delegate to the deprecated overloads, which hand R.layout.dialog_query to ViewDataBinding
 * and cast the result back to this type.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pellalor.qycc.R;

public abstract class DialogQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ShapeTextView reward;

  @NonNull
  public final ShapeTextView vip;

  /**
   * Each view reference is stored once in a final field, in the order cancel, reward, vip.
   */
  public DialogQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ShapeTextView reward, ShapeTextView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.reward = reward;
    this.vip = vip;
  }

  @NonNull
  public static DialogQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogQueryBinding)ViewDataBinding.<DialogQueryBinding>inflateInternal(inflater, R.layout.dialog_query, null, false, component);
  }

  /**
   * Inflates into an optional parent. With attachToParent false, the parent only shapes the root's
   * layout params and the root stays detached.
   */
  @NonNull
  public static DialogQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogQueryBinding)ViewDataBinding.<DialogQueryBinding>inflateInternal(inflater, R.layout.dialog_query, parent, attachToParent, component);
  }

  public static DialogQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_query, since that layout id is passed to
   * bind.
   */
  @Deprecated
  public static DialogQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQueryBinding)bind(component, view, R.layout.dialog_query);
  }
}
