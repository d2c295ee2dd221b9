/*
 * Wraps the inflated food-ordering layout and exposes its thirteen required child views as typed
 * final fields, so callers reach them without repeated lookups. Either inflate overload builds the
 * layout detached, attaches it only on request, and passes the root to bind. bind looks up every
 * child by id in a fixed order and constructs the binding only when all are found. If any child is
 * absent, bind throws a NullPointerException naming that resource. The root view must be a
 * ConstraintLayout.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyFoodOrderingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root once the
   * binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOffer;

  @NonNull
  public final Button btOrdering;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final ConstraintLayout groupButtons;

  /**
   * A ConstraintLayout helper whose visibility changes apply to all the views it references, so
   * one call can show or hide several views together.
   */
  @NonNull
  public final Group groupOrdering;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvOrderingLabel;

  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyFoodOrderingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOffer, @NonNull Button btOrdering, @NonNull ConstraintLayout clContent,
      @NonNull View divider, @NonNull McErrorView errorView,
      @NonNull ConstraintLayout groupButtons, @NonNull Group groupOrdering,
      @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvOrderingLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOffer = btOffer;
    this.btOrdering = btOrdering;
    this.clContent = clContent;
    this.divider = divider;
    this.errorView = errorView;
    this.groupButtons = groupButtons;
    this.groupOrdering = groupOrdering;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvOrderingLabel = tvOrderingLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFoodOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not built against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFoodOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.feature_monopoly_food_ordering, parent, false);
    if (attachToParent) {
      // attachToParent is only valid with a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFoodOrderingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first id that was not found.
    missingId: {
      id = R.id.btOffer;
      // Searches the descendants of rootView. The result is null rather than an exception when no
      // match exists, which is what the null check relies on.
      Button btOffer = ViewBindings.findChildViewById(rootView, id);
      if (btOffer == null) {
        break missingId;
      }

      id = R.id.btOrdering;
      Button btOrdering = ViewBindings.findChildViewById(rootView, id);
      if (btOrdering == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.groupButtons;
      ConstraintLayout groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.groupOrdering;
      Group groupOrdering = ViewBindings.findChildViewById(rootView, id);
      if (groupOrdering == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvOrderingLabel;
      TextView tvOrderingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderingLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. This
      // can only happen after every child lookup has succeeded.
      return new FeatureMonopolyFoodOrderingBinding((ConstraintLayout) rootView, btOffer,
          btOrdering, clContent, divider, errorView, groupButtons, groupOrdering, ivImage,
          scrollView, tvDescription, tvDescription2, tvOrderingLabel, tvTitle);
    }
    // Builds the error text from the id left by the break. For example, if btOffer is found but
    // btOrdering is not, id holds R.id.btOrdering and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
