/*
 * Gives typed access to the address list screen, a FrameLayout holding a close icon, a progress
 * bar and a RecyclerView. The inflate overloads all route to bind, which resolves the three
 * children in that order and stops at the first one it cannot find. A binding therefore exists
 * only when every child view is present.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from AddressListFragment, its one user: the close button, the progress bar and the list
 * of addresses.
 */
public final class FeatureOrderingAddressListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FeatureOrderingAddressListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingAddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: parent is null and attachToParent false, so the addView branch is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingAddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the screen's FrameLayout root. Attaching via
    // addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_address_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingAddressListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup. A break out of this block therefore carries the
    // failing id; for instance, a missing progressBar yields its name even though ivClose was
    // found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fixes the layout's root type to FrameLayout; getRoot returns that same object.
      return new FeatureOrderingAddressListFragmentBinding((FrameLayout) rootView, ivClose,
          progressBar, recyclerView);
    }
    // Shared failure exit for all three lookups. The NullPointerException carries the resource
    // name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
