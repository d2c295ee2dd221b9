/*
 * Binds the city-change screen layout to typed view references, so callers can reach the app bar,
 * toolbar, search field, list, billboard block and the two included empty-state layouts without
 * looking them up. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each required id under the root in a fixed order and throws on the first one that is
 * absent. The constructor only stores what bind found, so every field of a returned binding is
 * non-null.
 */
package ru.ralnotra.android.feature.cities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.feature.cities.R;

public final class FragmentCityChangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is the same object as rootView, because bind passes the root view in for both parameters.
   */
  @NonNull
  public final CoordinatorLayout coordinatorChangeCity;

  /**
   * Nested binding of an included layout, built by that layout's own bind, so its children are
   * reached through this field's members.
   */
  @NonNull
  public final FeatureCityLayoutEmptyHintBinding emptyHintInclude;

  @NonNull
  public final FeatureCityLayoutEmptyProgressBinding emptyProgressInclude;

  @NonNull
  public final ImageView ivBillboard;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LinearLayout llBillboard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvBillboardDescription;

  @NonNull
  public final TextView tvBillboardTitle;

  private FragmentCityChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorChangeCity,
      @NonNull FeatureCityLayoutEmptyHintBinding emptyHintInclude,
      @NonNull FeatureCityLayoutEmptyProgressBinding emptyProgressInclude,
      @NonNull ImageView ivBillboard, @NonNull FrameLayout layoutEmpty,
      @NonNull LinearLayout llBillboard, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvBillboardDescription,
      @NonNull TextView tvBillboardTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorChangeCity = coordinatorChangeCity;
    this.emptyHintInclude = emptyHintInclude;
    this.emptyProgressInclude = emptyProgressInclude;
    this.ivBillboard = ivBillboard;
    this.layoutEmpty = layoutEmpty;
    this.llBillboard = llBillboard;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBillboardDescription = tvBillboardDescription;
    this.tvBillboardTitle = tvBillboardTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was handed to bind, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentCityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while root stays the
    // returned view. Attaching is left to addView, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.fragment_city_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityChangeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out of the labeled block leaves it naming the view
    // that was not found, for the code after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only the root's descendants and never the root itself, which is
      // why the root-level field below is taken by a cast.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This field is the root view itself, cast rather than looked up, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException before any later id is checked.
      CoordinatorLayout coordinatorChangeCity = (CoordinatorLayout) rootView;

      id = R.id.emptyHintInclude;
      View emptyHintInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintInclude == null) {
        break missingId;
      }
      // Binding the included view can itself throw if that included layout lacks its own required
      // children.
      FeatureCityLayoutEmptyHintBinding binding_emptyHintInclude = FeatureCityLayoutEmptyHintBinding.bind(emptyHintInclude);

      id = R.id.emptyProgressInclude;
      View emptyProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgressInclude == null) {
        break missingId;
      }
      FeatureCityLayoutEmptyProgressBinding binding_emptyProgressInclude = FeatureCityLayoutEmptyProgressBinding.bind(emptyProgressInclude);

      id = R.id.ivBillboard;
      ImageView ivBillboard = ViewBindings.findChildViewById(rootView, id);
      if (ivBillboard == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.llBillboard;
      LinearLayout llBillboard = ViewBindings.findChildViewById(rootView, id);
      if (llBillboard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBillboardDescription;
      TextView tvBillboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBillboardDescription == null) {
        break missingId;
      }

      id = R.id.tvBillboardTitle;
      TextView tvBillboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillboardTitle == null) {
        break missingId;
      }

      return new FragmentCityChangeBinding((CoordinatorLayout) rootView, appbar,
          coordinatorChangeCity, binding_emptyHintInclude, binding_emptyProgressInclude,
          ivBillboard, layoutEmpty, llBillboard, recyclerView, searchView, toolbar, toolbarTitle,
          tvBillboardDescription, tvBillboardTitle);
    }
    // Example: if only tvBillboardTitle is missing, every earlier lookup succeeds and id ends as
    // R.id.tvBillboardTitle. The message then ends with that resource name in
    // package:id/tvBillboardTitle form. Throwing here means callers never receive a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
