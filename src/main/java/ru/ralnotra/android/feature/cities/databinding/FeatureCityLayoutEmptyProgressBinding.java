/*
 * Binds the loading placeholder layout: a FrameLayout root, also exposed as layoutEmptyProgress,
 * that holds one ProgressBar. inflate creates the view and hands it to bind, which checks for
 * nothing but the ProgressBar. Both root references point at the same view, so showing or hiding
 * either one toggles the whole placeholder.
 */
package ru.ralnotra.android.feature.cities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.cities.R;

public final class FeatureCityLayoutEmptyProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutEmptyProgress;

  @NonNull
  public final ProgressBar progressBar;

  private FeatureCityLayoutEmptyProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutEmptyProgress, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutEmptyProgress = layoutEmptyProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCityLayoutEmptyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCityLayoutEmptyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_city_layout_empty_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCityLayoutEmptyProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned. The compiler accepts that because the only break
      // comes after the assignment. A root that is not a FrameLayout throws ClassCastException
      // before the progress bar is checked.
      FrameLayout layoutEmptyProgress = (FrameLayout) rootView;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView and layoutEmptyProgress are the same FrameLayout instance, so the only failure
      // path here reports the progressBar id.
      return new FeatureCityLayoutEmptyProgressBinding((FrameLayout) rootView,
          layoutEmptyProgress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
