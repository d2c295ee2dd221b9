/*
 * Holds typed references to a button, a logo image, a page indicator and a slides list, all inside
 * a ConstraintLayout root. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind directly on an existing view, as the enclosing loyalty section binding does
 * with its layoutUnauthorized child. bind looks up each child by id in a fixed order and fails on
 * the first one absent.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.widget.PageIndicator;
import ru.ralnotra.android.common.ui.widget.SlidesRecyclerView;
import ru.ralnotra.android.feature.start.R;

@SuppressWarnings("all")
public final class FeatureStartIncludeSectionLoyaltyUnauthorizedBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btLoyaltyIntent;

  @NonNull
  public final ImageView ivLoyaltyLogo;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutUnauthorized;

  @NonNull
  public final PageIndicator loyaltyPageIndicator;

  @NonNull
  public final SlidesRecyclerView recyclerUnauthorized;

  private FeatureStartIncludeSectionLoyaltyUnauthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btLoyaltyIntent, @NonNull ImageView ivLoyaltyLogo,
      @NonNull ConstraintLayout layoutUnauthorized, @NonNull PageIndicator loyaltyPageIndicator,
      @NonNull SlidesRecyclerView recyclerUnauthorized) {
    this.rootView = rootView;
    this.btLoyaltyIntent = btLoyaltyIntent;
    this.ivLoyaltyLogo = ivLoyaltyLogo;
    this.layoutUnauthorized = layoutUnauthorized;
    this.loyaltyPageIndicator = loyaltyPageIndicator;
    this.recyclerUnauthorized = recyclerUnauthorized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartIncludeSectionLoyaltyUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and added afterwards only when attachToParent is true. So
   * parent may be null only with attachToParent false; a null parent with true fails at addView.
   * Passing a parent with false still lets inflation build layout params from it.
   */
  @NonNull
  public static FeatureStartIncludeSectionLoyaltyUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_start_include_section_loyalty_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartIncludeSectionLoyaltyUnauthorizedBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btLoyaltyIntent;
      MaterialButton btLoyaltyIntent = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btLoyaltyIntent == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyLogo;
      ImageView ivLoyaltyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyLogo == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout layoutUnauthorized = (ConstraintLayout) rootView;

      id = R.id.loyaltyPageIndicator;
      PageIndicator loyaltyPageIndicator = (PageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerUnauthorized;
      SlidesRecyclerView recyclerUnauthorized = (SlidesRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnauthorized == null) {
        break missingId;
      }

      return new FeatureStartIncludeSectionLoyaltyUnauthorizedBinding((ConstraintLayout) rootView,
          btLoyaltyIntent, ivLoyaltyLogo, layoutUnauthorized, loyaltyPageIndicator,
          recyclerUnauthorized);
    }
    // Reached only through a break. For example, if recyclerUnauthorized is absent while the first
    // three were found, id still holds R.id.recyclerUnauthorized and the message ends with its
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
