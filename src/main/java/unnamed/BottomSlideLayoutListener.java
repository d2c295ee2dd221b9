/*
 * Raises a bottom slide view's initial height after each layout of the watched view, so that the
 * height covers the view's top offset plus a third of its height.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class BottomSlideLayoutListener implements View.OnLayoutChangeListener {

    public final AddressMapBinding slideBinding;

    public BottomSlideLayoutListener(AddressMapBinding addressMapBinding) {
        this.slideBinding = addressMapBinding;
    }

    @Override
    public final void onLayoutChange(
        View view,
        int left, int top, int right, int bottom,
        int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        View containerView = this.slideBinding.containerView;
        BottomSlideView bottomSlideView = this.slideBinding.bottomSlideView;
        // 8 is View.GONE, so a hidden container leaves the sheet height as it is.
        if (containerView.getVisibility() != 8) {
            // Adds the container's top to the view's top; e.g. 100 + 40 = 140, and a 300 px view
            // then gives 140 + 100 = 240.
            int viewTop = containerView.getTop() + view.getTop();
            // The sheet starts low enough to show the top third of the view
            int initialHeight = (view.getHeight() / 3) + viewTop;
            // Only ever raises the height, so a later smaller layout never shrinks it.
            if (bottomSlideView.getInitialHeight() < initialHeight) {
                bottomSlideView.setInitialHeight(initialHeight);
            }
        }
    }
}
