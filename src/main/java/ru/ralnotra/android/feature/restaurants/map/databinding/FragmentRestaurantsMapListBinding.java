/*
 * Wraps the inflated restaurants-map list layout, whose root is a BottomSlideView, and exposes its
 * required child views as typed fields. Either inflate method inflates the layout and hands the
 * root to bind. bind finds each child by ID and passes them all to the private constructor. If any
 * child is absent, bind throws instead of returning a partly filled binding, so every field is
 * non-null once an instance exists.
 */
package ru.ralnotra.android.feature.restaurants.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;
import ru.ralnotra.android.feature.restaurants.map.R;

public final class FragmentRestaurantsMapListBinding implements ViewBinding {
  @NonNull
  private final BottomSlideView rootView;

  /**
   * Holds the same object as rootView, since bind casts the root view itself for both constructor
   * arguments.
   */
  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final NestedHorizontalScrollView filtersScroll;

  @NonNull
  public final View handle;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Private, so bind is the only way an instance is built, and it calls this only after every
   * child lookup has succeeded.
   */
  private FragmentRestaurantsMapListBinding(@NonNull BottomSlideView rootView,
      @NonNull BottomSlideView bottomSlideView, @NonNull View divider, @NonNull FrameLayout empty,
      @NonNull NestedHorizontalScrollView filtersScroll, @NonNull View handle,
      @NonNull LinearLayout llFilters, @NonNull ConstraintLayout panelContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.divider = divider;
    this.empty = empty;
    this.filtersScroll = filtersScroll;
    this.handle = handle;
    this.llFilters = llFilters;
    this.panelContent = panelContent;
    this.recyclerView = recyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public BottomSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and must be added to one by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params; attachment is left to the
    // addView below so that the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_restaurants_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsMapListBinding bind(@NonNull View rootView) {
    // The root view must itself be a BottomSlideView; any other root type fails here with a
    // ClassCastException before any child lookup.
    BottomSlideView bottomSlideView = (BottomSlideView) rootView;
    // Keeps the ID of the lookup in progress so the error path after the block can name the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a full pass
    // reaches the return inside it.
    missingId: {
      // Lookups run from divider to tvEmptyList, so if several views are missing only the first
      // one in this order is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filtersScroll;
      NestedHorizontalScrollView filtersScroll = ViewBindings.findChildViewById(rootView, id);
      if (filtersScroll == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.panelContent;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // rootView is cast again here so the same BottomSlideView fills both the private root field
      // and the public bottomSlideView field.
      return new FragmentRestaurantsMapListBinding((BottomSlideView) rootView, bottomSlideView,
          divider, empty, filtersScroll, handle, llFilters, panelContent, recyclerView,
          tvEmptyList);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
