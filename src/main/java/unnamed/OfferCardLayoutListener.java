/*
 * Keeps an offer card's content clear of its footer by matching the content's bottom padding to
 * the observed view's height.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class OfferCardLayoutListener implements View.OnLayoutChangeListener {
    public final OrderingOfferCardFragment fragment;

    public OfferCardLayoutListener(
            OrderingOfferCardFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The height is read from the view instead of from the passed bounds, and it is stored on
        // the fragment even when the binding is gone.
        int height = view.getHeight();
        OrderingOfferCardFragment fragment = this.fragment;
        fragment.footerHeight = height;
        OfferCardBinding binding = fragment.getBinding();
        if (binding != null) {
            // Keep the content's bottom padding in step with the measured height.
            View content = binding.content;
            int paddingBottom = content.getPaddingBottom();
            int footerHeight = fragment.footerHeight;
            // Left, top and right padding are re-read and kept; only the bottom changes, and only
            // when it differs. For example, a 120 px footer with padding 0 sets the bottom padding
            // to 120.
            if (paddingBottom != footerHeight) {
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), footerHeight);
            }
        }
    }
}
