/*
 * Holds typed references to the street prize card: title and subtitle texts, images, a super-prize
 * block, a statuses container and three sticker slots, each slot wrapped in its own nested
 * binding. bind looks up each child by id in a fixed order, takes cardView from the root itself,
 * and builds each sticker binding as soon as its view is found. The first absent child ends the
 * search with a NullPointerException carrying that id's resource name; exceptions from a nested
 * bind pass straight through.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.CenterScaleImageView;

public final class FeatureMonopolyMyPrizesStreetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier, a helper view placed at an edge of the views it references; it is
   * looked up like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object as rootView: bind casts the root for both instead of searching for it by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerSuperPrize;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupSuperPrize;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CenterScaleImageView ivSuperPrize;

  @NonNull
  public final LinearLayout llStatuses;

  @NonNull
  public final CenterScaleImageView raysView;

  /**
   * Nested binding for an included sticker view; that view's own children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final FeatureMonopolyStickerStreetItemBinding sticker1;

  @NonNull
  public final FeatureMonopolyStickerStreetItemBinding sticker2;

  @NonNull
  public final FeatureMonopolyStickerStreetItemBinding sticker3;

  @NonNull
  public final ConstraintLayout stickers;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSuperPrize;

  @NonNull
  public final TextView tvSuperPrizeDetails;

  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyMyPrizesStreetItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @NonNull CardView cardView, @NonNull View dividerSuperPrize,
      @NonNull Group groupSuperPrize, @NonNull ImageView ivImage,
      @NonNull CenterScaleImageView ivSuperPrize, @NonNull LinearLayout llStatuses,
      @NonNull CenterScaleImageView raysView,
      @NonNull FeatureMonopolyStickerStreetItemBinding sticker1,
      @NonNull FeatureMonopolyStickerStreetItemBinding sticker2,
      @NonNull FeatureMonopolyStickerStreetItemBinding sticker3,
      @NonNull ConstraintLayout stickers, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSuperPrize, @NonNull TextView tvSuperPrizeDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.dividerSuperPrize = dividerSuperPrize;
    this.groupSuperPrize = groupSuperPrize;
    this.ivImage = ivImage;
    this.ivSuperPrize = ivSuperPrize;
    this.llStatuses = llStatuses;
    this.raysView = raysView;
    this.sticker1 = sticker1;
    this.sticker2 = sticker2;
    this.sticker3 = sticker3;
    this.stickers = stickers;
    this.tvSubtitle = tvSubtitle;
    this.tvSuperPrize = tvSuperPrize;
    this.tvSuperPrizeDetails = tvSuperPrizeDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyMyPrizesStreetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesStreetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only as a source of layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_monopoly_my_prizes_street_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesStreetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the card, so this cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.dividerSuperPrize;
      View dividerSuperPrize = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuperPrize == null) {
        break missingId;
      }

      id = R.id.groupSuperPrize;
      Group groupSuperPrize = ViewBindings.findChildViewById(rootView, id);
      if (groupSuperPrize == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSuperPrize;
      // ivSuperPrize and raysView use the shared CenterScaleImageView type; a view of another
      // class under these ids throws ClassCastException at the assignment rather than coming back
      // null.
      CenterScaleImageView ivSuperPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperPrize == null) {
        break missingId;
      }

      id = R.id.llStatuses;
      LinearLayout llStatuses = ViewBindings.findChildViewById(rootView, id);
      if (llStatuses == null) {
        break missingId;
      }

      id = R.id.raysView;
      CenterScaleImageView raysView = ViewBindings.findChildViewById(rootView, id);
      if (raysView == null) {
        break missingId;
      }

      id = R.id.sticker1;
      // Fetched as a plain View because only the nested binding needs its type; bind on it runs
      // right away, so a sticker's own missing child is reported before the later ids here are
      // checked.
      View sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (sticker1 == null) {
        break missingId;
      }
      FeatureMonopolyStickerStreetItemBinding binding_sticker1 = FeatureMonopolyStickerStreetItemBinding.bind(sticker1);

      id = R.id.sticker2;
      View sticker2 = ViewBindings.findChildViewById(rootView, id);
      if (sticker2 == null) {
        break missingId;
      }
      FeatureMonopolyStickerStreetItemBinding binding_sticker2 = FeatureMonopolyStickerStreetItemBinding.bind(sticker2);

      id = R.id.sticker3;
      View sticker3 = ViewBindings.findChildViewById(rootView, id);
      if (sticker3 == null) {
        break missingId;
      }
      FeatureMonopolyStickerStreetItemBinding binding_sticker3 = FeatureMonopolyStickerStreetItemBinding.bind(sticker3);

      id = R.id.stickers;
      ConstraintLayout stickers = ViewBindings.findChildViewById(rootView, id);
      if (stickers == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuperPrize;
      TextView tvSuperPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperPrize == null) {
        break missingId;
      }

      id = R.id.tvSuperPrizeDetails;
      TextView tvSuperPrizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperPrizeDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same CardView, so
      // getRoot and cardView refer to one view.
      return new FeatureMonopolyMyPrizesStreetItemBinding((CardView) rootView, barrier, cardView,
          dividerSuperPrize, groupSuperPrize, ivImage, ivSuperPrize, llStatuses, raysView,
          binding_sticker1, binding_sticker2, binding_sticker3, stickers, tvSubtitle, tvSuperPrize,
          tvSuperPrizeDetails, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the full id
    // name, such as the id/tvTitle entry when tvTitle is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
