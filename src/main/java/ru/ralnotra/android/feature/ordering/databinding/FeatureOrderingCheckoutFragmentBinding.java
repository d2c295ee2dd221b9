/*
 * Holds typed references to the views of the ordering checkout layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by resource id in a fixed order. On the first one not found it throws with
 * that id's resource name, and only when all are present does it build the object. Once built,
 * each field points at one view in that tree and never changes, and getRoot returns the
 * CoordinatorLayout at the top.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.checkout.shared.databinding.FeatureCheckoutSberBtnBinding;
import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. Instances come
 * only from bind, because the constructor is private, so every field holds a view that bind has
 * checked to be non-null.
 */
public final class FeatureOrderingCheckoutFragmentBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. bind fills it by casting the view it was
   * given, so it is the same object as coordinatorOrderingCheckoutFragment.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddressEditView addressEditView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnProceed;

  /**
   * Not a view but a nested binding for the included button layout. Reach its inner views through
   * this object; its own root is the view found under the btnSberProceed id.
   */
  @NonNull
  public final FeatureCheckoutSberBtnBinding btnSberProceed;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clEmailChange;

  @NonNull
  public final ConstraintLayout clPickUpDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutPinned;

  /**
   * Refers to the root itself rather than to a child, because the layout's root carries this id
   * and bind takes it by cast instead of by lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorOrderingCheckoutFragment;

  @NonNull
  public final FragmentContainerView fragmentVpnBanner;

  @NonNull
  public final FrameLayout framePickUpTitle;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPickUp;

  @NonNull
  public final ImageView ivPickUpDescriptionBalloonArrow;

  @NonNull
  public final ImageView ivTotalArrow;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llContentDelivery;

  @NonNull
  public final LinearLayout llContentMop;

  @NonNull
  public final LinearLayout llPickUp;

  @NonNull
  public final FrameLayout llPickUpDescriptionBalloon;

  @NonNull
  public final LinearLayoutCompat llPickUpTypes;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout mapViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final McCardView restaurantBlock;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat switchPickUp;

  @NonNull
  public final TermsView termsViewEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the resource id toolbar_title, so renaming this field leaves the layout id
   * unchanged. The view found there must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentPaymentTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceWarning;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailDescription;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvPickUpDescription;

  @NonNull
  public final TextView tvPickUpDescriptionBalloon;

  @NonNull
  public final TextView tvPickUpWarning;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only stores the references and checks nothing, relying on bind to have found every view first.
   * The parameter order must match the argument order in bind's call. Many neighbours share a
   * type, so a swap would still compile but mix up views, for example tvEmail and tvEmailTitle.
   */
  private FeatureOrderingCheckoutFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressEditView addressEditView, @NonNull AppBarLayout appbar,
      @NonNull Button btnProceed, @NonNull FeatureCheckoutSberBtnBinding btnSberProceed,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clEmailChange,
      @NonNull ConstraintLayout clPickUpDetails,
      @NonNull ConstraintLayout constraintLayoutPinned,
      @NonNull CoordinatorLayout coordinatorOrderingCheckoutFragment,
      @NonNull FragmentContainerView fragmentVpnBanner, @NonNull FrameLayout framePickUpTitle,
      @NonNull ImageView ivAddressArrow, @NonNull ImageView ivEmail, @NonNull ImageView ivPickUp,
      @NonNull ImageView ivPickUpDescriptionBalloonArrow, @NonNull ImageView ivTotalArrow,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llContentDelivery,
      @NonNull LinearLayout llContentMop, @NonNull LinearLayout llPickUp,
      @NonNull FrameLayout llPickUpDescriptionBalloon, @NonNull LinearLayoutCompat llPickUpTypes,
      @NonNull MapView mapView, @NonNull FrameLayout mapViewLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressView,
      @NonNull McCardView restaurantBlock, @NonNull RecyclerView rvPaymentMethods,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwitchCompat switchPickUp, @NonNull TermsView termsViewEmail,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvContentPaymentTitle, @NonNull TextView tvContentTitle,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceWarning, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailDescription, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvPickUp, @NonNull TextView tvPickUpDescription,
      @NonNull TextView tvPickUpDescriptionBalloon, @NonNull TextView tvPickUpWarning,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.addressEditView = addressEditView;
    this.appbar = appbar;
    this.btnProceed = btnProceed;
    this.btnSberProceed = btnSberProceed;
    this.clAddress = clAddress;
    this.clEmailChange = clEmailChange;
    this.clPickUpDetails = clPickUpDetails;
    this.constraintLayoutPinned = constraintLayoutPinned;
    this.coordinatorOrderingCheckoutFragment = coordinatorOrderingCheckoutFragment;
    this.fragmentVpnBanner = fragmentVpnBanner;
    this.framePickUpTitle = framePickUpTitle;
    this.ivAddressArrow = ivAddressArrow;
    this.ivEmail = ivEmail;
    this.ivPickUp = ivPickUp;
    this.ivPickUpDescriptionBalloonArrow = ivPickUpDescriptionBalloonArrow;
    this.ivTotalArrow = ivTotalArrow;
    this.llContent = llContent;
    this.llContentDelivery = llContentDelivery;
    this.llContentMop = llContentMop;
    this.llPickUp = llPickUp;
    this.llPickUpDescriptionBalloon = llPickUpDescriptionBalloon;
    this.llPickUpTypes = llPickUpTypes;
    this.mapView = mapView;
    this.mapViewLayout = mapViewLayout;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.restaurantBlock = restaurantBlock;
    this.rvPaymentMethods = rvPaymentMethods;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchPickUp = switchPickUp;
    this.termsViewEmail = termsViewEmail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddress = tvAddress;
    this.tvContentPaymentTitle = tvContentPaymentTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceWarning = tvDistanceWarning;
    this.tvEmail = tvEmail;
    this.tvEmailDescription = tvEmailDescription;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPickUp = tvPickUp;
    this.tvPickUpDescription = tvPickUpDescription;
    this.tvPickUpDescriptionBalloon = tvPickUpDescriptionBalloon;
    this.tvPickUpWarning = tvPickUpWarning;
    this.tvSubtitle = tvSubtitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and nothing is attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FeatureOrderingCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never reaches the
    // addView call in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent is passed to the inflater only so the root's layout attributes produce
   * LayoutParams for that container; attaching happens separately. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FeatureOrderingCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose. With true, LayoutInflater returns the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.feature_ordering_checkout_fragment, parent, false);
    // Adds the root as the last child of parent before binding. The lookups that follow only walk
    // the root's own subtree, so attaching first does not change what bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but needs the inflated root of this layout. It casts that view to
   * CoordinatorLayout, so any other type throws ClassCastException, and it finds the children by
   * id beneath it. Each call builds a new object, so calling it twice on one root yields two
   * bindings that point at the same views.
   */
  @NonNull
  public static FeatureOrderingCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, for the error message below.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the return and lands on the
    // throw. Checks run in the order written, so only the first missing view is reported. If both
    // tvEmail and tvTotal are absent, the message names tvEmail.
    missingId: {
      id = R.id.addressEditView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its result is cast to the declared type unchecked. A view of
      // another class under this id therefore throws ClassCastException here rather than reaching
      // the missing-view message.
      AddressEditView addressEditView = ViewBindings.findChildViewById(rootView, id);
      if (addressEditView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnSberProceed;
      // Looked up as a plain View, since only its presence is checked here. The bind call below
      // then gives typed access to the views inside it.
      View btnSberProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnSberProceed == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even if a later view of
      // this layout turns out to be missing and the whole call throws.
      FeatureCheckoutSberBtnBinding btnSberProceedBinding = FeatureCheckoutSberBtnBinding.bind(btnSberProceed);

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clEmailChange;
      ConstraintLayout clEmailChange = ViewBindings.findChildViewById(rootView, id);
      if (clEmailChange == null) {
        break missingId;
      }

      id = R.id.clPickUpDetails;
      ConstraintLayout clPickUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPickUpDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPinned;
      ConstraintLayout constraintLayoutPinned = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPinned == null) {
        break missingId;
      }

      // Taken by cast instead of by findChildViewById, because that search covers only children
      // and this id belongs to the root. No null check is needed because rootView itself is
      // non-null.
      CoordinatorLayout coordinatorOrderingCheckoutFragment = (CoordinatorLayout) rootView;

      id = R.id.fragmentVpnBanner;
      FragmentContainerView fragmentVpnBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpnBanner == null) {
        break missingId;
      }

      id = R.id.framePickUpTitle;
      FrameLayout framePickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (framePickUpTitle == null) {
        break missingId;
      }

      id = R.id.ivAddressArrow;
      ImageView ivAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPickUp;
      ImageView ivPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUp == null) {
        break missingId;
      }

      id = R.id.ivPickUpDescriptionBalloonArrow;
      ImageView ivPickUpDescriptionBalloonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUpDescriptionBalloonArrow == null) {
        break missingId;
      }

      id = R.id.ivTotalArrow;
      ImageView ivTotalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContentDelivery;
      LinearLayout llContentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llContentDelivery == null) {
        break missingId;
      }

      id = R.id.llContentMop;
      LinearLayout llContentMop = ViewBindings.findChildViewById(rootView, id);
      if (llContentMop == null) {
        break missingId;
      }

      id = R.id.llPickUp;
      LinearLayout llPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llPickUp == null) {
        break missingId;
      }

      id = R.id.llPickUpDescriptionBalloon;
      FrameLayout llPickUpDescriptionBalloon = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpDescriptionBalloon == null) {
        break missingId;
      }

      id = R.id.llPickUpTypes;
      LinearLayoutCompat llPickUpTypes = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpTypes == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewLayout;
      FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.restaurantBlock;
      McCardView restaurantBlock = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBlock == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchPickUp;
      SwitchCompat switchPickUp = ViewBindings.findChildViewById(rootView, id);
      if (switchPickUp == null) {
        break missingId;
      }

      id = R.id.termsViewEmail;
      TermsView termsViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (termsViewEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_title while the field is toolbarTitle, so a text search for one
      // name will not find the other.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContentPaymentTitle;
      TextView tvContentPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceWarning;
      TextView tvDistanceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceWarning == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailDescription;
      TextView tvEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDescription == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvPickUpDescription;
      TextView tvPickUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDescription == null) {
        break missingId;
      }

      id = R.id.tvPickUpDescriptionBalloon;
      TextView tvPickUpDescriptionBalloon = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDescriptionBalloon == null) {
        break missingId;
      }

      id = R.id.tvPickUpWarning;
      TextView tvPickUpWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpWarning == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The root is cast again
      // here and is the same object passed as coordinatorOrderingCheckoutFragment.
      return new FeatureOrderingCheckoutFragmentBinding((CoordinatorLayout) rootView,
          addressEditView, appbar, btnProceed, btnSberProceedBinding, clAddress, clEmailChange,
          clPickUpDetails, constraintLayoutPinned, coordinatorOrderingCheckoutFragment,
          fragmentVpnBanner, framePickUpTitle, ivAddressArrow, ivEmail, ivPickUp,
          ivPickUpDescriptionBalloonArrow, ivTotalArrow, llContent, llContentDelivery,
          llContentMop, llPickUp, llPickUpDescriptionBalloon, llPickUpTypes, mapView,
          mapViewLayout, progressBar, progressView, restaurantBlock, rvPaymentMethods, scrollView,
          swipeRefreshLayout, switchPickUp, termsViewEmail, toolbar, toolbarTitle, tvAddress,
          tvContentPaymentTitle, tvContentTitle, tvDistance, tvDistanceWarning, tvEmail,
          tvEmailDescription, tvEmailTitle, tvPickUp, tvPickUpDescription,
          tvPickUpDescriptionBalloon, tvPickUpWarning, tvSubtitle, tvTotal);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // returns the full package:type/entry form, so for a missing tvTotal the message ends in
    // :id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the view's name instead of returning null. A layout and
    // this class that disagree on views therefore fail at bind time, not later at the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
