/*
 * Inflates the offers block layout and binds its root, an OffersBlockView, without looking up any
 * children. offersBlockView and getRoot give the same view, and both inflate overloads end in
 * bind.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.offers.OffersBlockView;

public final class FeatureStartBlockOffersBinding implements ViewBinding {
  @NonNull
  private final OffersBlockView rootView;

  @NonNull
  public final OffersBlockView offersBlockView;

  private FeatureStartBlockOffersBinding(@NonNull OffersBlockView rootView,
      @NonNull OffersBlockView offersBlockView) {
    this.rootView = rootView;
    this.offersBlockView = offersBlockView;
  }

  @Override
  @NonNull
  public OffersBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. The add below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_start_block_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockOffersBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    OffersBlockView offersBlockView = (OffersBlockView) rootView;

    return new FeatureStartBlockOffersBinding((OffersBlockView) rootView, offersBlockView);
  }
}
