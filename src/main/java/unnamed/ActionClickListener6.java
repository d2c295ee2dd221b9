/*
 * Sends every click on its view to onRetry of the handler's view model, with no debouncing or
 * state checks of its own.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener6 implements View.OnClickListener {

    public final SectionLifecycleBinder handler;

    public ActionClickListener6(SectionLifecycleBinder handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.viewModel.onRetry();
    }
}
