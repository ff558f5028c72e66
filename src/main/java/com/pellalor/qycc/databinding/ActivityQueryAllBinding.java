/*
 * Declares the typed binding for the all-query page. Five views, including the search EditText and
 * the enter_next TextView, are exposed as final public fields set once in the constructor. The
 * QuiryAllActivity is held as the bindable page variable, and its setter is left to a subclass.
 * The static inflate and bind methods all resolve to R.layout.activity_query_all, with the short
 * forms supplying DataBindingUtil's default component.
 */
package com.pellalor.qycc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.qycc.R;
import com.pellalor.qycc.ui.activity.QuiryAllActivity;

/**
 * Binding for R.layout.activity_query_all: the root and centre backgrounds, the search field and its button.
 */
public abstract class ActivityQueryAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerBg;

  @NonNull
  public final TextView enterNext;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout quiryRoot;

  @NonNull
  public final TextView titleBar;

  /**
   * Protected so the subclass's setPage can assign it. getPage returns it as it is, which is null
   * until a page is set.
   */
  @Bindable
  protected QuiryAllActivity mPage;

  /**
   * Views arrive already cast and in this parameter order. A caller that swaps the two
   * LinearLayouts or the two TextViews would assign the wrong views to these fields without any
   * cast failing.
   */
  public ActivityQueryAllBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout centerBg, TextView enterNext, EditText etSearch, LinearLayout quiryRoot, TextView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBg = centerBg;
    this.enterNext = enterNext;
    this.etSearch = etSearch;
    this.quiryRoot = quiryRoot;
    this.titleBar = titleBar;
  }

  @Nullable
  public QuiryAllActivity getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable QuiryAllActivity page);

  @NonNull
  public static ActivityQueryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies only the default component; the parent and attach flag pass through to the
    // deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQueryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryAllBinding>inflateInternal(inflater, R.layout.activity_query_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQueryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root unattached and without a parent, so the caller places the returned
    // view.
    return ViewDataBinding.<ActivityQueryAllBinding>inflateInternal(inflater, R.layout.activity_query_all, null, false, component);
  }

  public static ActivityQueryAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the activity_query_all layout id, so the view must come from
    // that layout.
    return (ActivityQueryAllBinding)bind(component, view, R.layout.activity_query_all);
  }
}
