/*
 * Binds a layout whose root is a single TextView and exposes it as both getRoot and tvMessage,
 * which are the same object. inflate produces the root and passes it to bind, which does no id
 * lookup and only casts.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPartnerCopiedAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private FeatureMonopolyPartnerCopiedAlertBinding(@NonNull TextView rootView,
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
  public static FeatureMonopolyPartnerCopiedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPartnerCopiedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_monopoly_partner_copied_alert, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPartnerCopiedAlertBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails this cast with a ClassCastException.
    TextView tvMessage = (TextView) rootView;
    return new FeatureMonopolyPartnerCopiedAlertBinding((TextView) rootView, tvMessage);
  }
}
