/*
 * Binds the six views of the feature_start_view_offers layout, two RecyclerViews and four
 * TextViews, to public final fields set once by the private constructor. inflate attaches the
 * layout into the given parent and binds against that parent, while bind alone looks up each view
 * by id under a given root and stops at the first one that is absent. Instances come only from
 * bind, so every field is non-null once a binding exists.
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
 * Класс View Binding для {@link R.layout#feature_start_view_offers}
 */
public final class FeatureStartViewOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final RecyclerView recyclerViewOffers;

  @NonNull
  public final TextView tvActionOffers;

  @NonNull
  public final TextView tvMoreOffers;

  @NonNull
  public final TextView tvSubtitleOffers;

  @NonNull
  public final TextView tvTitleOffers;

  private FeatureStartViewOffersBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewFilters, @NonNull RecyclerView recyclerViewOffers,
      @NonNull TextView tvActionOffers, @NonNull TextView tvMoreOffers,
      @NonNull TextView tvSubtitleOffers, @NonNull TextView tvTitleOffers) {
    this.rootView = rootView;
    this.recyclerViewFilters = recyclerViewFilters;
    this.recyclerViewOffers = recyclerViewOffers;
    this.tvActionOffers = tvActionOffers;
    this.tvMoreOffers = tvMoreOffers;
    this.tvSubtitleOffers = tvSubtitleOffers;
    this.tvTitleOffers = tvTitleOffers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand so that a null parent throws before inflate, since the two-argument inflate
    // attaches the inflated views to this parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_offers, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewOffersBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order. If recyclerViewFilters is present but recyclerViewOffers
    // is not, id is left at R.id.recyclerViewOffers and the four TextViews are never looked up.
    missingId: {
      id = R.id.recyclerViewFilters;
      RecyclerView recyclerViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      id = R.id.recyclerViewOffers;
      RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOffers == null) {
        break missingId;
      }

      id = R.id.tvActionOffers;
      // The lookup is generic, so a view with this id but of another type fails with a
      // ClassCastException at this assignment rather than with the missing-view exception.
      TextView tvActionOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOffers == null) {
        break missingId;
      }

      id = R.id.tvMoreOffers;
      TextView tvMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOffers == null) {
        break missingId;
      }

      id = R.id.tvSubtitleOffers;
      TextView tvSubtitleOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOffers == null) {
        break missingId;
      }

      id = R.id.tvTitleOffers;
      TextView tvTitleOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOffers == null) {
        break missingId;
      }

      return new FeatureStartViewOffersBinding(rootView, recyclerViewFilters, recyclerViewOffers,
          tvActionOffers, tvMoreOffers, tvSubtitleOffers, tvTitleOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
