/*
 * Callback that takes an optional Throwable and removes the size pre-draw listener from its
 * observer. The throwable is ignored, so the removal happens in every case.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

private class ViewTreeObserverRemover(
    private val viewHolder: ViewSizeResolver<View>,
    private val observer: ViewTreeObserver,
    private val listener: SizePreDrawListener
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        viewHolder.removePreDrawListener(observer, listener)
    }
}
