/*
 * Binds the options title layout, whose root is itself the title TextView. bind checks for null,
 * casts the root and exposes it as both getRoot and tvTitle, with no child lookup.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionItemOptionsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, not a child of it.
   */
  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionItemOptionsTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionItemOptionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionItemOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.feature_subscription_item_options_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionItemOptionsTitleBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below, so without this check the binding's fields would be
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new FeatureSubscriptionItemOptionsTitleBinding((TextView) rootView, tvTitle);
  }
}
