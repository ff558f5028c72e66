/*
 * Attaches a ToolFragment as click listener and a ToolViewModel to the fragment_tool layout
 * without exposing any single view, so callers work only through the two variables and the root.
 * Instances are created by inflating R.layout.fragment_tool or by binding an existing root, and
 * the short overloads supply the default component before calling the deprecated ones. The getters
 * return only the protected @Bindable fields, and filling those fields is left to the abstract
 * setters.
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
import com.pellalor.qycc.ui.fragment.ToolFragment;
import com.pellalor.qycc.viewmodel.ToolViewModel;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @Bindable
  protected ToolFragment mOnClickListener;

  @Bindable
  protected ToolViewModel mViewModel;

  /**
   * No view references are taken, so the constructor only hands the component, the root and the
   * local field count to the superclass.
   */
  public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, and the concrete subclass decides how the listener is wired into the layout.
   */
  public abstract void setOnClickListener(@Nullable ToolFragment onClickListener);

  @Nullable
  public ToolFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ToolViewModel viewModel);

  @Nullable
  public ToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path meets here or in the overload below, and each passes
    // R.layout.fragment_tool to inflateInternal.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }
}
