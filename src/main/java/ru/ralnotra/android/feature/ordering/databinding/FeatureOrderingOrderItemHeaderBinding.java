/*
 * Binds the header item of an order card. This is a ConstraintLayout holding guidelines, a step
 * indicator, an image, an order number bubble, an expiration progress bar and several text views.
 * Views enter through inflate, which builds the layout and forwards it to bind, or through bind
 * directly with an existing tree. bind resolves the twelve child views in a fixed sequence. It
 * either builds the binding with all of them or throws, naming the first ID not found. Every field
 * is final and non-null, so code holding a binding can use any view without checks.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.orders.card.OrderNumberBubbleView;

public final class FeatureOrderingOrderItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final LinePageIndicator indicatorOrderHeaderSteps;

  @NonNull
  public final ImageView ivOrderHeaderImage;

  @NonNull
  public final OrderNumberBubbleView orderBubbleView;

  @NonNull
  public final ProgressBar pbExpirationProgress;

  @NonNull
  public final TextView tvOrderHeaderBalloon;

  @NonNull
  public final TextView tvOrderHeaderMessage;

  @NonNull
  public final TextView tvOrderHeaderSubtitleDark;

  @NonNull
  public final TextView tvOrderHeaderSubtitleLight;

  @NonNull
  public final TextView tvOrderHeaderTitle;

  @NonNull
  public final TextView tvOrderHeaderTitle2;

  /**
   * Private; only bind calls it, after checking every view.
   */
  private FeatureOrderingOrderItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineImage, @NonNull Guideline guidelineMiddle,
      @NonNull LinePageIndicator indicatorOrderHeaderSteps, @NonNull ImageView ivOrderHeaderImage,
      @NonNull OrderNumberBubbleView orderBubbleView, @NonNull ProgressBar pbExpirationProgress,
      @NonNull TextView tvOrderHeaderBalloon, @NonNull TextView tvOrderHeaderMessage,
      @NonNull TextView tvOrderHeaderSubtitleDark, @NonNull TextView tvOrderHeaderSubtitleLight,
      @NonNull TextView tvOrderHeaderTitle, @NonNull TextView tvOrderHeaderTitle2) {
    this.rootView = rootView;
    this.guidelineImage = guidelineImage;
    this.guidelineMiddle = guidelineMiddle;
    this.indicatorOrderHeaderSteps = indicatorOrderHeaderSteps;
    this.ivOrderHeaderImage = ivOrderHeaderImage;
    this.orderBubbleView = orderBubbleView;
    this.pbExpirationProgress = pbExpirationProgress;
    this.tvOrderHeaderBalloon = tvOrderHeaderBalloon;
    this.tvOrderHeaderMessage = tvOrderHeaderMessage;
    this.tvOrderHeaderSubtitleDark = tvOrderHeaderSubtitleDark;
    this.tvOrderHeaderSubtitleLight = tvOrderHeaderSubtitleLight;
    this.tvOrderHeaderTitle = tvOrderHeaderTitle;
    this.tvOrderHeaderTitle2 = tvOrderHeaderTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView afterwards, so the
    // method always returns the header's own root. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when the labeled block is left early it
    // identifies the failing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if the first five views
    // resolve but pbExpirationProgress does not, id equals R.id.pbExpirationProgress and that is
    // the only name reported.
    missingId: {
      id = R.id.guidelineImage;
      Guideline guidelineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.indicatorOrderHeaderSteps;
      // findChildViewById returns the view typed to this variable. If the layout gives this ID to
      // a view of another class, the cast throws ClassCastException rather than the missing-view
      // error.
      LinePageIndicator indicatorOrderHeaderSteps = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOrderHeaderSteps == null) {
        break missingId;
      }

      id = R.id.ivOrderHeaderImage;
      ImageView ivOrderHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHeaderImage == null) {
        break missingId;
      }

      id = R.id.orderBubbleView;
      OrderNumberBubbleView orderBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (orderBubbleView == null) {
        break missingId;
      }

      id = R.id.pbExpirationProgress;
      ProgressBar pbExpirationProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbExpirationProgress == null) {
        break missingId;
      }

      id = R.id.tvOrderHeaderBalloon;
      TextView tvOrderHeaderBalloon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeaderBalloon == null) {
        break missingId;
      }

      id = R.id.tvOrderHeaderMessage;
      TextView tvOrderHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeaderMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderHeaderSubtitleDark;
      TextView tvOrderHeaderSubtitleDark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeaderSubtitleDark == null) {
        break missingId;
      }

      id = R.id.tvOrderHeaderSubtitleLight;
      TextView tvOrderHeaderSubtitleLight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeaderSubtitleLight == null) {
        break missingId;
      }

      id = R.id.tvOrderHeaderTitle;
      TextView tvOrderHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderHeaderTitle2;
      TextView tvOrderHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeaderTitle2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FeatureOrderingOrderItemHeaderBinding((ConstraintLayout) rootView, guidelineImage,
          guidelineMiddle, indicatorOrderHeaderSteps, ivOrderHeaderImage, orderBubbleView,
          pbExpirationProgress, tvOrderHeaderBalloon, tvOrderHeaderMessage,
          tvOrderHeaderSubtitleDark, tvOrderHeaderSubtitleLight, tvOrderHeaderTitle,
          tvOrderHeaderTitle2);
    }
    // Converts the numeric ID to its resource name so the exception message is readable. The error
    // appears at bind time instead of as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
