/*
 * Abstract binding for the knowledge page layout. It holds two bindable variables: the
 * KnowledgeActivity that handles clicks and the KnowledgeViewModel whose data fills the views. Its
 * static factories all end in inflateInternal or bind with R.layout.activity_knowledge, and the
 * overloads without a component use the default binding component. The setters are abstract so
 * that the concrete binding can mark its dirty flags and schedule a rebind whenever a variable
 * changes.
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
import com.pellalor.qycc.ui.activity.KnowledgeActivity;
import com.pellalor.qycc.viewmodel.KnowledgeViewModel;

/**
 * Binding for R.layout.activity_knowledge: an article's title, date line, source and picture.
 */
public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
  /**
   * Only a setter replaces this reference; the getter returns whatever was stored last, null
   * included.
   */
  @Bindable
  protected KnowledgeActivity mOnClickListener;

  @Bindable
  protected KnowledgeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, four for this layout.
   */
  public ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public KnowledgeActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable KnowledgeActivity onClickListener);

  @Nullable
  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable KnowledgeViewModel viewModel);

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the plain ones above call them with
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityKnowledgeBinding>inflateInternal(inflater, R.layout.activity_knowledge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeBinding>inflateInternal(inflater, R.layout.activity_knowledge, null, false, component);
  }

  public static ActivityKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_knowledge, because the cast assumes that
    // layout's binding comes back.
    return (ActivityKnowledgeBinding)bind(component, view, R.layout.activity_knowledge);
  }
}
