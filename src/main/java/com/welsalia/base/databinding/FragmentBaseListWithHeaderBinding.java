/*
 * Holds the views of the list-with-header layout. inflate inflates the layout, and bind looks up
 * its app bar, header container, refresh layout and list by id and hands them to the private
 * constructor. The fields are final and set once there.
 */
package com.welsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welsalia.common.R;

/**
 * View binding of R.layout.ads_fragment_base_list_with_header: a collapsing header above a list
 * that is pulled to refresh.
 */
public final class FragmentBaseListWithHeaderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBaseListWithHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout headerContainer,
      @NonNull SwipeRefreshLayout refreshLayoutView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerContainer = headerContainer;
    this.refreshLayoutView = refreshLayoutView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This coordinator layout is the root a fragment returns from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params but left unattached. When attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.ads_fragment_base_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout and the layout must contain all four ids, since
    // findViewById yields null for a missing one.
    return new FragmentBaseListWithHeaderBinding((CoordinatorLayout) rootView,
        rootView.findViewById(R.id.appBarLayout), rootView.findViewById(R.id.headerContainer),
        rootView.findViewById(R.id.refreshLayoutView), rootView.findViewById(R.id.recyclerView));
  }
}
