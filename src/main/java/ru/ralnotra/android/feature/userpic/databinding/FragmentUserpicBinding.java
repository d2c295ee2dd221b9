/*
 * Wraps the user picture fragment layout, whose root is itself a BottomSlideView. inflate loads
 * the layout and calls bind. bind casts the root, then looks up four children in order: llColors,
 * llUserpics, tvChooseBg and tvChooseUserPic. The first missing child stops the search and
 * produces an exception naming that id. A binding is therefore only returned when all five
 * references are set.
 */
package ru.ralnotra.android.feature.userpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.feature.userpic.R;

public final class FragmentUserpicBinding implements ViewBinding {
  @NonNull
  private final BottomSlideView rootView;

  /**
   * Refers to the same object as rootView. It is exposed publicly while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final LinearLayout llColors;

  /**
   * Declared as GridLayout, so the layout must put a GridLayout under this id. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GridLayout llUserpics;

  @NonNull
  public final TextView tvChooseBg;

  @NonNull
  public final TextView tvChooseUserPic;

  private FragmentUserpicBinding(@NonNull BottomSlideView rootView,
      @NonNull BottomSlideView bottomSlideView, @NonNull LinearLayout llColors,
      @NonNull GridLayout llUserpics, @NonNull TextView tvChooseBg,
      @NonNull TextView tvChooseUserPic) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.llColors = llColors;
    this.llUserpics = llUserpics;
    this.tvChooseBg = tvChooseBg;
    this.tvChooseUserPic = tvChooseUserPic;
  }

  @Override
  @NonNull
  public BottomSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's root as the returned view, whatever
    // parent is. Attaching happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_userpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserpicBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a BottomSlideView fails with
    // ClassCastException even when every child is present.
    BottomSlideView bottomSlideView = (BottomSlideView) rootView;
    int id;
    // id is updated before each lookup. For example, if llColors is found but llUserpics is not,
    // the block exits with id equal to R.id.llUserpics, the two text view lookups are skipped, and
    // the message names llUserpics.
    missingId: {
      id = R.id.llColors;
      LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }
      id = R.id.llUserpics;
      GridLayout llUserpics = ViewBindings.findChildViewById(rootView, id);
      if (llUserpics == null) {
        break missingId;
      }
      id = R.id.tvChooseBg;
      TextView tvChooseBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBg == null) {
        break missingId;
      }
      id = R.id.tvChooseUserPic;
      TextView tvChooseUserPic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseUserPic == null) {
        break missingId;
      }

      return new FragmentUserpicBinding((BottomSlideView) rootView, bottomSlideView, llColors,
          llUserpics, tvChooseBg, tvChooseUserPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
