/*
 * Keeps a scroll indicator in a ProfileDeleteBinding in step with the scroll position of the view
 * being laid out.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

public final class ScrollStateListener implements View.OnLayoutChangeListener {

    public final ProfileDeleteBinding binding;

    public ScrollStateListener(final ProfileDeleteBinding binding) {
        this.binding = binding;
    }

    // The indicator is active while the content can still scroll down.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        KProperty<Object>[] delegatedProperties = ProfileDeleteFragment.$$delegatedProperties;
        // Direction 1 checks for downward scrolling. The check runs again on every layout change,
        // whatever the old and new bounds are.
        this.binding.scrollIndicator.setActivated(view.canScrollVertically(1));
    }
}
