/*
 * Gives direct access to the six views of the fragment_report layout (two text inputs, three
 * TextViews and a FrameLayout top bar) and carries a ReportFragment as the layout's page variable.
 * Instances come from inflating R.layout.fragment_report or from binding a root view that already
 * exists. The short inflate and bind overloads only add the default component and then pass on to
 * the deprecated overloads, which call ViewDataBinding.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.R;
import com.pellalor.qycc.ui.fragment.ReportFragment;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView BarTitle;

  @NonNull
  public final TextView link;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText report;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topBar;

  @Bindable
  protected ReportFragment mPage;

  /**
   * Each view argument goes into a final field of the same name, so the references stay fixed for
   * the binding's lifetime.
   */
  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BarTitle, TextView link, EditText phone, EditText report, TextView title,
      FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarTitle = BarTitle;
    this.link = link;
    this.phone = phone;
    this.report = report;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * This setter is abstract and accepts null, so how the page reaches the views is up to the
   * concrete subclass.
   */
  public abstract void setPage(@Nullable ReportFragment page);

  @Nullable
  public ReportFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // view is left unattached.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
