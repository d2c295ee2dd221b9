/*
 * Gives typed access to the single recycler view of the matched-offers layout, so callers avoid
 * repeated id lookups. inflate adds the layout's views directly to the supplied parent and then
 * passes that parent to bind, so the parent itself is the binding's root. bind resolves the child
 * once and throws if it is absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingViewMatchedOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewMatchingOffers;

  private FeatureOrderingViewMatchedOffersBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewMatchingOffers) {
    this.rootView = rootView;
    this.recyclerViewMatchingOffers = recyclerViewMatchingOffers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingViewMatchedOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, which is why parent is
    // searched next rather than a newly created view.
    inflater.inflate(R.layout.feature_ordering_view_matched_offers, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureOrderingViewMatchedOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewMatchingOffers;
      RecyclerView recyclerViewMatchingOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchingOffers == null) {
        break missingId;
      }

      return new FeatureOrderingViewMatchedOffersBinding(rootView, recyclerViewMatchingOffers);
    }
    // Reached only by breaking out of the labeled block; id still holds the resource id that was
    // looked up, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
