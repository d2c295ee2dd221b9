/*
 * Binds the rules item layout, whose root is itself a single TextView, so there are no children to
 * look up. inflate loads the layout and passes it to bind, which only checks for null and casts.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.bigfest.R;

public final class FeatureBigfestItemRulesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeatureBigfestItemRulesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the TextView, which bind then casts.
    View root = inflater.inflate(R.layout.feature_bigfest_item_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestItemRulesBinding bind(@NonNull View rootView) {
    // The one check bind makes: the null test throws with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new FeatureBigfestItemRulesBinding((TextView) rootView);
  }
}
