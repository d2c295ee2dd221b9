/*
 * When the watched view gains focus, tells the fragment's view model that the field labelled
 * "etEntrance" was focused; losing focus does nothing.
 */
package unnamed;

import android.view.View;

public final class FocusLogListener implements View.OnFocusChangeListener {
    public final AddressMapFragment fragment;

    public FocusLogListener(AddressMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.getViewModel().onFieldFocused("etEntrance");
        }
    }
}
