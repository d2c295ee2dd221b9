/*
 * Binds feature_ordering_onboarding_balloon, a LinearLayout holding a next button and three text
 * views. Both inflate forms inflate the layout and pass the root to bind. bind finds btNext,
 * tvMessage, tvPageNumber and tvTitle in that order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Binds the onboarding balloon: a LinearLayout root holding a title, a message, the page number
 * and the next button.
 */
public final class FeatureOrderingOnboardingBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FeatureOrderingOnboardingBalloonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNext, @NonNull TextView tvMessage, @NonNull TextView tvPageNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.tvMessage = tvMessage;
    this.tvPageNumber = tvPageNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOnboardingBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOnboardingBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching is the explicit step below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_onboarding_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOnboardingBalloonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to it, so the error path below always knows
    // which view was missing.
    missingId: {
      id = R.id.btNext;
      // The type comes from inference rather than a written cast; a non-Button view with this id
      // still fails with ClassCastException.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new FeatureOrderingOnboardingBalloonBinding((LinearLayout) rootView, btNext,
          tvMessage, tvPageNumber, tvTitle);
    }
    // getResourceName converts the failed id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
