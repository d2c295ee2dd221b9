/*
 * Binds a street-complete alert layout whose root is a ConstraintLayout holding two plain buttons
 * and two text views. Unlike the content bindings, inflate creates a separate root view, attaches
 * it to the parent only on request, and then binds that root. bind checks the four IDs in order
 * and throws, naming the first one that is absent.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPrizeStickerStreetCompleteAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btYes;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FeatureMonopolyPrizeStickerStreetCompleteAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNo, @NonNull Button btYes, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetCompleteAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params; the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetCompleteAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent without
    // adding the view yet.
    View root = inflater.inflate(R.layout.feature_monopoly_prize_sticker_street_complete_alert, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPrizeStickerStreetCompleteAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btNo;
      Button btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      Button btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all four
      // child lookups have succeeded.
      return new FeatureMonopolyPrizeStickerStreetCompleteAlertBinding((ConstraintLayout) rootView,
          btNo, btYes, message, title);
    }
    // Reached only by a break, with id holding the first missing ID, for example btYes when btNo
    // was found but btYes was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
