/*
 * Binds typed references to the views of the test variant of the cart product item layout. inflate
 * builds the tree from that layout resource and passes it to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up each required child by id in a fixed order and throws
 * at the first one that is absent, naming it by resource name. Unlike the swipe binding, the root
 * here must be a ConstraintLayout, and it serves both as getRoot and as layoutProduct. The binding
 * has no flBalloonContent, ivBalloonArrow, layoutActions, layoutClear, layoutTune or swipe
 * container.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.ordering.R;

/**
 * All 17 public fields are final and non-null once bind returns. The constructor is private, so
 * bind is the only way to get an instance.
 */
public final class FeatureOrderingCartItemProductTestBinding implements ViewBinding {
  /**
   * Same object as layoutProduct.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brExpandableHint;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView btnExpandCollapse;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final Group groupQuantityEditor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutExpandableHint;

  /**
   * Filled from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView tvAddons;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComboLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpandableLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuneLabel;

  /**
   * Private, so only bind can call it; it stores each already checked view unchanged.
   */
  private FeatureOrderingCartItemProductTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brExpandableHint, @NonNull MaterialButton btnAdd, @NonNull Button btnClear,
      @NonNull ImageView btnExpandCollapse, @NonNull MaterialButton btnRemove,
      @NonNull Group groupQuantityEditor, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutExpandableHint, @NonNull ConstraintLayout layoutProduct,
      @NonNull TextView tvAddons, @NonNull TextView tvAmount, @NonNull TextView tvComboLabel,
      @NonNull TextView tvCount, @NonNull TextView tvExpandableLabel, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTuneLabel) {
    this.rootView = rootView;
    this.brExpandableHint = brExpandableHint;
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnRemove = btnRemove;
    this.groupQuantityEditor = groupQuantityEditor;
    this.ivImage = ivImage;
    this.layoutExpandableHint = layoutExpandableHint;
    this.layoutProduct = layoutProduct;
    this.tvAddons = tvAddons;
    this.tvAmount = tvAmount;
    this.tvComboLabel = tvComboLabel;
    this.tvCount = tvCount;
    this.tvExpandableLabel = tvExpandableLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTuneLabel = tvTuneLabel;
  }

  /**
   * Returns the root as ConstraintLayout, the narrowed type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static FeatureOrderingCartItemProductTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static FeatureOrderingCartItemProductTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the item root; if attaching was requested, it
    // happens next by hand.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_product_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemProductTestBinding bind(@NonNull View rootView) {
    // id always holds the lookup most recently attempted, which is the missing one when a break
    // leaves the block.
    int id;
    // Breaking out skips the return and lands on the throw after the block.
    missingId: {
      // Order matters for reporting: the first absent id in this sequence is the one named. For
      // example, with both btnRemove and tvCount absent, btnRemove is reported.
      id = R.id.brExpandableHint;
      Barrier brExpandableHint = ViewBindings.findChildViewById(rootView, id);
      if (brExpandableHint == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnExpandCollapse;
      ImageView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.groupQuantityEditor;
      Group groupQuantityEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupQuantityEditor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutExpandableHint;
      LinearLayout layoutExpandableHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandableHint == null) {
        break missingId;
      }

      // layoutProduct is the root cast to ConstraintLayout, with no lookup and no change to id. A
      // root of another type throws ClassCastException here.
      ConstraintLayout layoutProduct = (ConstraintLayout) rootView;

      id = R.id.tvAddons;
      TextView tvAddons = ViewBindings.findChildViewById(rootView, id);
      if (tvAddons == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvComboLabel;
      TextView tvComboLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComboLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpandableLabel;
      TextView tvExpandableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTuneLabel;
      TextView tvTuneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutProduct.
      return new FeatureOrderingCartItemProductTestBinding((ConstraintLayout) rootView,
          brExpandableHint, btnAdd, btnClear, btnExpandCollapse, btnRemove, groupQuantityEditor,
          ivImage, layoutExpandableHint, layoutProduct, tvAddons, tvAmount, tvComboLabel, tvCount,
          tvExpandableLabel, tvSubtitle, tvTitle, tvTuneLabel);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the name of the first required view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
