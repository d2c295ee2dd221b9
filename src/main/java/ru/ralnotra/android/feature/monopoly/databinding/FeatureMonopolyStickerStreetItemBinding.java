/*
 * Binds the sticker street item layout to typed fields: a ConstraintLayout root holding a Space,
 * two TextViews for a street name and a count, and a plain View named viewColor. inflate creates
 * the tree from the layout resource, adds it to parent only when asked, and passes it to bind.
 * bind looks up the four children in a fixed order. It returns the binding with all of them, or
 * throws a NullPointerException naming the first child it could not find.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyStickerStreetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, but it is required like the other children, so bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final Space contentSpace;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStreetName;

  /**
   * Typed as plain View, so only View members such as background setters are available on it
   * without a cast.
   */
  @NonNull
  public final View viewColor;

  private FeatureMonopolyStickerStreetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space contentSpace, @NonNull TextView tvCount, @NonNull TextView tvStreetName,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.contentSpace = contentSpace;
    this.tvCount = tvCount;
    this.tvStreetName = tvStreetName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyStickerStreetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyStickerStreetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent provides layout params only; the root is never attached during inflation itself.
    View root = inflater.inflate(R.layout.feature_monopoly_sticker_street_item, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyStickerStreetItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The lookup order is contentSpace, tvCount, tvStreetName, viewColor; a layout missing both
      // tvCount and viewColor fails naming tvCount.
      id = R.id.contentSpace;
      Space contentSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentSpace == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FeatureMonopolyStickerStreetItemBinding((ConstraintLayout) rootView, contentSpace,
          tvCount, tvStreetName, viewColor);
    }
    // getResourceName turns the failed id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
