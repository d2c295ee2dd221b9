/*
 * Binds the agreement layout's root LinearLayout and its two text views, tvAgreement and tvLink.
 * inflate creates the layout and hands it to bind. bind looks up each child by id and either
 * returns a binding that holds all the views or throws, naming the first id that is missing.
 */
package ru.ralnotra.android.feature.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.agreement.R;

/**
 * Holds the views of feature_agreement (the agreement card). Written from its callers, in the form of the
 * other bindings.
 */
public final class FeatureAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLink;

  private FeatureAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent but not attached, so the parent's layout params still
    // apply. It is added to the parent only when asked.
    View root = inflater.inflate(R.layout.feature_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves in id the view
    // that was not found.
    missingId: {
      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeatureAgreementBinding((LinearLayout) rootView, tvAgreement, tvLink);
    }
    // Turns the missing id into its full resource name, for example package:id/tvLink when tvLink
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
