/*
 * Binds the feature_offers_item_detail_note layout, consisting of one TextView at the root. That
 * view serves both as the root and as tvNote. bind therefore skips child lookup and only validates
 * and casts the view it receives.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemDetailNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the note text view is the root element.
   */
  @NonNull
  public final TextView tvNote;

  private FeatureOffersItemDetailNoteBinding(@NonNull TextView rootView, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the TextView root, not parent, is returned and passed to bind. parent
    // must be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailNoteBinding bind(@NonNull View rootView) {
    // Guards against a null root at runtime, where the @NonNull annotation has no effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvNote = (TextView) rootView;

    return new FeatureOffersItemDetailNoteBinding((TextView) rootView, tvNote);
  }
}
