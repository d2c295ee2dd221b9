/*
 * Binds a prizes screen layout whose root is a LinearLayout containing a RecyclerView and a header
 * text view. inflate creates the root without attaching it, adds it to the parent only on request,
 * and then calls bind. bind stores the root under two names and looks up the two children,
 * throwing and naming the first missing ID.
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

public final class FeatureMonopolyPrizesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root cast, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llMonopolyPrizesScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardHeader;

  private FeatureMonopolyPrizesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonopolyPrizesScreen, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCardHeader) {
    this.rootView = rootView;
    this.llMonopolyPrizesScreen = llMonopolyPrizesScreen;
    this.recyclerView = recyclerView;
    this.tvCardHeader = tvCardHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPrizesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPrizesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent is used only to build layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.feature_monopoly_prizes_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPrizesFragmentBinding bind(@NonNull View rootView) {
    // The root itself carries this view's ID, so no child lookup is needed; if the root is not a
    // LinearLayout, the cast throws at once, before any lookup runs.
    LinearLayout llMonopolyPrizesScreen = (LinearLayout) rootView;

    int id;
    // Lookups stop at the first null; for example, if recyclerView is missing, tvCardHeader is
    // never checked.
    missingId: {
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

      // rootView and llMonopolyPrizesScreen are passed as the same object.
      return new FeatureMonopolyPrizesFragmentBinding((LinearLayout) rootView,
          llMonopolyPrizesScreen, recyclerView, tvCardHeader);
    }
    // id holds the ID that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
