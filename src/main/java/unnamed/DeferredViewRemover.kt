/*
 * Callback that removes the view through inner, but only while outer is not finished.
 */
package unnamed

import android.view.View

internal class DeferredViewRemover(
    private val outer: Worker2,
    private val inner: Worker2,
    private val view: View
) : Function0<Unit> {
    override fun invoke() {
        if (!outer.isFinished) {
            inner.removeView(view)
        }
    }
}
