/*
 * Binds the empty-state hint layout: an ImageView and a TextView under a LinearLayout root, with
 * the root also exposed as layoutEmptyHint. inflate creates the view and delegates to bind, which
 * resolves the two children by id and throws on the first one that is absent.
 */
package ru.ralnotra.android.feature.cities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.cities.R;

public final class FeatureCityLayoutEmptyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout layoutEmptyHint;

  @NonNull
  public final TextView tvEmpty;

  private FeatureCityLayoutEmptyHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHint, @NonNull LinearLayout layoutEmptyHint,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.layoutEmptyHint = layoutEmptyHint;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCityLayoutEmptyHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCityLayoutEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_city_layout_empty_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCityLayoutEmptyHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // The root view itself is the empty-hint layout.
      LinearLayout layoutEmptyHint = (LinearLayout) rootView;

      // The root cast above runs before tvEmpty is looked up. A root of the wrong type therefore
      // surfaces as ClassCastException rather than as a missing-view report.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // getRoot() and layoutEmptyHint return the same LinearLayout, so a visibility change made
      // through either one affects the whole hint.
      return new FeatureCityLayoutEmptyHintBinding((LinearLayout) rootView, ivHint,
          layoutEmptyHint, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
