/*
 * Binds feature_monopoly_about_stickers_fragment, a ConstraintLayout root with one required
 * RecyclerView. inflate creates the tree and passes it to bind, which finds the RecyclerView by
 * ID, throws naming that ID if it is absent, and otherwise wraps root and list in an immutable
 * binding.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * Binding for feature_monopoly_about_stickers_fragment.
 */
public final class FeatureMonopolyAboutStickersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind throws rather than build a binding without it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FeatureMonopolyAboutStickersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyAboutStickersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that need one are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyAboutStickersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.feature_monopoly_about_stickers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyAboutStickersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeatureMonopolyAboutStickersFragmentBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Turns the numeric ID into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
