/*
 * Binds the date dialog layout: a LinearLayout root with a DatePicker and a TextView serving as
 * the OK button. bind looks up the two children by id and reuses the root itself as
 * llMonopolyDateDialog. As a result, that field and getRoot return the same object.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyDialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final DatePicker dpDate;

  /**
   * Same instance as rootView; reading either gives the dialog's root LinearLayout.
   */
  @NonNull
  public final LinearLayout llMonopolyDateDialog;

  private FeatureMonopolyDialogDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull DatePicker dpDate, @NonNull LinearLayout llMonopolyDateDialog) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dpDate = dpDate;
    this.llMonopolyDateDialog = llMonopolyDateDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.feature_monopoly_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyDialogDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dpDate;
      DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      // The root is reused without a lookup, because findChildViewById searches only the root's
      // children and would never return the root; no missing-view error can come from this field.
      LinearLayout llMonopolyDateDialog = (LinearLayout) rootView;

      // Both casts require a LinearLayout root, otherwise ClassCastException is thrown.
      return new FeatureMonopolyDialogDateBinding((LinearLayout) rootView, btnOk, dpDate,
          llMonopolyDateDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
