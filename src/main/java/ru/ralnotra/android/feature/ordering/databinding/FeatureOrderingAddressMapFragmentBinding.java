/*
 * Binds the views of the address map fragment layout to typed, non-null fields, so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout resource and hands its root to bind, or they call bind directly on a root that was
 * already inflated. bind looks up every required child by id in a fixed order and wraps the nested
 * buttons layout in its own binding. It fails with a NullPointerException naming the first id it
 * could not find. The constructor only stores references, so each field points at a view inside
 * the tree returned by getRoot.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding;

/**
 * Instances exist only through bind, because the constructor is private, so every field has passed
 * a null check before an object is created; all fields are final and are never reassigned
 * afterwards.
 */
public final class FeatureOrderingAddressMapFragmentBinding implements ViewBinding {
  /**
   * The inflated root, cast to CoordinatorLayout in bind; getRoot returns it, and
   * coordinatorAddressMap holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final NestedScrollView addressScrollView;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * A widget from the common UI module; bind only casts and null-checks it like the platform
   * views, and sets nothing on it.
   */
  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final ProgressButton btnPositive;

  /**
   * A nested binding rather than a raw view: bind finds the container by id and passes it to the
   * other binding's bind, so callers reach its inner views through this object.
   */
  @NonNull
  public final FeatureRestaurantsMapButtonsBinding buttonsContainer;

  @NonNull
  public final ConstraintLayout constraintAddressMap;

  /**
   * Not found by id like the other fields: bind assigns the root itself, so this field and getRoot
   * return the same CoordinatorLayout instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorAddressMap;

  @NonNull
  public final View dividerSearch;

  /**
   * The apartment, code, comment, entrance and level fields come in sets of an EditText, a
   * LinearLayout and a TextView with matching suffixes; bind checks each one separately, so
   * removing any of these ids from the layout makes bind throw at runtime.
   */
  @NonNull
  public final EditText etApartment;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEntrance;

  @NonNull
  public final EditText etLevel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final FrameLayout handleContainer;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressPin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llApartment;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEntrance;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * A Space takes up layout room without drawing anything; it is still required, and bind fails if
   * it is absent.
   */
  @NonNull
  public final Space mapCenterAnchor;

  /**
   * The MapKit map view; this binding only looks it up and makes no calls on it, so all setup of
   * the map is left to the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar pbAddress;

  @NonNull
  public final ProgressBar pbSearch;

  /**
   * Held without an adapter or layout manager, because this binding sets neither; the owning code
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout slideContent;

  @NonNull
  public final SwitchCompat switchApartment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressWarning;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvApartmentError;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDescription;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final FrameLayout viewAddressBg;

  /**
   * Stores each argument unchanged in the field of the same name. It performs no checks of its own
   * and relies on bind having rejected null views, which is why it stays private.
   */
  private FeatureOrderingAddressMapFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull NestedScrollView addressScrollView,
      @NonNull ConstraintLayout bottomContent, @NonNull BottomSlideView bottomSlideView,
      @NonNull ProgressButton btnPositive,
      @NonNull FeatureRestaurantsMapButtonsBinding buttonsContainer,
      @NonNull ConstraintLayout constraintAddressMap,
      @NonNull CoordinatorLayout coordinatorAddressMap, @NonNull View dividerSearch,
      @NonNull EditText etApartment, @NonNull EditText etCode, @NonNull EditText etComment,
      @NonNull EditText etEntrance, @NonNull EditText etLevel, @NonNull EditText etSearch,
      @NonNull FrameLayout frameBack, @NonNull FrameLayout handleContainer,
      @NonNull ImageView ivAddress, @NonNull ImageView ivAddressPin, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchClear, @NonNull LinearLayout llApartment,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llEntrance, @NonNull LinearLayout llLevel,
      @NonNull Space mapCenterAnchor, @NonNull MapView mapView, @NonNull ProgressBar pbAddress,
      @NonNull ProgressBar pbSearch, @NonNull RecyclerView recyclerSearch,
      @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout slideContent,
      @NonNull SwitchCompat switchApartment, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressWarning, @NonNull TextView tvApartment,
      @NonNull TextView tvApartmentError, @NonNull TextView tvCity, @NonNull TextView tvCode,
      @NonNull TextView tvComment, @NonNull TextView tvCommentDescription,
      @NonNull TextView tvEntrance, @NonNull TextView tvLevel,
      @NonNull FrameLayout viewAddressBg) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressScrollView = addressScrollView;
    this.bottomContent = bottomContent;
    this.bottomSlideView = bottomSlideView;
    this.btnPositive = btnPositive;
    this.buttonsContainer = buttonsContainer;
    this.constraintAddressMap = constraintAddressMap;
    this.coordinatorAddressMap = coordinatorAddressMap;
    this.dividerSearch = dividerSearch;
    this.etApartment = etApartment;
    this.etCode = etCode;
    this.etComment = etComment;
    this.etEntrance = etEntrance;
    this.etLevel = etLevel;
    this.etSearch = etSearch;
    this.frameBack = frameBack;
    this.handleContainer = handleContainer;
    this.ivAddress = ivAddress;
    this.ivAddressPin = ivAddressPin;
    this.ivBack = ivBack;
    this.ivSearchClear = ivSearchClear;
    this.llApartment = llApartment;
    this.llCode = llCode;
    this.llComment = llComment;
    this.llEntrance = llEntrance;
    this.llLevel = llLevel;
    this.mapCenterAnchor = mapCenterAnchor;
    this.mapView = mapView;
    this.pbAddress = pbAddress;
    this.pbSearch = pbSearch;
    this.recyclerSearch = recyclerSearch;
    this.searchLayout = searchLayout;
    this.slideContent = slideContent;
    this.switchApartment = switchApartment;
    this.tvAddress = tvAddress;
    this.tvAddressWarning = tvAddressWarning;
    this.tvApartment = tvApartment;
    this.tvApartmentError = tvApartmentError;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
    this.tvComment = tvComment;
    this.tvCommentDescription = tvCommentDescription;
    this.tvEntrance = tvEntrance;
    this.tvLevel = tvLevel;
    this.viewAddressBg = viewAddressBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params for any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FeatureOrderingAddressMapFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingAddressMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing the
    // parent still lets the inflater build layout params for the root from its layout attributes.
    // Attachment is then done by hand, so this method receives the layout's own root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.feature_ordering_address_map_fragment, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout elsewhere. The root must be a CoordinatorLayout: once
   * the lookups before the cast succeed, any other type throws a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FeatureOrderingAddressMapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, with id
    // still holding the failing id; reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it naming exactly the
      // view that was not found.
      id = R.id.addressLayout;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // its generic return type lets the result be assigned to the declared widget type without an
      // explicit cast.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressScrollView;
      NestedScrollView addressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addressScrollView == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomSlideView;
      BottomSlideView bottomSlideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlideView == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      ProgressButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // Created right after its container is found, so the other binding's bind runs before the
      // lookups that follow; the nested layout's own requirements are checked there rather than in
      // this block.
      FeatureRestaurantsMapButtonsBinding binding_buttonsContainer = FeatureRestaurantsMapButtonsBinding.bind(buttonsContainer);

      id = R.id.constraintAddressMap;
      ConstraintLayout constraintAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressMap == null) {
        break missingId;
      }

      // No id check here: the root itself fills this field, because the child search skips the
      // root view. The cast throws a ClassCastException rather than the missing-view error if the
      // root is another type.
      CoordinatorLayout coordinatorAddressMap = (CoordinatorLayout) rootView;

      id = R.id.dividerSearch;
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.etApartment;
      EditText etApartment = ViewBindings.findChildViewById(rootView, id);
      if (etApartment == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etEntrance;
      EditText etEntrance = ViewBindings.findChildViewById(rootView, id);
      if (etEntrance == null) {
        break missingId;
      }

      id = R.id.etLevel;
      EditText etLevel = ViewBindings.findChildViewById(rootView, id);
      if (etLevel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameBack;
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.handleContainer;
      FrameLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleContainer == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressPin;
      ImageView ivAddressPin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.llApartment;
      LinearLayout llApartment = ViewBindings.findChildViewById(rootView, id);
      if (llApartment == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llEntrance;
      LinearLayout llEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llEntrance == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.mapCenterAnchor;
      Space mapCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterAnchor == null) {
        break missingId;
      }

      // Like every other lookup, this one only confirms the view exists; nothing on the map is
      // configured during binding.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pbAddress;
      ProgressBar pbAddress = ViewBindings.findChildViewById(rootView, id);
      if (pbAddress == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.recyclerSearch;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.slideContent;
      ConstraintLayout slideContent = ViewBindings.findChildViewById(rootView, id);
      if (slideContent == null) {
        break missingId;
      }

      id = R.id.switchApartment;
      SwitchCompat switchApartment = ViewBindings.findChildViewById(rootView, id);
      if (switchApartment == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressWarning;
      TextView tvAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWarning == null) {
        break missingId;
      }

      id = R.id.tvApartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tvApartmentError;
      TextView tvApartmentError = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentError == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentDescription;
      TextView tvCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDescription == null) {
        break missingId;
      }

      id = R.id.tvEntrance;
      TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The last lookup; if it passes, every required view has been found and construction below
      // cannot fail.
      id = R.id.viewAddressBg;
      FrameLayout viewAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBg == null) {
        break missingId;
      }

      // The root is cast again here, so the same object is passed twice, once as rootView and once
      // as coordinatorAddressMap. Argument order must match the constructor's parameter list
      // exactly, since many neighbouring parameters share a type and a swap would still compile
      // but bind the wrong view.
      return new FeatureOrderingAddressMapFragmentBinding((CoordinatorLayout) rootView,
          addressLayout, addressScrollView, bottomContent, bottomSlideView, btnPositive,
          binding_buttonsContainer, constraintAddressMap, coordinatorAddressMap, dividerSearch,
          etApartment, etCode, etComment, etEntrance, etLevel, etSearch, frameBack, handleContainer,
          ivAddress, ivAddressPin, ivBack, ivSearchClear, llApartment, llCode, llComment,
          llEntrance, llLevel, mapCenterAnchor, mapView, pbAddress, pbSearch, recyclerSearch,
          searchLayout, slideContent, switchApartment, tvAddress, tvAddressWarning, tvApartment,
          tvApartmentError, tvCity, tvCode, tvComment, tvCommentDescription, tvEntrance, tvLevel,
          viewAddressBg);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/etCode when the etCode lookup failed, so the message says which view
    // is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException, in line with the non-null contract of the
    // fields; if etCode were missing, the message would read Missing required view with ID:
    // followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
