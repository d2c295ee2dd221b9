/*
 * Binds a FrameLayout-rooted layout holding a content container, a title, a message and two
 * buttons to typed references. inflate creates the layout and hands its root to bind. bind looks
 * up five children by id in order and calls the private constructor only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.ralnotra.android.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.R;

public final class FeatureOffersFragmentOfferCodeScannedBinding implements ViewBinding {
  /**
   * Unlike the other views it is not looked up; bind casts the root, so a root of another class
   * throws ClassCastException at construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btOther;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureOffersFragmentOfferCodeScannedBinding(@NonNull FrameLayout rootView,
      @NonNull Button btClose, @NonNull Button btOther, @NonNull ConstraintLayout clContent,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOther = btOther;
    this.clContent = clContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentOfferCodeScannedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentOfferCodeScannedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if given, only supplies layout params; the explicit
    // addView below does any attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.feature_offers_fragment_offer_code_scanned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentOfferCodeScannedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    // Breaks skip the return and land on the throw after the block; for example, a layout lacking
    // btOther fails at the second lookup and reports btOther even if clContent is also missing.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btOther;
      Button btOther = ViewBindings.findChildViewById(rootView, id);
      if (btOther == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureOffersFragmentOfferCodeScannedBinding((FrameLayout) rootView, btClose,
          btOther, clContent, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
