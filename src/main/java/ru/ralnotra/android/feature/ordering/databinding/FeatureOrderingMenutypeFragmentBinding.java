/*
 * Binds feature_ordering_menutype_fragment, whose ConstraintLayout root holds a Group, an included
 * row, a close image and a LinearLayout. bind looks up the four ids in order. It hands the
 * included row's view to FeatureOrderingMenutypeItemBinding.bind, so this binding exposes that
 * nested binding rather than a raw View. Any id that is not found ends in a NullPointerException
 * naming it.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from MenuTypeFragment, its one user: the close button, the menu type available now (an
 * included row with its group) and the list of those available later.
 */
public final class FeatureOrderingMenutypeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAvailableNow;

  /**
   * Nested binding over the included row; its getRoot is the very view found under the
   * itemAvailableNow id.
   */
  @NonNull
  public final FeatureOrderingMenutypeItemBinding itemAvailableNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAvailableLater;

  /**
   * Private; only bind creates instances, after every lookup and the nested bind have succeeded.
   */
  private FeatureOrderingMenutypeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAvailableNow, @NonNull FeatureOrderingMenutypeItemBinding itemAvailableNow,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAvailableLater) {
    this.rootView = rootView;
    this.groupAvailableNow = groupAvailableNow;
    this.itemAvailableNow = itemAvailableNow;
    this.ivClose = ivClose;
    this.llAvailableLater = llAvailableLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingMenutypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingMenutypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. Attaching happens below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.feature_ordering_menutype_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingMenutypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupAvailableNow;
      Group groupAvailableNow = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAvailableNow == null) {
        break missingId;
      }

      id = R.id.itemAvailableNow;
      // Kept as a plain View because its type is checked by the nested bind, which casts it to
      // ConstraintLayout.
      View itemAvailableNow = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableNow == null) {
        break missingId;
      }
      // The nested bind runs before ivClose is looked up. A missing child inside the row therefore
      // throws its own NullPointerException first, even when ivClose is also absent.
      FeatureOrderingMenutypeItemBinding binding_itemAvailableNow =
          FeatureOrderingMenutypeItemBinding.bind(itemAvailableNow);

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAvailableLater;
      LinearLayout llAvailableLater = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAvailableLater == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeatureOrderingMenutypeFragmentBinding((ConstraintLayout) rootView,
          groupAvailableNow, binding_itemAvailableNow, ivClose, llAvailableLater);
    }
    // getResourceName gives the failed id's readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
