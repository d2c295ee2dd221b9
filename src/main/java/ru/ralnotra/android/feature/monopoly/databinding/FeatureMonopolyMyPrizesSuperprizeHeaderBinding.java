/*
 * Holds typed references to the super-prize header: an action button, a head image and text, a
 * date, a description, a timer view and a tooltips list under a LinearLayout root. inflate
 * produces the view tree, and bind looks up each child by id in field order, building the holder
 * only when every one is found. The first absent child ends the search with a NullPointerException
 * naming its resource.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.MonopolyTimerView;

public final class FeatureMonopolyMyPrizesSuperprizeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final ImageView ivHeadImage;

  /**
   * Custom timer view from the shared package; bind only stores the reference, so any setup of it
   * is left to the caller.
   */
  @NonNull
  public final MonopolyTimerView monopolyTimerView;

  /**
   * Only the reference is bound; no adapter is set here, so the list shows nothing until a caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView recyclerViewTooltips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView bound under the same id name in the
   * prizes header layout.
   */
  @NonNull
  public final AppCompatTextView tvHeadText;

  private FeatureMonopolyMyPrizesSuperprizeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAction, @NonNull ImageView ivHeadImage,
      @NonNull MonopolyTimerView monopolyTimerView,
      @NonNull RecyclerView recyclerViewTooltips, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvHeadText) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivHeadImage = ivHeadImage;
    this.monopolyTimerView = monopolyTimerView;
    this.recyclerViewTooltips = recyclerViewTooltips;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvHeadText = tvHeadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyMyPrizesSuperprizeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesSuperprizeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only lends layout params, and addView attaches the root
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_monopoly_my_prizes_superprize_header, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesSuperprizeHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btAction;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.ivHeadImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.monopolyTimerView;
      // findChildViewById is generic, so the type check happens at this assignment: a view of
      // another class under this id throws ClassCastException instead of being reported missing.
      MonopolyTimerView monopolyTimerView = ViewBindings.findChildViewById(rootView, id);
      if (monopolyTimerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTooltips;
      RecyclerView recyclerViewTooltips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTooltips == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadText;
      AppCompatTextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      // The root cast comes last, after all seven children are found, so a wrong root type
      // surfaces only when the layout has every child.
      return new FeatureMonopolyMyPrizesSuperprizeHeaderBinding((LinearLayout) rootView, btAction,
          ivHeadImage, monopolyTimerView, recyclerViewTooltips, tvDate, tvDescription, tvHeadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
