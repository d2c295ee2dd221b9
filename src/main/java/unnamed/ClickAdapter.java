/*
 * Forwards every click to the held action without passing the clicked view, so all views sharing
 * this listener run the same action.
 */
package unnamed;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {
    public final OffersThresholdsClick action;

    public ClickAdapter(OffersThresholdsClick threshold) {
        this.action = threshold;
    }

    @Override
    public final void onClick(View clickedView) {
        action.invoke();
    }
}
