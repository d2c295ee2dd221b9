/*
 * Binds the feature_start_view_ordering layout's barrier, two McCardViews, an ImageView and a
 * TextView to typed fields for code outside the package to use. inflate puts the layout into the
 * caller's parent and binds that parent, so the returned binding's root is the parent rather than
 * a new view. bind performs one id lookup per field and either builds the binding with all five
 * views or throws naming the first absent id.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;

/**
 * Класс View Binding для {@link R.layout#feature_start_view_ordering}
 */
public final class FeatureStartViewOrderingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final McCardView cvDelivery;

  @NonNull
  public final McCardView cvOrdering;

  @NonNull
  public final ImageView ivOrdering;

  @NonNull
  public final TextView tvTitleOrdering;

  private FeatureStartViewOrderingBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull McCardView cvDelivery, @NonNull McCardView cvOrdering,
      @NonNull ImageView ivOrdering, @NonNull TextView tvTitleOrdering) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvDelivery = cvDelivery;
    this.cvOrdering = cvOrdering;
    this.ivOrdering = ivOrdering;
    this.tvTitleOrdering = tvTitleOrdering;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating, as the views must land
    // in it for bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_ordering, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewOrderingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is looked up like any other child, so it must also be present under the root
      // with this id or binding fails.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cvDelivery;
      McCardView cvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvDelivery == null) {
        break missingId;
      }

      id = R.id.cvOrdering;
      McCardView cvOrdering = ViewBindings.findChildViewById(rootView, id);
      if (cvOrdering == null) {
        break missingId;
      }

      id = R.id.ivOrdering;
      ImageView ivOrdering = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdering == null) {
        break missingId;
      }

      id = R.id.tvTitleOrdering;
      TextView tvTitleOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrdering == null) {
        break missingId;
      }

      return new FeatureStartViewOrderingBinding(rootView, barrier, cvDelivery, cvOrdering,
          ivOrdering, tvTitleOrdering);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:id/cvOrdering, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
