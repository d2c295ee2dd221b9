/*
 * Binds the views of the order number bubble layout, which is inflated straight into a container
 * the caller supplies rather than under a root of its own. inflate requires that parent, adds the
 * layout's views to it, then binds the parent itself, so getRoot returns the container the caller
 * passed in. bind looks up the four guidelines, the bubble image and the two text views below the
 * given root, stopping at the first one that is absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderNumberBubbleViewBinding implements ViewBinding {
  /**
   * Holds the parent container the views were inflated into, not a view taken from the layout
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBubbleHeader;

  @NonNull
  public final TextView tvOrderNumber;

  private FeatureOrderingOrderNumberBubbleViewBinding(@NonNull View rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView ivBubble,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvBubbleHeader,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.ivBubble = ivBubble;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvBubbleHeader = tvBubbleHeader;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderNumberBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check fails with the
    // message parent before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind find
    // them among parent's descendants.
    inflater.inflate(R.layout.feature_ordering_order_number_bubble_view, parent);
    // Binds parent rather than the value inflate returns, so the binding's root is the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static FeatureOrderingOrderNumberBubbleViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported below.
    int id;
    // Exits with id holding the first lookup that failed; the guidelines are checked before the
    // image and the text views.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvBubbleHeader;
      TextView tvBubbleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleHeader == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new FeatureOrderingOrderNumberBubbleViewBinding(rootView, bottomGuideline, ivBubble,
          leftGuideline, rightGuideline, topGuideline, tvBubbleHeader, tvOrderNumber);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
