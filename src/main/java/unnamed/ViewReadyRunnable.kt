/*
 * A Runnable that calls onViewReady on the fragment's map view model.
 */
package unnamed

import android.view.View

internal class ViewReadyRunnable(
    private val view: View,
    private val context: AvailableRestaurantsMapFragment,
) : Runnable {
    override fun run() {
        context.viewModel.onViewReady()
    }
}
