/*
 * Binds the views of the feature_monopoly_fragment_form layout to typed final fields, so callers
 * reach each widget without doing their own id lookups. Callers either use inflate, which inflates
 * the layout and can add it to a parent, or use bind on a root that is already inflated; both
 * paths end in bind. bind resolves every id in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it. A binding object therefore exists only when
 * every field could be filled. The root must be a CoordinatorLayout, and that one instance is
 * stored both as the root and as coordinatorMonopolyFormScreen.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McSwitcherView;
import ru.ralnotra.android.common.ui.widget.McTextInputLayout;
import ru.ralnotra.android.common.ui.widget.McValueView;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.monopoly.R;

/**
 * Holds no state besides the view references, all final and set once by the private constructor. A
 * fresh instance is needed for each inflated root, because the fields point into one specific view
 * tree.
 */
public final class FeatureMonopolyFragmentFormBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is private, so callers reach it through
   * getRoot, or through coordinatorMonopolyFormScreen, which refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressButton btSend;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * This is not looked up by id. bind casts the root itself to CoordinatorLayout and stores it
   * here, so this field and rootView always hold the same instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorMonopolyFormScreen;

  @NonNull
  public final View dividerPassportMain;

  @NonNull
  public final View dividerPassportPhoto;

  @NonNull
  public final View dividerRegistrationAddress;

  @NonNull
  public final View dividerResidenceAddress;

  @NonNull
  public final View dividerTerms;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final McTextInputLayout mcAptRegistration;

  @NonNull
  public final McTextInputLayout mcAptResidence;

  /**
   * Typed as McValueView, not McTextInputLayout like most mc fields. bind's lookup for this id
   * only succeeds if the view in the layout has this type; any other type fails with a
   * ClassCastException when the result is assigned.
   */
  @NonNull
  public final McValueView mcBirthday;

  @NonNull
  public final McTextInputLayout mcCityRegistration;

  @NonNull
  public final McTextInputLayout mcCityResidence;

  @NonNull
  public final McTextInputLayout mcCountryRegistration;

  @NonNull
  public final McTextInputLayout mcCountryResidence;

  @NonNull
  public final McTextInputLayout mcEmail;

  @NonNull
  public final McTextInputLayout mcFamily;

  @NonNull
  public final McTextInputLayout mcHouseRegistration;

  @NonNull
  public final McTextInputLayout mcHouseResidence;

  @NonNull
  public final McTextInputLayout mcIndexRegistration;

  @NonNull
  public final McTextInputLayout mcIndexResidence;

  @NonNull
  public final McTextInputLayout mcInn;

  @NonNull
  public final McTextInputLayout mcName;

  @NonNull
  public final McTextInputLayout mcPassport;

  @NonNull
  public final McValueView mcPassportDate;

  @NonNull
  public final McTextInputLayout mcPassportIssuer;

  @NonNull
  public final McTextInputLayout mcPatronymic;

  @NonNull
  public final McTextInputLayout mcPhone;

  @NonNull
  public final McTextInputLayout mcStreetRegistration;

  @NonNull
  public final McTextInputLayout mcStreetResidence;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The three McSwitcherView fields are filled in the order switcherAge, switcherCitizen,
   * switcherResident. A missing one is reported ahead of termsView and the TextView fields that
   * follow it in bind.
   */
  @NonNull
  public final McSwitcherView switcherAge;

  @NonNull
  public final McSwitcherView switcherCitizen;

  @NonNull
  public final McSwitcherView switcherResident;

  @NonNull
  public final TermsView termsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgeError;

  @NonNull
  public final TextView tvAsteriskHint;

  @NonNull
  public final TextView tvCitizenError;

  @NonNull
  public final TextView tvPassportHeader;

  @NonNull
  public final TextView tvPassportMain;

  @NonNull
  public final TextView tvPassportMainFileError;

  @NonNull
  public final TextView tvPassportRegistration;

  @NonNull
  public final TextView tvPassportRegistrationFileError;

  @NonNull
  public final TextView tvPassportRegistrationHeader;

  @NonNull
  public final TextView tvRegistrationHeader;

  @NonNull
  public final TextView tvResidenceHeader;

  @NonNull
  public final TextView tvResidentError;

  private FeatureMonopolyFragmentFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressButton btSend, @NonNull CheckBox cbTerms,
      @NonNull CoordinatorLayout coordinatorMonopolyFormScreen,
      @NonNull View dividerPassportMain, @NonNull View dividerPassportPhoto,
      @NonNull View dividerRegistrationAddress, @NonNull View dividerResidenceAddress,
      @NonNull View dividerTerms, @NonNull LinearLayout llContent, @NonNull LinearLayout llPersonal,
      @NonNull McTextInputLayout mcAptRegistration, @NonNull McTextInputLayout mcAptResidence,
      @NonNull McValueView mcBirthday, @NonNull McTextInputLayout mcCityRegistration,
      @NonNull McTextInputLayout mcCityResidence, @NonNull McTextInputLayout mcCountryRegistration,
      @NonNull McTextInputLayout mcCountryResidence, @NonNull McTextInputLayout mcEmail,
      @NonNull McTextInputLayout mcFamily, @NonNull McTextInputLayout mcHouseRegistration,
      @NonNull McTextInputLayout mcHouseResidence, @NonNull McTextInputLayout mcIndexRegistration,
      @NonNull McTextInputLayout mcIndexResidence, @NonNull McTextInputLayout mcInn,
      @NonNull McTextInputLayout mcName, @NonNull McTextInputLayout mcPassport,
      @NonNull McValueView mcPassportDate, @NonNull McTextInputLayout mcPassportIssuer,
      @NonNull McTextInputLayout mcPatronymic, @NonNull McTextInputLayout mcPhone,
      @NonNull McTextInputLayout mcStreetRegistration, @NonNull McTextInputLayout mcStreetResidence,
      @NonNull NestedScrollView nsScroll, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull McSwitcherView switcherAge, @NonNull McSwitcherView switcherCitizen,
      @NonNull McSwitcherView switcherResident, @NonNull TermsView termsView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAgeError, @NonNull TextView tvAsteriskHint,
      @NonNull TextView tvCitizenError, @NonNull TextView tvPassportHeader,
      @NonNull TextView tvPassportMain, @NonNull TextView tvPassportMainFileError,
      @NonNull TextView tvPassportRegistration,
      @NonNull TextView tvPassportRegistrationFileError,
      @NonNull TextView tvPassportRegistrationHeader, @NonNull TextView tvRegistrationHeader,
      @NonNull TextView tvResidenceHeader, @NonNull TextView tvResidentError) {
    // Assignments only, with no checks. All validation of the views happens in bind before this
    // runs.
    this.rootView = rootView;
    this.btSend = btSend;
    this.cbTerms = cbTerms;
    this.coordinatorMonopolyFormScreen = coordinatorMonopolyFormScreen;
    this.dividerPassportMain = dividerPassportMain;
    this.dividerPassportPhoto = dividerPassportPhoto;
    this.dividerRegistrationAddress = dividerRegistrationAddress;
    this.dividerResidenceAddress = dividerResidenceAddress;
    this.dividerTerms = dividerTerms;
    this.llContent = llContent;
    this.llPersonal = llPersonal;
    this.mcAptRegistration = mcAptRegistration;
    this.mcAptResidence = mcAptResidence;
    this.mcBirthday = mcBirthday;
    this.mcCityRegistration = mcCityRegistration;
    this.mcCityResidence = mcCityResidence;
    this.mcCountryRegistration = mcCountryRegistration;
    this.mcCountryResidence = mcCountryResidence;
    this.mcEmail = mcEmail;
    this.mcFamily = mcFamily;
    this.mcHouseRegistration = mcHouseRegistration;
    this.mcHouseResidence = mcHouseResidence;
    this.mcIndexRegistration = mcIndexRegistration;
    this.mcIndexResidence = mcIndexResidence;
    this.mcInn = mcInn;
    this.mcName = mcName;
    this.mcPassport = mcPassport;
    this.mcPassportDate = mcPassportDate;
    this.mcPassportIssuer = mcPassportIssuer;
    this.mcPatronymic = mcPatronymic;
    this.mcPhone = mcPhone;
    this.mcStreetRegistration = mcStreetRegistration;
    this.mcStreetResidence = mcStreetResidence;
    this.nsScroll = nsScroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switcherAge = switcherAge;
    this.switcherCitizen = switcherCitizen;
    this.switcherResident = switcherResident;
    this.termsView = termsView;
    this.toolbar = toolbar;
    this.tvAgeError = tvAgeError;
    this.tvAsteriskHint = tvAsteriskHint;
    this.tvCitizenError = tvCitizenError;
    this.tvPassportHeader = tvPassportHeader;
    this.tvPassportMain = tvPassportMain;
    this.tvPassportMainFileError = tvPassportMainFileError;
    this.tvPassportRegistration = tvPassportRegistration;
    this.tvPassportRegistrationFileError = tvPassportRegistrationFileError;
    this.tvPassportRegistrationHeader = tvPassportRegistrationHeader;
    this.tvRegistrationHeader = tvRegistrationHeader;
    this.tvResidenceHeader = tvResidenceHeader;
    this.tvResidentError = tvResidentError;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With a null parent, LayoutInflater does not build
   * layout params for the root, so the root's layout_* attributes are not applied until the view
   * is added somewhere else.
   */
  @NonNull
  public static FeatureMonopolyFragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   * When it is false, parent may be null or non-null, and a non-null parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static FeatureMonopolyFragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. If true were passed, LayoutInflater would return the
    // parent rather than the inflated root, and bind would then run on the wrong view. Attaching
    // is instead done explicitly below, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.feature_monopoly_fragment_form, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params produced by the inflate
      // call above.
      parent.addView(root);
    }
    // Runs after addView. If a required view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFragmentFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup first stores its resource id in id, so when a break leaves the block, id names
    // the view that failed. The success path returns from inside the block, so the lines after it
    // run only on failure. For example, if btSend and cbTerms are found but dividerPassportMain is
    // not, the break at that step leaves id equal to R.id.dividerPassportMain, and the later
    // lookups never run.
    missingId: {
      id = R.id.btSend;
      // findChildViewById searches the root's children and their descendants for the id and yields
      // null when there is no match. The generic result is cast to the declared type on
      // assignment, so a view that has the right id but a different class throws a
      // ClassCastException here rather than taking the missing-view path.
      ProgressButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      // A plain cast with no id assignment and no null check. If the root is not a
      // CoordinatorLayout, this throws a ClassCastException. That happens after btSend and cbTerms
      // have been found and before any divider is searched, and the message does not name an id.
      CoordinatorLayout coordinatorMonopolyFormScreen = (CoordinatorLayout) rootView;

      id = R.id.dividerPassportMain;
      // The divider fields are typed as plain View, so any view class with these ids is accepted.
      // Only a null result stops the binding.
      View dividerPassportMain = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassportMain == null) {
        break missingId;
      }

      id = R.id.dividerPassportPhoto;
      View dividerPassportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassportPhoto == null) {
        break missingId;
      }

      id = R.id.dividerRegistrationAddress;
      View dividerRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerRegistrationAddress == null) {
        break missingId;
      }

      id = R.id.dividerResidenceAddress;
      View dividerResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerResidenceAddress == null) {
        break missingId;
      }

      id = R.id.dividerTerms;
      View dividerTerms = ViewBindings.findChildViewById(rootView, id);
      if (dividerTerms == null) {
        break missingId;
      }

      id = R.id.llContent;
      // llContent and llPersonal must be LinearLayout instances. A different ViewGroup using the
      // same id fails at this assignment, as described at the btSend lookup.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPersonal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.mcAptRegistration;
      McTextInputLayout mcAptRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcAptRegistration == null) {
        break missingId;
      }

      id = R.id.mcAptResidence;
      McTextInputLayout mcAptResidence = ViewBindings.findChildViewById(rootView, id);
      if (mcAptResidence == null) {
        break missingId;
      }

      id = R.id.mcBirthday;
      // One of only two McValueView lookups, together with mcPassportDate. Every other mc lookup
      // expects McTextInputLayout.
      McValueView mcBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mcBirthday == null) {
        break missingId;
      }

      id = R.id.mcCityRegistration;
      McTextInputLayout mcCityRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcCityRegistration == null) {
        break missingId;
      }

      id = R.id.mcCityResidence;
      McTextInputLayout mcCityResidence = ViewBindings.findChildViewById(rootView, id);
      if (mcCityResidence == null) {
        break missingId;
      }

      id = R.id.mcCountryRegistration;
      McTextInputLayout mcCountryRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcCountryRegistration == null) {
        break missingId;
      }

      id = R.id.mcCountryResidence;
      McTextInputLayout mcCountryResidence = ViewBindings.findChildViewById(rootView, id);
      if (mcCountryResidence == null) {
        break missingId;
      }

      id = R.id.mcEmail;
      McTextInputLayout mcEmail = ViewBindings.findChildViewById(rootView, id);
      if (mcEmail == null) {
        break missingId;
      }

      id = R.id.mcFamily;
      McTextInputLayout mcFamily = ViewBindings.findChildViewById(rootView, id);
      if (mcFamily == null) {
        break missingId;
      }

      id = R.id.mcHouseRegistration;
      McTextInputLayout mcHouseRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcHouseRegistration == null) {
        break missingId;
      }

      id = R.id.mcHouseResidence;
      McTextInputLayout mcHouseResidence = ViewBindings.findChildViewById(rootView, id);
      if (mcHouseResidence == null) {
        break missingId;
      }

      id = R.id.mcIndexRegistration;
      McTextInputLayout mcIndexRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcIndexRegistration == null) {
        break missingId;
      }

      id = R.id.mcIndexResidence;
      McTextInputLayout mcIndexResidence = ViewBindings.findChildViewById(rootView, id);
      if (mcIndexResidence == null) {
        break missingId;
      }

      id = R.id.mcInn;
      // Lookups run in this fixed, mostly alphabetical order, so a layout missing several views
      // always reports the one that comes first here, not the one that comes first in the layout.
      McTextInputLayout mcInn = ViewBindings.findChildViewById(rootView, id);
      if (mcInn == null) {
        break missingId;
      }

      id = R.id.mcName;
      McTextInputLayout mcName = ViewBindings.findChildViewById(rootView, id);
      if (mcName == null) {
        break missingId;
      }

      id = R.id.mcPassport;
      McTextInputLayout mcPassport = ViewBindings.findChildViewById(rootView, id);
      if (mcPassport == null) {
        break missingId;
      }

      id = R.id.mcPassportDate;
      McValueView mcPassportDate = ViewBindings.findChildViewById(rootView, id);
      if (mcPassportDate == null) {
        break missingId;
      }

      id = R.id.mcPassportIssuer;
      McTextInputLayout mcPassportIssuer = ViewBindings.findChildViewById(rootView, id);
      if (mcPassportIssuer == null) {
        break missingId;
      }

      id = R.id.mcPatronymic;
      McTextInputLayout mcPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (mcPatronymic == null) {
        break missingId;
      }

      id = R.id.mcPhone;
      McTextInputLayout mcPhone = ViewBindings.findChildViewById(rootView, id);
      if (mcPhone == null) {
        break missingId;
      }

      id = R.id.mcStreetRegistration;
      McTextInputLayout mcStreetRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcStreetRegistration == null) {
        break missingId;
      }

      id = R.id.mcStreetResidence;
      McTextInputLayout mcStreetResidence = ViewBindings.findChildViewById(rootView, id);
      if (mcStreetResidence == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      // The root is a CoordinatorLayout, and this NestedScrollView is found by id among its
      // descendants rather than assumed to be a direct child. Nesting depth therefore does not
      // affect the lookup.
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Typed as the androidx SwipeRefreshLayout, so a view of another class carrying this id is
      // rejected at the assignment.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switcherAge;
      McSwitcherView switcherAge = ViewBindings.findChildViewById(rootView, id);
      if (switcherAge == null) {
        break missingId;
      }

      id = R.id.switcherCitizen;
      McSwitcherView switcherCitizen = ViewBindings.findChildViewById(rootView, id);
      if (switcherCitizen == null) {
        break missingId;
      }

      id = R.id.switcherResident;
      McSwitcherView switcherResident = ViewBindings.findChildViewById(rootView, id);
      if (switcherResident == null) {
        break missingId;
      }

      id = R.id.termsView;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as the appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar with
      // this id fails the cast on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgeError;
      // The TextView lookups accept TextView or any subclass of it, since the assignment only
      // requires that type.
      TextView tvAgeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeError == null) {
        break missingId;
      }

      id = R.id.tvAsteriskHint;
      TextView tvAsteriskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAsteriskHint == null) {
        break missingId;
      }

      id = R.id.tvCitizenError;
      TextView tvCitizenError = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenError == null) {
        break missingId;
      }

      id = R.id.tvPassportHeader;
      TextView tvPassportHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportHeader == null) {
        break missingId;
      }

      id = R.id.tvPassportMain;
      TextView tvPassportMain = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportMain == null) {
        break missingId;
      }

      id = R.id.tvPassportMainFileError;
      TextView tvPassportMainFileError = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportMainFileError == null) {
        break missingId;
      }

      id = R.id.tvPassportRegistration;
      TextView tvPassportRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportRegistration == null) {
        break missingId;
      }

      id = R.id.tvPassportRegistrationFileError;
      TextView tvPassportRegistrationFileError = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportRegistrationFileError == null) {
        break missingId;
      }

      id = R.id.tvPassportRegistrationHeader;
      TextView tvPassportRegistrationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportRegistrationHeader == null) {
        break missingId;
      }

      id = R.id.tvRegistrationHeader;
      TextView tvRegistrationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationHeader == null) {
        break missingId;
      }

      id = R.id.tvResidenceHeader;
      TextView tvResidenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvResidenceHeader == null) {
        break missingId;
      }

      id = R.id.tvResidentError;
      // The last lookup. Reaching the return below means every one of the views looked up by id
      // was non-null.
      TextView tvResidentError = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentError == null) {
        break missingId;
      }

      // rootView is cast again and passed as the first argument, while
      // coordinatorMonopolyFormScreen carries the result of the earlier cast. Both arguments are
      // therefore the same object.
      return new FeatureMonopolyFragmentFormBinding((CoordinatorLayout) rootView, btSend, cbTerms,
          coordinatorMonopolyFormScreen, dividerPassportMain, dividerPassportPhoto,
          dividerRegistrationAddress, dividerResidenceAddress, dividerTerms, llContent, llPersonal,
          mcAptRegistration, mcAptResidence, mcBirthday, mcCityRegistration, mcCityResidence,
          mcCountryRegistration, mcCountryResidence, mcEmail, mcFamily, mcHouseRegistration,
          mcHouseResidence, mcIndexRegistration, mcIndexResidence, mcInn, mcName, mcPassport,
          mcPassportDate, mcPassportIssuer, mcPatronymic, mcPhone, mcStreetRegistration,
          mcStreetResidence, nsScroll, swipeRefreshLayout, switcherAge, switcherCitizen,
          switcherResident, termsView, toolbar, tvAgeError, tvAsteriskHint, tvCitizenError,
          tvPassportHeader, tvPassportMain, tvPassportMainFileError, tvPassportRegistration,
          tvPassportRegistrationFileError, tvPassportRegistrationHeader, tvRegistrationHeader,
          tvResidenceHeader, tvResidentError);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName returns
    // the full package:type/entry form, for example a name ending in id/dividerPassportMain in the
    // case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a Resources exception, so callers of bind and inflate
    // see the same exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
