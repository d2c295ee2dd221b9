/*
 * Binds the feature_bigfest_daily_alfa_banner layout, whose LinearLayout root also serves as the
 * llAlfaBannerItem field. inflate creates the tree and hands it to bind. bind searches for the two
 * TextViews and throws with the name of the first one it cannot find.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.bigfest.R;

public final class FeatureBigfestDailyAlfaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView and getRoot(), because bind uses the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llAlfaBannerItem;

  @NonNull
  public final TextView tvAlfaAdvInfo;

  @NonNull
  public final TextView tvAlfaBannerItem;

  private FeatureBigfestDailyAlfaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlfaBannerItem, @NonNull TextView tvAlfaAdvInfo,
      @NonNull TextView tvAlfaBannerItem) {
    this.rootView = rootView;
    this.llAlfaBannerItem = llAlfaBannerItem;
    this.tvAlfaAdvInfo = tvAlfaAdvInfo;
    this.tvAlfaBannerItem = tvAlfaBannerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestDailyAlfaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestDailyAlfaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is the banner itself. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.feature_bigfest_daily_alfa_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestDailyAlfaBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when both TextViews exist. No lookup is needed for this field, and
      // findChildViewById would not match the root itself anyway.
      LinearLayout llAlfaBannerItem = (LinearLayout) rootView;

      id = R.id.tvAlfaAdvInfo;
      TextView tvAlfaAdvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlfaAdvInfo == null) {
        break missingId;
      }

      // Runs only after tvAlfaAdvInfo was found, so if both TextViews are missing, the exception
      // names tvAlfaAdvInfo.
      id = R.id.tvAlfaBannerItem;
      TextView tvAlfaBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAlfaBannerItem == null) {
        break missingId;
      }

      return new FeatureBigfestDailyAlfaBannerBinding((LinearLayout) rootView, llAlfaBannerItem,
          tvAlfaAdvInfo, tvAlfaBannerItem);
    }
    // id is assigned before every break, so it always names the lookup that failed; the name has
    // the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
