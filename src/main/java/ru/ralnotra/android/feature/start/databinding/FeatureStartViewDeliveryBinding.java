/*
 * Binds the views of the feature_start_view_delivery layout, a DeliveryView and a RecyclerView, to
 * typed final fields. inflate adds the layout's views into a caller's parent and then passes that
 * parent to bind, so getRoot returns the parent itself rather than a new view. bind can also be
 * called directly on a tree that already holds these views.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.delivery.DeliveryView;

/**
 * Класс View Binding для {@link R.layout#feature_start_view_delivery}
 */
public final class FeatureStartViewDeliveryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DeliveryView deliveryView;

  @NonNull
  public final RecyclerView recyclerViewDeliveryBanners;

  private FeatureStartViewDeliveryBinding(@NonNull View rootView,
      @NonNull DeliveryView deliveryView, @NonNull RecyclerView recyclerViewDeliveryBanners) {
    this.rootView = rootView;
    this.deliveryView = deliveryView;
    this.recyclerViewDeliveryBanners = recyclerViewDeliveryBanners;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation,
    // because the layout's views are attached straight into this parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_delivery, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves it on the first
    // missing view, and the views after it are not searched.
    missingId: {
      id = R.id.deliveryView;
      DeliveryView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeliveryBanners;
      RecyclerView recyclerViewDeliveryBanners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeliveryBanners == null) {
        break missingId;
      }

      return new FeatureStartViewDeliveryBinding(rootView, deliveryView, recyclerViewDeliveryBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
