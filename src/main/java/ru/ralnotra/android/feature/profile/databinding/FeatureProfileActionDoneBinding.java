/*
 * Wraps a layout made of one TextView and exposes it only through getRoot; there are no child
 * views to look up.
 */
package ru.ralnotra.android.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.profile.R;

public final class FeatureProfileActionDoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureProfileActionDoneBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfileActionDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfileActionDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated. Attaching is done
    // separately below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feature_profile_action_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfileActionDoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root that is not a TextView.
    return new FeatureProfileActionDoneBinding((TextView) rootView);
  }
}
