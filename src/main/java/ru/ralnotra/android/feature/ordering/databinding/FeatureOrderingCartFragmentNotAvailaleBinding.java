/*
 * Holds typed references to the three child views of a layout rooted at a ConstraintLayout: one
 * button and two text views. Both inflate overloads lead to bind. bind looks the views up in a
 * fixed order and either returns a binding holding all three or throws naming the first one
 * missing.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartFragmentNotAvailaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingCartFragmentNotAvailaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartFragmentNotAvailaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root. Attaching it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartFragmentNotAvailaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a non-null parent only supplies layout parameters. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feature_ordering_cart_fragment_not_availale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartFragmentNotAvailaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after btnPositive, tvDescription and tvTitle were
      // all found. A root of another type throws ClassCastException at this point.
      return new FeatureOrderingCartFragmentNotAvailaleBinding((ConstraintLayout) rootView,
          btnPositive, tvDescription, tvTitle);
    }
    // The id variable still holds the lookup that failed, so its resource name identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
