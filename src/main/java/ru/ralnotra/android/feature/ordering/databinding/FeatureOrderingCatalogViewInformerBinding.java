/*
 * Binds fourteen children of a ConstraintLayout-rooted layout to typed fields: two plain views, a
 * button, a nested ConstraintLayout, two frame layouts, a constraint Group, an image view and six
 * text views. The inflate overloads create the tree and pass its root to bind. bind looks up each
 * child by id in field order and stops at the first one missing, throwing with that id's resource
 * name. Only a complete set reaches the private constructor, so every public field of a returned
 * binding is non-null, and each bind call repeats all fourteen lookups.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogViewInformerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods. The lookup in bind accepts any
   * view class that carries this id.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btSelectPlace;

  /**
   * A nested ConstraintLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clInformerTypes;

  @NonNull
  public final FrameLayout frameInformerDelivery;

  @NonNull
  public final FrameLayout frameInformerInside;

  /**
   * A ConstraintLayout Group is a View subclass, so it is found and typed like the other children.
   * It is a helper rather than a drawn widget, and setting its visibility changes the views it
   * references.
   */
  @NonNull
  public final Group groupSelectPlace;

  @NonNull
  public final View informerDivider;

  @NonNull
  public final ImageView ivTabler;

  @NonNull
  public final TextView tvInformerDelivery;

  @NonNull
  public final TextView tvInformerInside;

  @NonNull
  public final TextView tvInformerNoPlace;

  @NonNull
  public final TextView tvInformerNotice;

  @NonNull
  public final TextView tvInformerPlace;

  @NonNull
  public final TextView tvInformerPlaceTitle;

  /**
   * bind passes the fourteen arguments by position. Reordering these parameters without matching
   * the call in bind would silently swap views whose types agree, such as two TextViews.
   */
  private FeatureOrderingCatalogViewInformerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull Button btSelectPlace,
      @NonNull ConstraintLayout clInformerTypes, @NonNull FrameLayout frameInformerDelivery,
      @NonNull FrameLayout frameInformerInside, @NonNull Group groupSelectPlace,
      @NonNull View informerDivider, @NonNull ImageView ivTabler,
      @NonNull TextView tvInformerDelivery, @NonNull TextView tvInformerInside,
      @NonNull TextView tvInformerNoPlace, @NonNull TextView tvInformerNotice,
      @NonNull TextView tvInformerPlace, @NonNull TextView tvInformerPlaceTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btSelectPlace = btSelectPlace;
    this.clInformerTypes = clInformerTypes;
    this.frameInformerDelivery = frameInformerDelivery;
    this.frameInformerInside = frameInformerInside;
    this.groupSelectPlace = groupSelectPlace;
    this.informerDivider = informerDivider;
    this.ivTabler = ivTabler;
    this.tvInformerDelivery = tvInformerDelivery;
    this.tvInformerInside = tvInformerInside;
    this.tvInformerNoPlace = tvInformerNoPlace;
    this.tvInformerNotice = tvInformerNotice;
    this.tvInformerPlace = tvInformerPlace;
    this.tvInformerPlaceTitle = tvInformerPlaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogViewInformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogViewInformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The tree is first inflated unattached so that
    // the returned root is the layout root, not the parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_view_informer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogViewInformerBinding bind(@NonNull View rootView) {
    // When a child is missing, `id` holds the id that was not found.
    int id;
    // Breaking out skips every later lookup, so each call reports only one missing id, even when
    // several are absent.
    missingId: {
      // Lookups follow field order, bottomView first and tvInformerPlaceTitle last, which decides
      // which id the error names when more than one is missing.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btSelectPlace;
      Button btSelectPlace = ViewBindings.findChildViewById(rootView, id);
      if (btSelectPlace == null) {
        break missingId;
      }

      id = R.id.clInformerTypes;
      ConstraintLayout clInformerTypes = ViewBindings.findChildViewById(rootView, id);
      if (clInformerTypes == null) {
        break missingId;
      }

      id = R.id.frameInformerDelivery;
      FrameLayout frameInformerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (frameInformerDelivery == null) {
        break missingId;
      }

      id = R.id.frameInformerInside;
      FrameLayout frameInformerInside = ViewBindings.findChildViewById(rootView, id);
      if (frameInformerInside == null) {
        break missingId;
      }

      id = R.id.groupSelectPlace;
      // findChildViewById infers Group from the variable type. A view with this id but of another
      // class fails with a ClassCastException at this assignment, not through the missing-id path.
      Group groupSelectPlace = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectPlace == null) {
        break missingId;
      }

      id = R.id.informerDivider;
      View informerDivider = ViewBindings.findChildViewById(rootView, id);
      if (informerDivider == null) {
        break missingId;
      }

      id = R.id.ivTabler;
      ImageView ivTabler = ViewBindings.findChildViewById(rootView, id);
      if (ivTabler == null) {
        break missingId;
      }

      id = R.id.tvInformerDelivery;
      TextView tvInformerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvInformerDelivery == null) {
        break missingId;
      }

      id = R.id.tvInformerInside;
      TextView tvInformerInside = ViewBindings.findChildViewById(rootView, id);
      if (tvInformerInside == null) {
        break missingId;
      }

      id = R.id.tvInformerNoPlace;
      TextView tvInformerNoPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvInformerNoPlace == null) {
        break missingId;
      }

      id = R.id.tvInformerNotice;
      TextView tvInformerNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvInformerNotice == null) {
        break missingId;
      }

      id = R.id.tvInformerPlace;
      TextView tvInformerPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvInformerPlace == null) {
        break missingId;
      }

      id = R.id.tvInformerPlaceTitle;
      TextView tvInformerPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformerPlaceTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, and the argument order must match the
      // constructor's parameter list exactly.
      return new FeatureOrderingCatalogViewInformerBinding((ConstraintLayout) rootView, bottomView,
          btSelectPlace, clInformerTypes, frameInformerDelivery, frameInformerInside,
          groupSelectPlace, informerDivider, ivTabler, tvInformerDelivery, tvInformerInside,
          tvInformerNoPlace, tvInformerNotice, tvInformerPlace, tvInformerPlaceTitle);
    }
    // Reached only after a break. It converts the failed id into its resource name so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
