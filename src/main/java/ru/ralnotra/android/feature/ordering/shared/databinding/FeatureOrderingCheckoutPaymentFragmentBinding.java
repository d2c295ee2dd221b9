/*
 * Binds a layout whose root is a ConstraintLayout holding one required FrameLayout child,
 * progressContainer. inflate creates the layout unattached, adds it to parent only on request, and
 * passes it to bind. bind looks up the child and throws, naming its id, if it is absent.
 */
package ru.ralnotra.android.feature.ordering.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.shared.R;

public final class FeatureOrderingCheckoutPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  private FeatureOrderingCheckoutPaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCheckoutPaymentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCheckoutPaymentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_checkout_payment_fragment, parent, false);
    // attachToParent true with a null parent throws from addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCheckoutPaymentFragmentBinding bind(@NonNull View rootView) {
    // With only one required view there is no need for the labeled block; the id is reported
    // directly in the exception.
    int id = R.id.progressContainer;
    FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
    if (progressContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the root is a ConstraintLayout; any other root type throws
    // ClassCastException here, after the child check has passed.
    return new FeatureOrderingCheckoutPaymentFragmentBinding((ConstraintLayout) rootView,
        progressContainer);
  }
}
