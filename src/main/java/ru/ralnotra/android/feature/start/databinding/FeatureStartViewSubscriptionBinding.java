/*
 * Binds the feature_start_view_subscription layout's RecyclerView and two TextViews to public
 * final fields. inflate attaches the layout into a caller's parent and then binds that parent, so
 * the binding's root is the parent and not a new view. bind looks up all three views by id in
 * order and builds the binding only when each one is found.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

/**
 * Класс View Binding для {@link R.layout#feature_start_view_subscription}
 */
public final class FeatureStartViewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewSubscriptions;

  @NonNull
  public final TextView tvSubscriptionAbout;

  @NonNull
  public final TextView tvTitleSubscriptions;

  private FeatureStartViewSubscriptionBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewSubscriptions, @NonNull TextView tvSubscriptionAbout,
      @NonNull TextView tvTitleSubscriptions) {
    this.rootView = rootView;
    this.recyclerViewSubscriptions = recyclerViewSubscriptions;
    this.tvSubscriptionAbout = tvSubscriptionAbout;
    this.tvTitleSubscriptions = tvTitleSubscriptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent" before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_subscription, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view. With
    // recyclerViewSubscriptions found and tvSubscriptionAbout missing, the message names
    // tvSubscriptionAbout and tvTitleSubscriptions is not checked.
    missingId: {
      id = R.id.recyclerViewSubscriptions;
      RecyclerView recyclerViewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscriptions == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionAbout;
      TextView tvSubscriptionAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionAbout == null) {
        break missingId;
      }

      id = R.id.tvTitleSubscriptions;
      TextView tvTitleSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscriptions == null) {
        break missingId;
      }

      return new FeatureStartViewSubscriptionBinding(rootView, recyclerViewSubscriptions,
          tvSubscriptionAbout, tvTitleSubscriptions);
    }
    // Reached only through a break, where the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
