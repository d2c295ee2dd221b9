/*
 * Binds the birthday dialog layout: a LinearLayout root holding an OK TextView and a DatePicker.
 * bind looks up each required child by id and fails fast, naming the missing id's resource, if one
 * is absent.
 */
package ru.ralnotra.android.feature.profile.databinding;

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

import ru.ralnotra.android.feature.profile.R;

public final class FeatureProfileDialogBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final DatePicker dpBirthday;

  /**
   * Refers to the root view itself, not to a child; bind assigns it from rootView with no lookup.
   */
  @NonNull
  public final LinearLayout llBirthdayDialog;

  private FeatureProfileDialogBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull DatePicker dpBirthday,
      @NonNull LinearLayout llBirthdayDialog) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dpBirthday = dpBirthday;
    this.llBirthdayDialog = llBirthdayDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfileDialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfileDialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_profile_dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfileDialogBirthdayBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both btnOk and dpBirthday are
      // absent, only btnOk is reported.
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dpBirthday;
      DatePicker dpBirthday = ViewBindings.findChildViewById(rootView, id);
      if (dpBirthday == null) {
        break missingId;
      }

      LinearLayout llBirthdayDialog = (LinearLayout) rootView;

      return new FeatureProfileDialogBirthdayBinding((LinearLayout) rootView, btnOk, dpBirthday,
          llBirthdayDialog);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
