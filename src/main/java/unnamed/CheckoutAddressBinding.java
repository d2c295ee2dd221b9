/*
 * Holds direct references to the views of the checkout address screen so screen code can reach
 * them without lookups. The constructor sets each reference once and none is reassigned. getRoot
 * hands back the outer CoordinatorLayout as the binding's root view. The binding does no
 * inflation, validation or null checking of its own, so whatever creates it must pass views that
 * were already found, in the constructor's exact order.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.ralnotra.android.common.ui.widget.McSwitcherView;
import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditView;

public final class CheckoutAddressBinding
implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters; the assignments
     * below match them by name, not by position.
     */
    public final AppCompatImageView backImage;
    public final Button cancelButton;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView errorText;
    public final FrameLayout mapContainer;
    public final McSwitcherView switcherView;
    public final FrameLayout progressContainer;
    public final ImageView iconImage;
    public final ImageView pinImage;
    public final ImageView closeImage;
    public final ImageView arrowImage;
    public final LinearLayoutCompat actionsLayout;
    public final LinearLayout fieldsLayout;
    public final LinearLayout cityLayout;
    public final LinearLayout streetLayout;
    public final FrameLayout overlayContainer;
    public final LinearLayoutCompat buttonsLayout;
    public final ConstraintLayout headerLayout;
    public final TextView commentLabel;
    public final ConstraintLayout bottomLayout;
    public final TextView captionText;
    /**
     * saveSwitch and defaultSwitch share the SwitchCompat type, so only their constructor
     * positions tell them apart.
     */
    public final SwitchCompat saveSwitch;
    public final RecyclerView suggestionsList;
    public final TextView entranceLabel;
    public final TextView paymentLabel;
    public final TextView cityLabel;
    public final TextView deliveryLabel;
    public final TextView streetLabel;
    public final TextView noteLabel;
    public final TextView floorLabel;
    public final TextView houseLabel;
    /**
     * scrollView and refreshLayout are plain references; no scroll or refresh listener is
     * registered here.
     */
    public final NestedScrollView scrollView;
    public final TextView intercomLabel;
    public final SwipeRefreshLayout refreshLayout;
    public final TermsView termsView;
    public final TextView tipLabel;
    public final SwitchCompat defaultSwitch;
    public final TextView titleLabel;
    public final TextView totalLabel;
    public final Toolbar toolbar;
    /**
     * The MapKit MapView is held like any other view; the binding forwards none of its lifecycle
     * calls.
     */
    public final MapView mapView;
    public final FrameLayout searchFrame;
    public final FrameLayout mapFrame;
    public final AddressEditView addressEditView;
    public final ConstraintLayout footerLayout;
    public final AppBarLayout appBarLayout;
    public final Button confirmButton;
    public final ConstraintLayout formLayout;

    /**
     * Parameter order is the contract with the caller. There are eighteen TextView parameters,
     * five ConstraintLayouts, five FrameLayouts and four ImageViews. Swapping two parameters of
     * the same type still compiles and shows up only as the wrong view changing at run time. The
     * root CoordinatorLayout comes first.
     */
    public CheckoutAddressBinding(CoordinatorLayout coordinatorLayout, AddressEditView addressEditView, AppBarLayout appBarLayout, Button confirmButton, AppCompatImageView backImage, Button cancelButton, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView hintText, TextView errorText, FrameLayout mapContainer, ConstraintLayout headerLayout, ConstraintLayout formLayout, ConstraintLayout footerLayout, FrameLayout progressContainer, ImageView iconImage, ImageView pinImage, ImageView closeImage, ImageView arrowImage, LinearLayoutCompat actionsLayout, LinearLayout fieldsLayout, LinearLayout cityLayout, LinearLayout streetLayout, FrameLayout overlayContainer, LinearLayoutCompat buttonsLayout, MapView mapView, FrameLayout mapFrame, FrameLayout searchFrame, ConstraintLayout bottomLayout, TextView captionText, SwitchCompat saveSwitch, RecyclerView suggestionsList, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, SwitchCompat defaultSwitch, McSwitcherView switcherView, TermsView termsView, Toolbar toolbar, TextView titleLabel, TextView cityLabel, TextView streetLabel, TextView houseLabel, TextView tipLabel, TextView entranceLabel, TextView floorLabel, TextView intercomLabel, TextView commentLabel, TextView deliveryLabel, TextView totalLabel, TextView paymentLabel, TextView noteLabel) {
        // Each argument goes straight into the field of the same name. No view is checked for
        // null, so a missing view fails only when a caller dereferences that field.
        this.coordinatorLayout = coordinatorLayout;
        this.addressEditView = addressEditView;
        this.appBarLayout = appBarLayout;
        this.confirmButton = confirmButton;
        this.backImage = backImage;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.mapContainer = mapContainer;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.progressContainer = progressContainer;
        this.iconImage = iconImage;
        this.pinImage = pinImage;
        this.closeImage = closeImage;
        this.arrowImage = arrowImage;
        this.actionsLayout = actionsLayout;
        this.fieldsLayout = fieldsLayout;
        this.cityLayout = cityLayout;
        this.streetLayout = streetLayout;
        this.overlayContainer = overlayContainer;
        this.buttonsLayout = buttonsLayout;
        this.mapView = mapView;
        this.mapFrame = mapFrame;
        this.searchFrame = searchFrame;
        this.bottomLayout = bottomLayout;
        this.captionText = captionText;
        this.saveSwitch = saveSwitch;
        this.suggestionsList = suggestionsList;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.defaultSwitch = defaultSwitch;
        this.switcherView = switcherView;
        this.termsView = termsView;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.cityLabel = cityLabel;
        this.streetLabel = streetLabel;
        this.houseLabel = houseLabel;
        this.tipLabel = tipLabel;
        this.entranceLabel = entranceLabel;
        this.floorLabel = floorLabel;
        this.intercomLabel = intercomLabel;
        this.commentLabel = commentLabel;
        this.deliveryLabel = deliveryLabel;
        this.totalLabel = totalLabel;
        this.paymentLabel = paymentLabel;
        this.noteLabel = noteLabel;
    }

    /**
     * Fulfils the ViewBinding contract by returning the coordinatorLayout given as the first
     * constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
