/*
 * Holds typed references to the super-prize prizes header: a head text over a prizes list under a
 * LinearLayout root. inflate yields the tree, and bind finds the list and then the text by id,
 * throwing a NullPointerException with the resource name of the first one absent.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is bound; the list's adapter is not set here.
   */
  @NonNull
  public final RecyclerView recyclerViewPrizes;

  /**
   * Shares the R.id.tvHeadText constant with the other header layout; lookups stay within the
   * given root, so the same id in another layout does not clash.
   */
  @NonNull
  public final TextView tvHeadText;

  private FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPrizes, @NonNull TextView tvHeadText) {
    this.rootView = rootView;
    this.recyclerViewPrizes = recyclerViewPrizes;
    this.tvHeadText = tvHeadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself rather than the parent, and bind needs
    // that view as its root.
    View root = inflater.inflate(R.layout.feature_monopoly_my_prizes_superprize_header_prizes,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // If both children are absent, the message names recyclerViewPrizes because it is checked
    // first.
    missingId: {
      id = R.id.recyclerViewPrizes;
      RecyclerView recyclerViewPrizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrizes == null) {
        break missingId;
      }

      id = R.id.tvHeadText;
      TextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      return new FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding((LinearLayout) rootView,
          recyclerViewPrizes, tvHeadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
