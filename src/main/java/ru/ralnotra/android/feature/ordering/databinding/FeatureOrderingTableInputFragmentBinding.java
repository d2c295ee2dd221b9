/*
 * Binds a text input sheet laid out in a BottomSlideViewKeyboardHelperContainer root: an image, a
 * label, an edit field, an error text and a done button. bind resolves five children by id and
 * takes the root itself for flOrderingCheckoutInputTable. It then builds the holder, or throws an
 * exception naming the first missing id. Both inflate overloads feed bind.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingTableInputFragmentBinding implements ViewBinding {
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etText;

  /**
   * Same object as rootView, offered under its own name.
   */
  @NonNull
  public final BottomSlideViewKeyboardHelperContainer flOrderingCheckoutInputTable;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  private FeatureOrderingTableInputFragmentBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView, @NonNull Button btnDone,
      @NonNull EditText etText, @NonNull BottomSlideViewKeyboardHelperContainer flOrderingCheckoutInputTable,
      @NonNull ImageView ivImage, @NonNull TextView tvError, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etText = etText;
    this.flOrderingCheckoutInputTable = flOrderingCheckoutInputTable;
    this.ivImage = ivImage;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingTableInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingTableInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.feature_ordering_table_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingTableInputFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go btnDone, etText, ivImage, tvError, tvLabel, and the first null wins. With btnDone
    // and tvLabel both absent, the message names R.id.btnDone.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the view it is given. Nothing
      // sets id here, so a wrong root type throws ClassCastException instead of the missing-view
      // message.
      BottomSlideViewKeyboardHelperContainer flOrderingCheckoutInputTable = (BottomSlideViewKeyboardHelperContainer) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, giving the same object as
      // flOrderingCheckoutInputTable.
      return new FeatureOrderingTableInputFragmentBinding((BottomSlideViewKeyboardHelperContainer) rootView,
          btnDone, etText, flOrderingCheckoutInputTable, ivImage, tvError, tvLabel);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
