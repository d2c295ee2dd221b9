/*
 * Holds the views of the survey verification layout, including two check boxes and a TermsView
 * from the shared UI module, as typed fields. Callers obtain a binding from one of the inflate
 * overloads or from bind on an existing root. Either way, bind performs every lookup by ID and
 * constructs the binding only if all of them succeed. A missing child makes bind throw, naming
 * that child's resource, so no field of a returned binding is null. The root ConstraintLayout
 * backs both getRoot and the public clSurveyVerificationFragment field.
 */
package ru.ralnotra.android.feature.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.survey.R;

public final class FragmentSurveyVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbEighteen;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * Refers to the root view, not a child. bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout clSurveyVerificationFragment;

  @NonNull
  public final View handle;

  @NonNull
  public final LinearLayout llPersonal;

  /**
   * A custom view type from the common UI widget package. The lookup's generic return is assigned
   * straight to this type.
   */
  @NonNull
  public final TermsView termsView;

  @NonNull
  public final TextView tvRules;

  private FragmentSurveyVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull CheckBox cbEighteen, @NonNull CheckBox cbTerms,
      @NonNull ConstraintLayout clSurveyVerificationFragment, @NonNull View handle,
      @NonNull LinearLayout llPersonal, @NonNull TermsView termsView, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cbEighteen = cbEighteen;
    this.cbTerms = cbTerms;
    this.clSurveyVerificationFragment = clSurveyVerificationFragment;
    this.handle = handle;
    this.llPersonal = llPersonal;
    this.termsView = termsView;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied, since
    // LayoutInflater has no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by hand below. That way inflate returns the
    // layout root itself, while a non-null parent still provides layout params. Asking to attach
    // with a null parent fails with NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_survey_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyVerificationBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so a break leaves the ID of the first
    // missing view. The code after the block reports that ID.
    int id;
    missingId: {
      // The checks run in this fixed order, and only the first absent view is reported, even if
      // several are missing.
      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cbEighteen;
      CheckBox cbEighteen = ViewBindings.findChildViewById(rootView, id);
      if (cbEighteen == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      // This cast happens after the three button and check box lookups. A root that is not a
      // ConstraintLayout raises ClassCastException at this point rather than the missing-view
      // exception.
      ConstraintLayout clSurveyVerificationFragment = (ConstraintLayout) rootView;

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.llPersonal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.termsView;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // All seven child lookups passed. The root is cast once more to fill the private field
      // returned by getRoot.
      return new FragmentSurveyVerificationBinding((ConstraintLayout) rootView, btNext, cbEighteen,
          cbTerms, clSurveyVerificationFragment, handle, llPersonal, termsView, tvRules);
    }
    // Runs only after a break. getResourceName converts the stored numeric ID, for example
    // R.id.cbTerms, into its resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
