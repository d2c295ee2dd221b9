/*
 * Holds typed references to the views of the cart product item layout so callers can reach each
 * one without repeated lookups. A caller gets an instance either from inflate, which builds the
 * view tree from the layout resource and passes it to bind, or by calling bind on a tree that is
 * already inflated. bind looks up every required child by resource id in a fixed order, and at the
 * first one that is absent it throws with that id's resource name. The root must itself be a
 * FixedSwipeRevealLayout, and that one object is exposed both through getRoot and through the
 * swipeLayout field.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import ru.ralnotra.android.common.ui.widget.FixedSwipeRevealLayout;
import ru.ralnotra.android.feature.ordering.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls. An
 * instance therefore always has all 23 public view fields and the root non-null.
 */
public final class FeatureOrderingCartItemProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as swipeLayout.
   */
  @NonNull
  private final FixedSwipeRevealLayout rootView;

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
  public final FrameLayout flBalloonContent;

  /**
   * Group and Barrier are ConstraintLayout helpers that are views in the tree, so bind has to find
   * them like any other widget.
   */
  @NonNull
  public final Group groupQuantityEditor;

  @NonNull
  public final ImageView ivBalloonArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final FrameLayout layoutClear;

  @NonNull
  public final LinearLayout layoutExpandableHint;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final FrameLayout layoutTune;

  /**
   * Not a child view: bind fills it by casting the root, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final FixedSwipeRevealLayout swipeLayout;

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
   * Private, so an instance can only be built by bind, which passes views it has already checked
   * for null; each argument is stored as is.
   */
  private FeatureOrderingCartItemProductBinding(@NonNull FixedSwipeRevealLayout rootView,
      @NonNull Barrier brExpandableHint, @NonNull MaterialButton btnAdd, @NonNull Button btnClear,
      @NonNull ImageView btnExpandCollapse, @NonNull MaterialButton btnRemove,
      @NonNull FrameLayout flBalloonContent, @NonNull Group groupQuantityEditor,
      @NonNull ImageView ivBalloonArrow, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutActions, @NonNull FrameLayout layoutClear,
      @NonNull LinearLayout layoutExpandableHint, @NonNull ConstraintLayout layoutProduct,
      @NonNull FrameLayout layoutTune, @NonNull FixedSwipeRevealLayout swipeLayout,
      @NonNull TextView tvAddons, @NonNull TextView tvAmount, @NonNull TextView tvComboLabel,
      @NonNull TextView tvCount, @NonNull TextView tvExpandableLabel, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTuneLabel) {
    this.rootView = rootView;
    this.brExpandableHint = brExpandableHint;
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnRemove = btnRemove;
    this.flBalloonContent = flBalloonContent;
    this.groupQuantityEditor = groupQuantityEditor;
    this.ivBalloonArrow = ivBalloonArrow;
    this.ivImage = ivImage;
    this.layoutActions = layoutActions;
    this.layoutClear = layoutClear;
    this.layoutExpandableHint = layoutExpandableHint;
    this.layoutProduct = layoutProduct;
    this.layoutTune = layoutTune;
    this.swipeLayout = swipeLayout;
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
   * Narrows the ViewBinding return type to FixedSwipeRevealLayout, so callers can use the swipe
   * layout without a cast.
   */
  @Override
  @NonNull
  public FixedSwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static FeatureOrderingCartItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FeatureOrderingCartItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // returned View is the item root, not parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that cannot be found; a root of
   * the wrong type fails with ClassCastException instead.
   */
  @NonNull
  public static FeatureOrderingCartItemProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check breaks out, it still names the absent
    // view, which the code after the block turns into the error message.
    int id;
    // Labeled block: break missingId skips the constructor call and falls through to the throw
    // below. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. If both btnAdd and
      // tvTitle are missing, the error names btnAdd, because it is checked first.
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

      id = R.id.flBalloonContent;
      FrameLayout flBalloonContent = ViewBindings.findChildViewById(rootView, id);
      if (flBalloonContent == null) {
        break missingId;
      }

      id = R.id.groupQuantityEditor;
      Group groupQuantityEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupQuantityEditor == null) {
        break missingId;
      }

      id = R.id.ivBalloonArrow;
      ImageView ivBalloonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloonArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutClear;
      FrameLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layoutExpandableHint;
      LinearLayout layoutExpandableHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandableHint == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layoutTune;
      FrameLayout layoutTune = ViewBindings.findChildViewById(rootView, id);
      if (layoutTune == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not set here. A failure at this step
      // therefore surfaces as ClassCastException, not as the missing-view error.
      FixedSwipeRevealLayout swipeLayout = (FixedSwipeRevealLayout) rootView;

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

      // rootView is cast again for the private root field, so both fields end up holding the same
      // object.
      return new FeatureOrderingCartItemProductBinding((FixedSwipeRevealLayout) rootView,
          brExpandableHint, btnAdd, btnClear, btnExpandCollapse, btnRemove, flBalloonContent,
          groupQuantityEditor, ivBalloonArrow, ivImage, layoutActions, layoutClear,
          layoutExpandableHint, layoutProduct, layoutTune, swipeLayout, tvAddons, tvAmount,
          tvComboLabel, tvCount, tvExpandableLabel, tvSubtitle, tvTitle, tvTuneLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like "Missing required view with ID:
    // <package>:id/btnAdd".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a required view that is absent from the inflated layout,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
