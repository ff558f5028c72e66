/*
 * Holds the two LinearLayouts, the RecyclerView and the ScrollView of the fragment_creation
 * layout, along with two bindable variables: a CreateViewModel and the CreationFragment page. The
 * getters read the protected fields directly, while the setters are abstract, so a subclass
 * decides how a new value is stored and whether the views are refreshed. Static inflate and bind
 * overloads create or attach the binding for R.layout.fragment_creation. They fall back to the
 * default binding component when none is passed.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.qycc.ui.fragment.CreationFragment;
import com.pellalor.qycc.viewmodel.CreateViewModel;
import com.pellalor.qycc.R;

public abstract class FragmentCreationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stays null until a subclass stores a value. getVm returns whatever is held here.
   */
  @Bindable
  protected CreateViewModel mVm;

  /**
   * The CreationFragment is kept as a bindable variable alongside the view model. getPage returns
   * it as stored, including null.
   */
  @Bindable
  protected CreationFragment mPage;

  /**
   * View references are fixed here. The two variables are not set at construction and start out
   * null.
   */
  public FragmentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, RecyclerView recyclerView,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Abstract and accepts null. Each concrete binding supplies the store and any rebind.
   */
  public abstract void setVm(@Nullable CreateViewModel vm);

  @Nullable
  public CreateViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable CreationFragment page);

  @Nullable
  public CreationFragment getPage() {
    return mPage;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCreationBinding)ViewDataBinding.<FragmentCreationBinding>inflateInternal(inflater, R.layout.fragment_creation, null, false, component);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentCreationBinding)ViewDataBinding.<FragmentCreationBinding>inflateInternal(inflater, R.layout.fragment_creation, parent, attachToParent, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from fragment_creation.
   */
  public static FragmentCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreationBinding)bind(component, view, R.layout.fragment_creation);
  }
}
