/*
 * Screen-level operations for the overlay, loading state, back navigation and error dialog, on top
 * of back-press handling.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler

interface ScreenControl : BackPressHandler {

    fun clearOverlay()

    fun setLoading(loading: Boolean)

    fun goBack(onBack: () -> Unit)

    fun showErrorDialog()
}
