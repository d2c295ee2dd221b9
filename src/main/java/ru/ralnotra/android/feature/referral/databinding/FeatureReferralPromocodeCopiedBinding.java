/*
 * Binds the feature_referral_promocode_copied layout, whose root is itself the only bound view, a
 * TextView. tvMessage and the root are therefore the same object. inflate creates the view and
 * bind wraps it without any id lookup.
 */
package ru.ralnotra.android.feature.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.referral.R;

public final class FeatureReferralPromocodeCopiedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private FeatureReferralPromocodeCopiedBinding(@NonNull TextView rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureReferralPromocodeCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureReferralPromocodeCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_referral_promocode_copied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureReferralPromocodeCopiedBinding bind(@NonNull View rootView) {
    // No lookup runs here that could fail on a null view, so null is rejected explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the message view. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tvMessage = (TextView) rootView;

    return new FeatureReferralPromocodeCopiedBinding((TextView) rootView, tvMessage);
  }
}
