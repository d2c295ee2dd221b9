/*
 * Binds the views of the order snippet card, whose root is an McCardView from the common UI
 * module. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind looks up six children by id, reuses the root as viewActiveOrder, and
 * builds the binding through the private constructor. A missing child ends bind with an exception
 * carrying that child's resource name.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderSnippetBinding implements ViewBinding {
  /**
   * Same object as viewActiveOrder, since bind passes the root for both.
   */
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final TextView btDetails;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView ivOrderSnippetImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not looked up by id; bind fills it with the root card, so changes made through this field
   * affect the view getRoot returns.
   */
  @NonNull
  public final McCardView viewActiveOrder;

  private FeatureOrderingOrderSnippetBinding(@NonNull McCardView rootView,
      @NonNull TextView btDetails, @NonNull Guideline guidelineText,
      @NonNull ImageView ivOrderSnippetImage, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTitle,
      @NonNull McCardView viewActiveOrder) {
    this.rootView = rootView;
    this.btDetails = btDetails;
    this.guidelineText = guidelineText;
    this.ivOrderSnippetImage = ivOrderSnippetImage;
    this.tvMessage = tvMessage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTitle = tvTitle;
    this.viewActiveOrder = viewActiveOrder;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so root is the card itself in both cases;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_order_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderSnippetBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported below.
    int id;
    // The first missing lookup breaks out with id set to it; lookups run in the same order as the
    // constructor's parameters.
    missingId: {
      id = R.id.btDetails;
      TextView btDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDetails == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.ivOrderSnippetImage;
      ImageView ivOrderSnippetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSnippetImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast rather than found, because findChildViewById searches only the root's descendants; a
      // root that is not an McCardView throws ClassCastException here.
      McCardView viewActiveOrder = (McCardView) rootView;

      return new FeatureOrderingOrderSnippetBinding((McCardView) rootView, btDetails, guidelineText,
          ivOrderSnippetImage, tvMessage, tvOrderNumber, tvTitle, viewActiveOrder);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
