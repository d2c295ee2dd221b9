/*
 * Click action that marks the cart view model busy and then asks the cart navigator to show
 * delivery information. That information is built from two captured ResourceStrings, an info text,
 * the service fee and an extra value. The ResourceStrings are resolved against the captured
 * Resources only when the action runs. The clicked view is not used.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.cart.CartNavigator;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;

import ru.ralnotra.android.common.model.ordering.PlaceOrderCartDeliveryInfo;
import ru.ralnotra.android.common.model.ordering.ServiceFee;
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData;
import ru.ralnotra.android.common.ui.ResourceString;

public final class PlaceOrderClickAction implements Function1 {
    public final HostFragment fragment;
    public final ResourceString primaryText;
    public final Resources resources;
    public final ResourceString secondaryText;
    public final String infoText;
    public final TotalDeliveryInfoData deliveryInfo;
    public final Integer extraValue;

    public PlaceOrderClickAction(HostFragment hostFragment, ResourceString resourceString, Resources resources, ResourceString resourceString2, String string2, TotalDeliveryInfoData totalDeliveryInfoData, Integer n) {
        this.fragment = hostFragment;
        this.primaryText = resourceString;
        this.resources = resources;
        this.secondaryText = resourceString2;
        this.infoText = string2;
        this.deliveryInfo = totalDeliveryInfoData;
        this.extraValue = n;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        HostFragment.Companion companion = HostFragment.FACTORY;
        HostFragment fragment = this.fragment;
        // Busy is set before the navigator call, and this action does not clear it.
        fragment.getCartViewModel().setBusy(true);
        CartNavigator navigator = fragment.getNavigator();
        ResourceString primaryText = this.primaryText;
        Resources resources = this.resources;
        String primary = primaryText.getString(resources);
        String secondary = this.secondaryText.getString(resources);
        // Only the service fee is taken from the delivery info; nothing else in that object is
        // passed on.
        ServiceFee fee = this.deliveryInfo.getServiceFee();
        String infoText = this.infoText;
        Integer extraValue = this.extraValue;
        // Arguments go in the order primary text, secondary text, info text, fee, extra value; the
        // extra value is a nullable Integer and is passed as is.
        navigator.showDeliveryInfo(new PlaceOrderCartDeliveryInfo(primary, secondary, infoText, fee, extraValue));
        return Unit.INSTANCE;
    }
}
