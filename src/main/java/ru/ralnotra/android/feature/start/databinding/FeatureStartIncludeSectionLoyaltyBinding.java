/*
 * Binds a section layout whose contents are added straight into a caller-supplied parent, which
 * then serves as the root. inflate puts the layout's children into that parent and calls bind on
 * it. bind finds the two sub-sections, layoutAuthorized and layoutUnauthorized, by id and hands
 * each to that sub-section binding's own bind, so the nested bindings are built before this one.
 * Any missing child stops binding with a NullPointerException naming the absent id.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

@SuppressWarnings("all")
public final class FeatureStartIncludeSectionLoyaltyBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final FeatureStartIncludeSectionLoyaltyAuthorizedBinding layoutAuthorized;

  @NonNull
  public final FeatureStartIncludeSectionLoyaltyUnauthorizedBinding layoutUnauthorized;

  private FeatureStartIncludeSectionLoyaltyBinding(@NonNull View rootView,
      @NonNull FeatureStartIncludeSectionLoyaltyAuthorizedBinding layoutAuthorized,
      @NonNull FeatureStartIncludeSectionLoyaltyUnauthorizedBinding layoutUnauthorized) {
    this.rootView = rootView;
    this.layoutAuthorized = layoutAuthorized;
    this.layoutUnauthorized = layoutUnauthorized;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required because the layout is attached to it rather than wrapped in a root of its
   * own. The two-argument inflate attaches whenever the root argument is non-null, so the returned
   * binding's getRoot is that parent, not a new view.
   */
  @NonNull
  public static FeatureStartIncludeSectionLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_include_section_loyalty, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartIncludeSectionLoyaltyBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.layoutAuthorized;
      View layoutAuthorized = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides the error: layoutAuthorized is checked first, so if both sub-sections
      // are missing the message names only that id and layoutUnauthorized is never looked up.
      if (layoutAuthorized == null) {
        break missingId;
      }
      FeatureStartIncludeSectionLoyaltyAuthorizedBinding binding_layoutAuthorized = FeatureStartIncludeSectionLoyaltyAuthorizedBinding.bind(layoutAuthorized);

      id = R.id.layoutUnauthorized;
      View layoutUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnauthorized == null) {
        break missingId;
      }
      FeatureStartIncludeSectionLoyaltyUnauthorizedBinding binding_layoutUnauthorized = FeatureStartIncludeSectionLoyaltyUnauthorizedBinding.bind(layoutUnauthorized);

      return new FeatureStartIncludeSectionLoyaltyBinding(rootView, binding_layoutAuthorized, binding_layoutUnauthorized);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
