/*
 * Binds the views of the available-restaurants list panel, whose root is a BottomSlideView holding
 * filter views, a RecyclerView, a progress bar and empty-state views. The inflate overloads create
 * the layout and pass its root to bind. bind casts that root first, then finds twelve children by
 * id in field order and builds the binding only if none is missing. The first absent child ends
 * bind with a NullPointerException that names its resource.
 */
package ru.ralnotra.android.feature.restaurants.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.feature.restaurants.list.R;

/**
 * rootView and bottomSlideView refer to the same BottomSlideView object, so getRoot and the public
 * field can be used interchangeably.
 */
public final class FeatureRestaurantsListFragmentAvailableRestaurantsListBinding implements ViewBinding {
  @NonNull
  private final BottomSlideView rootView;

  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final View divider;

  @NonNull
  public final View handle;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final ProgressBar pbEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView svFilters;

  @NonNull
  public final TextView tvFilterOrderingAvailable;

  @NonNull
  public final TextView tvFilterPickUpType;

  @NonNull
  public final TextView tvFilterWorkingNow;

  @NonNull
  public final TextView txtEmpty;

  private FeatureRestaurantsListFragmentAvailableRestaurantsListBinding(
      @NonNull BottomSlideView rootView, @NonNull BottomSlideView bottomSlideView,
      @NonNull View divider, @NonNull View handle, @NonNull FrameLayout layoutEmpty,
      @NonNull LinearLayout llFilters, @NonNull ConstraintLayout panelContent,
      @NonNull ProgressBar pbEmpty, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView svFilters, @NonNull TextView tvFilterOrderingAvailable,
      @NonNull TextView tvFilterPickUpType, @NonNull TextView tvFilterWorkingNow,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.divider = divider;
    this.handle = handle;
    this.layoutEmpty = layoutEmpty;
    this.llFilters = llFilters;
    this.panelContent = panelContent;
    this.pbEmpty = pbEmpty;
    this.recyclerView = recyclerView;
    this.svFilters = svFilters;
    this.tvFilterOrderingAvailable = tvFilterOrderingAvailable;
    this.tvFilterPickUpType = tvFilterPickUpType;
    this.tvFilterWorkingNow = tvFilterWorkingNow;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public BottomSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the BottomSlideView from the layout and not the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.feature_restaurants_list_fragment_available_restaurants_list, parent, false);
    // Attachment calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRestaurantsListFragmentAvailableRestaurantsListBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes before any id is assigned, so a root that is not a BottomSlideView
      // throws a ClassCastException before any lookup; every break below follows an assignment to
      // id, which keeps id definitely assigned for the error path.
      BottomSlideView bottomSlideView = (BottomSlideView) rootView;

      id = R.id.divider;
      // If divider and txtEmpty are both absent, the lookup order makes divider's id the one
      // reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.panelContent;
      // Looked up by id under the root rather than taken from the cast as bottomSlideView is.
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.pbEmpty;
      ProgressBar pbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pbEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svFilters;
      HorizontalScrollView svFilters = ViewBindings.findChildViewById(rootView, id);
      if (svFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterOrderingAvailable;
      TextView tvFilterOrderingAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOrderingAvailable == null) {
        break missingId;
      }

      id = R.id.tvFilterPickUpType;
      TextView tvFilterPickUpType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPickUpType == null) {
        break missingId;
      }

      id = R.id.tvFilterWorkingNow;
      TextView tvFilterWorkingNow = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWorkingNow == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public
      // bottomSlideView.
      return new FeatureRestaurantsListFragmentAvailableRestaurantsListBinding((BottomSlideView) rootView,
          bottomSlideView, divider, handle, layoutEmpty, llFilters, panelContent, pbEmpty,
          recyclerView, svFilters, tvFilterOrderingAvailable, tvFilterPickUpType,
          tvFilterWorkingNow, txtEmpty);
    }
    // id holds the value set just before the failed lookup; Resources turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
