/*
 * Holds typed references to a status row whose views are inflated straight into a parent the
 * caller supplies, which then serves as the binding root. The single inflate overload requires
 * that parent, attaches the layout to it and calls bind on it. bind finds the button, divider,
 * space and two texts by id and throws a NullPointerException naming the first one missing.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyMyPrizesStreetItemStatusBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever parent was passed to inflate or bind, not a root
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final View dividerPrize;

  @NonNull
  public final Space spacePrize;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  private FeatureMonopolyMyPrizesStreetItemStatusBinding(@NonNull View rootView,
      @NonNull MaterialButton btAction, @NonNull View dividerPrize,
      @NonNull Space spacePrize, @NonNull TextView tvDescription, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.dividerPrize = dividerPrize;
    this.spacePrize = spacePrize;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyMyPrizesStreetItemStatusBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the binding root, so a null one is rejected up
    // front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent; the
    // returned view is not needed because bind works on parent.
    inflater.inflate(R.layout.feature_monopoly_my_prizes_street_item_status, parent);
    // bind searches all of parent, so if parent already held views with these ids, for example
    // from an earlier inflate into it, those earlier views may be the ones bound.
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyMyPrizesStreetItemStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.dividerPrize;
      View dividerPrize = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrize == null) {
        break missingId;
      }

      id = R.id.spacePrize;
      Space spacePrize = ViewBindings.findChildViewById(rootView, id);
      if (spacePrize == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View holding these children can be bound.
      return new FeatureMonopolyMyPrizesStreetItemStatusBinding(rootView, btAction, dividerPrize,
          spacePrize, tvDescription, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
