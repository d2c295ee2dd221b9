/*
 * Binds a tooltip card whose CardView root holds two required TextViews, tvMessage and tvPage.
 * Only the three-argument inflate exists, so each caller states the parent and the attach choice.
 * It inflates the tree and hands it to bind, which checks tvMessage then tvPage and throws with
 * the missing view's resource name, or else wraps all three views in an immutable holder.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * Binding for feature_monopoly_superprize_tooltip_item (written from Tooltips.kt, its one user:
 * the page number and the message of a super prize tooltip).
 */
public final class FeatureMonopolySuperprizeTooltipItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Guaranteed non-null, because bind throws before construction if the layout lacks it.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPage;

  private FeatureMonopolySuperprizeTooltipItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolySuperprizeTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null, layout params come from it even though attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.feature_monopoly_superprize_tooltip_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolySuperprizeTooltipItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view; tvMessage is checked first, so it is
    // reported when both are missing.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView.
      return new FeatureMonopolySuperprizeTooltipItemBinding((CardView) rootView, tvMessage, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
