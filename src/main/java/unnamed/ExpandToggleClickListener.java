/*
 * Click handler that flips the fragment's expanded flag, shows or hides the content view, and
 * rotates the arrow to 180 degrees when expanded and back to 0 when collapsed.
 */
package unnamed;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final BindingFragment fragment;

    public ExpandToggleClickListener(BindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ExpandState state = (ExpandState) this.fragment.getState();
        state.expanded = !((ExpandState) this.fragment.getState()).expanded;
        ExpandViews views = (ExpandViews) this.fragment.views;
        // Follows the view's own current visibility: VISIBLE (0) becomes GONE (8), and any other
        // value, INVISIBLE included, becomes VISIBLE.
        views.content.setVisibility((views.content.getVisibility() == 0) ? 8 : 0);
        float arrowRotation = ((ExpandState) this.fragment.getState()).expanded ? 180.0F : 0.0F;
        views.arrow.animate().rotation(arrowRotation).start();
    }
}
