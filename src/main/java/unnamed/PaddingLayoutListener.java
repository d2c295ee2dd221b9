/*
 * Tracks a view's laid-out height on every layout change. It stores the height in the fragment's
 * pendingCount and makes the fragment container's bottom padding match it, so content can scroll
 * clear of that view.
 */
package unnamed;

import android.view.View;

public final class PaddingLayoutListener implements View.OnLayoutChangeListener {
    public final OfferDetailsFragment2 fragment;

    public PaddingLayoutListener(OfferDetailsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        OfferDetailsFragment2 offerDetailsFragment2 = this.fragment;
        OfferDetailsFragment2.Companion companion = OfferDetailsFragment2.Companion;
        // The height is recorded even when the binding is null, so the latest value is kept for
        // the fragment's own use.
        offerDetailsFragment2.pendingCount = view.getHeight();
        OfferDetailsBinding binding = offerDetailsFragment2.getBinding48();
        if (binding != null) {
            // Keep the container's bottom padding equal to the measured view height.
            View container = binding.container;
            // setPadding requests a new layout, so skipping it when nothing changed avoids a
            // needless layout pass that would fire this listener again.
            if (container.getPaddingBottom() != offerDetailsFragment2.pendingCount) {
                container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), offerDetailsFragment2.pendingCount);
            }
        }
    }
}
