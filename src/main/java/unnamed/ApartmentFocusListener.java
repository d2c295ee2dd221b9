/*
 * Reports to the address map fragment's view model that the apartment field took focus, using a
 * fixed field key; losing focus sends nothing.
 */
package unnamed;

import android.view.View;

public final class ApartmentFocusListener implements View.OnFocusChangeListener {
    public final AddressMapFragment host;

    public ApartmentFocusListener(AddressMapFragment host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AddressMapFragment.Companion companion = AddressMapFragment.Companion;
        if (z) {
            this.host.getViewModel().onFieldFocused("etApartment");
        }
    }
}
