/*
 * Binds the catalog menu fragment layout: a FrameLayout root holding a sign-in button, an up
 * control, a RecyclerView and a sign-in stub container. inflate passes its root to bind. bind
 * looks up the four children in a fixed order and stops at the first one that is absent, throwing
 * an exception that names its resource. After that the fields are direct references to views
 * inside the inflated tree.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * Typed as a FrameLayout and looked up by R.id.btn_up, the only snake_case id among this
   * binding's children.
   */
  @NonNull
  public final FrameLayout btnUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout signInStub;

  private FeatureOrderingCatalogMenuFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSignIn, @NonNull FrameLayout btnUp, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout signInStub) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnUp = btnUp;
    this.recyclerView = recyclerView;
    this.signInStub = signInStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogMenuFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogMenuFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogMenuFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The lookup order is btnSignIn, btn_up, recyclerView, signInStub. If several are missing,
    // only the first in this order is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_up;
      FrameLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signInStub;
      LinearLayout signInStub = ViewBindings.findChildViewById(rootView, id);
      if (signInStub == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a different root type throws
      // ClassCastException after all children were found.
      return new FeatureOrderingCatalogMenuFragmentBinding((FrameLayout) rootView, btnSignIn,
          btnUp, recyclerView, signInStub);
    }
    // id still holds the value assigned just before the failing lookup. For example, if only
    // signInStub is absent, the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
