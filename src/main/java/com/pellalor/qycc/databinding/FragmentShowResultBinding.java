/*
 * Exposes the result TextView and the ScrollView of the fragment_show_result layout, and carries a
 * ShowReSultFragment as page and a ShowReSultViewModel as vm. A binding is made either by
 * inflating R.layout.fragment_show_result, attached to a parent or not, or by wrapping a root view
 * that was already inflated. Reads of page and vm come from the protected @Bindable fields, and
 * writes go through the abstract setters.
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
import com.pellalor.qycc.ui.fragment.ShowReSultFragment;
import com.pellalor.qycc.viewmodel.ShowReSultViewModel;

public abstract class FragmentShowResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ShowReSultFragment mPage;

  @Bindable
  protected ShowReSultViewModel mVm;

  /**
   * Both views are fixed at construction in final fields, and the superclass keeps the component,
   * the root and the local field count.
   */
  public FragmentShowResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView result, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result = result;
    this.scrollView = scrollView;
  }

  /**
   * Accepts null, and passing the page on to the layout belongs to the concrete subclass.
   */
  public abstract void setPage(@Nullable ShowReSultFragment page);

  @Nullable
  public ShowReSultFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable ShowReSultViewModel vm);

  @Nullable
  public ShowReSultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShowResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowResultBinding>inflateInternal(inflater, R.layout.fragment_show_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the returned root has no parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentShowResultBinding>inflateInternal(inflater, R.layout.fragment_show_result, null, false, component);
  }

  public static FragmentShowResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is produced for view before the cast narrows
    // it.
    return (FragmentShowResultBinding)bind(component, view, R.layout.fragment_show_result);
  }
}
