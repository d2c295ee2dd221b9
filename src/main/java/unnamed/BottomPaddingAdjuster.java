/*
 * After each layout change of the watched view, copies its height into the bottom padding of the
 * binding's content view and keeps the other three paddings.
 */
package unnamed;

import android.view.View;

public final class BottomPaddingAdjuster implements View.OnLayoutChangeListener {
    public final CartBinding binding;

    public BottomPaddingAdjuster(CartBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CartFragment.CartFragmentFactory cartFragmentFactory = CartFragment.FACTORY;
        View contentView = this.binding.contentView;
        // setPadding requests a new layout, so skipping equal values stops this listener from
        // starting layout passes that change nothing.
        if (contentView.getPaddingBottom() != view.getHeight()) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), view.getHeight());
        }
    }
}
