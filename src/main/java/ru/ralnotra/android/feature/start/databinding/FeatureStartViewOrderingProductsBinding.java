/*
 * Binds the feature_start_view_ordering_products layout's two RecyclerViews and four TextViews to
 * public final fields. inflate fills a caller's parent with the layout and passes that parent to
 * bind, so getRoot hands back the parent. bind alone works on any root that already holds the
 * views. Each field is set only through the private constructor after every lookup in bind
 * succeeds, so a binding never exists with some views unset.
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
 * Класс View Binding для {@link R.layout#feature_start_view_ordering_products}
 */
public final class FeatureStartViewOrderingProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvCatalog;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvActionProducts;

  @NonNull
  public final TextView tvOrderingViewAll;

  @NonNull
  public final TextView tvSubtitleProducts;

  @NonNull
  public final TextView tvTitleOrdering;

  private FeatureStartViewOrderingProductsBinding(@NonNull View rootView,
      @NonNull RecyclerView rvCatalog, @NonNull RecyclerView rvCategories,
      @NonNull TextView tvActionProducts, @NonNull TextView tvOrderingViewAll,
      @NonNull TextView tvSubtitleProducts, @NonNull TextView tvTitleOrdering) {
    this.rootView = rootView;
    this.rvCatalog = rvCatalog;
    this.rvCategories = rvCategories;
    this.tvActionProducts = tvActionProducts;
    this.tvOrderingViewAll = tvOrderingViewAll;
    this.tvSubtitleProducts = tvSubtitleProducts;
    this.tvTitleOrdering = tvTitleOrdering;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewOrderingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Failing here gives the message "parent" for a null parent before inflate is reached or any
    // views are created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_ordering_products, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewOrderingProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With rvCatalog and rvCategories found but tvActionProducts
    // absent, id stays R.id.tvActionProducts, the break skips the constructor, and the message
    // names that view, while tvOrderingViewAll and the views after it are left unchecked.
    missingId: {
      id = R.id.rvCatalog;
      RecyclerView rvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalog == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvActionProducts;
      TextView tvActionProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvActionProducts == null) {
        break missingId;
      }

      id = R.id.tvOrderingViewAll;
      TextView tvOrderingViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderingViewAll == null) {
        break missingId;
      }

      id = R.id.tvSubtitleProducts;
      TextView tvSubtitleProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleProducts == null) {
        break missingId;
      }

      id = R.id.tvTitleOrdering;
      TextView tvTitleOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrdering == null) {
        break missingId;
      }

      // Every view that reaches the constructor is non-null, which is what lets the fields carry
      // @NonNull.
      return new FeatureStartViewOrderingProductsBinding(rootView, rvCatalog, rvCategories,
          tvActionProducts, tvOrderingViewAll, tvSubtitleProducts, tvTitleOrdering);
    }
    // getResourceName resolves id, which the break left on the missing view, to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
