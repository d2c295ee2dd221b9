/*
 * Binds a footer layout with a LinearLayoutCompat root and two text views, tvText and tvAction.
 * Both inflate overloads end in bind, which resolves the two views by id and returns the holder,
 * or throws an exception naming the first missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingSearchItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvText;

  private FeatureOrderingSearchItemFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAction, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingSearchItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingSearchItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_search_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingSearchItemFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tvAction is checked before tvText, so when both are missing the message names R.id.tvAction.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FeatureOrderingSearchItemFooterBinding((LinearLayoutCompat) rootView, tvAction,
          tvText);
    }
    // getResourceName turns the failed id into a readable name of the form package:id/name. For
    // example, the name ends in id/tvText when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
