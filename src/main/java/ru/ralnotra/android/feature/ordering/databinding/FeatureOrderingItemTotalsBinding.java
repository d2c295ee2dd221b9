/*
 * Wraps the feature_ordering_item_totals layout, a LinearLayout row with a name text view and a
 * value text view. inflate builds the tree and passes the root to bind. bind requires both
 * children and builds the binding only if each is found; otherwise it throws with the missing id's
 * name.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingItemTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameService;

  @NonNull
  public final TextView tvValueService;

  private FeatureOrderingItemTotalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameService, @NonNull TextView tvValueService) {
    this.rootView = rootView;
    this.tvNameService = tvNameService;
    this.tvValueService = tvValueService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingItemTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; with no container, the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingItemTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_item_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingItemTotalsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still held in `id`.
    int id;
    missingId: {
      // If both children are missing, only tvNameService is reported because it is checked first.
      id = R.id.tvNameService;
      TextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tvValueService;
      TextView tvValueService = ViewBindings.findChildViewById(rootView, id);
      if (tvValueService == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FeatureOrderingItemTotalsBinding((LinearLayout) rootView, tvNameService,
          tvValueService);
    }
    // Resolves the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
