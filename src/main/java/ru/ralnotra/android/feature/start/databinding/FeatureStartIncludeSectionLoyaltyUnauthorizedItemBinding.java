/*
 * Wraps a card item made of an icon, three text views and a LinearLayoutCompat, all found inside a
 * McCardView root. inflate creates the item and hands it to bind. bind checks that the root is a
 * McCardView, then looks up the five children by id in declaration order and throws on the first
 * one absent. The root doubles as the cardSpend field.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;

@SuppressWarnings("all")
public final class FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding implements ViewBinding {

  @NonNull
  private final McCardView rootView;

  /**
   * Same instance as rootView; it is never looked up by id.
   */
  @NonNull
  public final McCardView cardSpend;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTitle;

  private FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding(@NonNull McCardView rootView,
      @NonNull McCardView cardSpend, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView tvDescription,
      @NonNull TextView tvReference, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardSpend = cardSpend;
    this.ivIcon = ivIcon;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvDescription = tvDescription;
    this.tvReference = tvReference;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the view to parent only when attachToParent is true, so a null
   * parent combined with true throws at addView.
   */
  @NonNull
  public static FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_start_include_section_loyalty_unauthorized_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding bind(
      @NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type fails with
      // ClassCastException rather than the missing-view message. Every break below follows an id
      // assignment, which keeps id assigned at the throw.
      McCardView cardSpend = (McCardView) rootView;

      id = R.id.ivIcon;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is taken by cast above instead of by lookup.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureStartIncludeSectionLoyaltyUnauthorizedItemBinding((McCardView) rootView,
          cardSpend, ivIcon, linearLayoutCompat, tvDescription, tvReference, tvTitle);
    }
    // With, say, tvDescription missing, the earlier icon and layout lookups succeed, id equals
    // R.id.tvDescription, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
