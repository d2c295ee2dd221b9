/*
 * Gives typed access to the cart suggestions layout, a LinearLayout root holding a RecyclerView
 * and a TextView. inflate builds it from the layout resource and passes it to bind. bind looks up
 * recyclerView, then tvSuggestionsTitle, and throws naming the first one that is absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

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

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCartItemSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSuggestionsTitle;

  private FeatureOrderingCartItemSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSuggestionsTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSuggestionsTitle = tvSuggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FeatureOrderingCartItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Inflation
   * passes false, so parent only supplies layout params.
   */
  @NonNull
  public static FeatureOrderingCartItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the lookup that failed when a break leaves this block, so the throw below names it.
    // If both children are missing, recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSuggestionsTitle;
      TextView tvSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FeatureOrderingCartItemSuggestionsBinding((LinearLayout) rootView, recyclerView,
          tvSuggestionsTitle);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
