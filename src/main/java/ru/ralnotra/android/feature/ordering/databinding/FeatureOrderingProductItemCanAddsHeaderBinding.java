/*
 * Binds the addable-items header layout: a LinearLayoutCompat root with a header text and a
 * counter text. inflate delegates to bind, which throws NullPointerException naming the first
 * missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemCanAddsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvCounter;

  @NonNull
  public final MaterialTextView tvHeader;

  private FeatureOrderingProductItemCanAddsHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvCounter, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingProductItemCanAddsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true.
   */
  @NonNull
  public static FeatureOrderingProductItemCanAddsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_product_item_can_adds_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvCounter, then tvHeader, among the descendants of rootView. Because tvCounter is
   * checked first, a layout missing both reports tvCounter.
   */
  @NonNull
  public static FeatureOrderingProductItemCanAddsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCounter;
      MaterialTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups. A root that is not a
      // LinearLayoutCompat throws ClassCastException at this point, even though its children were
      // found.
      return new FeatureOrderingProductItemCanAddsHeaderBinding((LinearLayoutCompat) rootView,
          tvCounter, tvHeader);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
