/*
 * Click listener that moves the owner's pager back to position 0 and ignores the clicked view.
 */
package unnamed;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final ScreenOwner owner;

    public RefreshClickListener(ScreenOwner screenOwner) {
        this.owner = screenOwner;
    }

    @Override
    public final void onClick(View view) {
        DelegatedProperty<Object>[] delegatedProperties = OfferCodeFragment2.delegates;
        this.owner.pager.setPosition(0);
    }
}
