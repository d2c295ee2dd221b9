/*
 * Binds the tooltip item layout, a CardView holding a horizontal Guideline, an image and two texts
 * for the message and page. inflate builds R.layout.feature_monopoly_code_tooltip_item and passes
 * the root to bind. bind looks up the four children in order and returns a binding, or throws for
 * the first absent id. The overload taking a parent lets a caller get layout params from a
 * container without attaching the item.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyCodeTooltipItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPage;

  private FeatureMonopolyCodeTooltipItemBinding(@NonNull CardView rootView,
      @NonNull Guideline glHorizontal, @NonNull ImageView ivImage, @NonNull TextView tvMessage,
      @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.glHorizontal = glHorizontal;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyCodeTooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyCodeTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_monopoly_code_tooltip_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyCodeTooltipItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a CardView.
      return new FeatureMonopolyCodeTooltipItemBinding((CardView) rootView, glHorizontal, ivImage,
          tvMessage, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
