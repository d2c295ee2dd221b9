/*
 * Binds the pick-product fragment layout, a LinearLayout holding a confirm button, a pinned frame
 * and a RecyclerView. Both inflate methods inflate the layout detached, add it to a parent only on
 * request, and then call bind. bind resolves the three children by id in order and throws an
 * exception naming the first missing id. The root itself is stored twice, once as the value
 * returned by getRoot and once as llPickProductFragment.
 */
package ru.ralnotra.android.feature.pick.product.databinding;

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

import ru.ralnotra.android.feature.pick.product.R;

public final class FeaturePickProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final FrameLayout frameLayoutPinned;

  @NonNull
  public final LinearLayout llPickProductFragment;

  @NonNull
  public final RecyclerView recyclerView;

  private FeaturePickProductFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull FrameLayout frameLayoutPinned, @NonNull LinearLayout llPickProductFragment,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.frameLayoutPinned = frameLayoutPinned;
    this.llPickProductFragment = llPickProductFragment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePickProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePickProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so that bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.feature_pick_product_fragment, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePickProductFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after a break reports the right view.
    int id;
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.frameLayoutPinned;
      FrameLayout frameLayoutPinned = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPinned == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other type fails here with
      // ClassCastException.
      LinearLayout llPickProductFragment = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeaturePickProductFragmentBinding((LinearLayout) rootView, btConfirm,
          frameLayoutPinned, llPickProductFragment, recyclerView);
    }
    // Reached only through a break, after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
