/*
 * Binds the sections strip, a NestedHorizontalScrollView holding seven text views, to typed
 * fields. inflate creates the tree from the sections layout and passes the root to bind. bind
 * finds the text views by ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The root is exposed twice, through getRoot and through
 * viewSectionsRoot, and both refer to the same object.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogViewSectionsBinding implements ViewBinding {
  @NonNull
  private final NestedHorizontalScrollView rootView;

  @NonNull
  public final TextView tvAwards;

  @NonNull
  public final TextView tvAwardsCount;

  @NonNull
  public final TextView tvLoyalty;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvPromocode;

  @NonNull
  public final TextView tvSearch;

  /**
   * Not found by lookup: bind assigns the root view itself. Any change made through this field,
   * such as visibility or scroll position, acts on the same view getRoot returns.
   */
  @NonNull
  public final NestedHorizontalScrollView viewSectionsRoot;

  private FeatureOrderingCatalogViewSectionsBinding(@NonNull NestedHorizontalScrollView rootView,
      @NonNull TextView tvAwards, @NonNull TextView tvAwardsCount, @NonNull TextView tvLoyalty,
      @NonNull TextView tvMenu, @NonNull TextView tvOffers, @NonNull TextView tvPromocode,
      @NonNull TextView tvSearch, @NonNull NestedHorizontalScrollView viewSectionsRoot) {
    this.rootView = rootView;
    this.tvAwards = tvAwards;
    this.tvAwardsCount = tvAwardsCount;
    this.tvLoyalty = tvLoyalty;
    this.tvMenu = tvMenu;
    this.tvOffers = tvOffers;
    this.tvPromocode = tvPromocode;
    this.tvSearch = tvSearch;
    this.viewSectionsRoot = viewSectionsRoot;
  }

  @Override
  @NonNull
  public NestedHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogViewSectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogViewSectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_catalog_view_sections, parent, false);
    // parent is only touched here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogViewSectionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so on a break id is the ID of the view that
    // was not found. With tvAwards through tvOffers present and tvPromocode absent, the sixth step
    // breaks and the message names tvPromocode.
    missingId: {
      id = R.id.tvAwards;
      TextView tvAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvAwards == null) {
        break missingId;
      }

      id = R.id.tvAwardsCount;
      TextView tvAwardsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsCount == null) {
        break missingId;
      }

      id = R.id.tvLoyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvOffers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tvPromocode;
      TextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // No lookup is done for the root; it is cast directly. A root of any other type fails here
      // with ClassCastException before the binding is built.
      NestedHorizontalScrollView viewSectionsRoot = (NestedHorizontalScrollView) rootView;

      return new FeatureOrderingCatalogViewSectionsBinding((NestedHorizontalScrollView) rootView,
          tvAwards, tvAwardsCount, tvLoyalty, tvMenu, tvOffers, tvPromocode, tvSearch,
          viewSectionsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
