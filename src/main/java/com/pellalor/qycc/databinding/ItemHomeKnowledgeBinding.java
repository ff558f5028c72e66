/*
 * Declares the binding for the item_home_knowledge layout, which carries one bindable
 * HomeKnowledgeEntity. A subclass turns that entity into view contents. The static factories
 * inflate R.layout.item_home_knowledge or bind to a view already built from it. Calls that omit
 * the component use DataBindingUtil's default component.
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
import com.pellalor.qycc.data.entity.HomeKnowledgeEntity;

public abstract class ItemHomeKnowledgeBinding extends ViewDataBinding {
  /**
   * Stores the entity shown in this row; setItem in the subclass writes it, and it reads as null
   * until then.
   */
  @Bindable
  protected HomeKnowledgeEntity mItem;

  public ItemHomeKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers pass the entity here; the subclass marks it dirty and the views update on the next
   * bind pass, not right away.
   */
  public abstract void setItem(@Nullable HomeKnowledgeEntity item);

  @Nullable
  public HomeKnowledgeEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root as part of inflation, and the returned
    // binding wraps that new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeKnowledgeBinding>inflateInternal(inflater, R.layout.item_home_knowledge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means the row gets no parent layout params at inflation time.
    return ViewDataBinding.<ItemHomeKnowledgeBinding>inflateInternal(inflater, R.layout.item_home_knowledge, null, false, component);
  }

  public static ItemHomeKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_knowledge, because the layout id decides which binding
    // class is built before the cast.
    return (ItemHomeKnowledgeBinding)bind(component, view, R.layout.item_home_knowledge);
  }
}
