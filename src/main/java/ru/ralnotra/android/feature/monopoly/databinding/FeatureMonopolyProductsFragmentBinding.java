/*
 * Binds the products screen layout to typed fields: a LinearLayout root, a RecyclerView and a
 * header TextView. The root is exposed a second time as llMonopolyProductsScreen. inflate creates
 * the view tree from the layout resource without attaching it, adds it to parent only when asked,
 * and then passes it to bind. bind resolves the two children by ID and returns the binding, or
 * throws naming the first missing ID.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout llMonopolyProductsScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardHeader;

  private FeatureMonopolyProductsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonopolyProductsScreen, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCardHeader) {
    this.rootView = rootView;
    this.llMonopolyProductsScreen = llMonopolyProductsScreen;
    this.recyclerView = recyclerView;
    this.tvCardHeader = tvCardHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.feature_monopoly_products_fragment, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyProductsFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The root is the screen container itself, so there is no lookup and no missing-ID check for
      // it; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMonopolyProductsScreen = (LinearLayout) rootView;

      // recyclerView is checked before tvCardHeader, so if both are absent the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCardHeader;
      TextView tvCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHeader == null) {
        break missingId;
      }

      return new FeatureMonopolyProductsFragmentBinding((LinearLayout) rootView,
          llMonopolyProductsScreen, recyclerView, tvCardHeader);
    }
    // id still holds the value assigned just before the break, which is the ID of the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
