/*
 * Drawable-ready callback that marks the fragment as having received success. It then refreshes
 * the fragment's views if it is still loading; otherwise it posts the stored callback to the price
 * card container's message queue.
 */
package unnamed

import android.graphics.drawable.Drawable

public class DrawableTargetCallback(
    private val target: SubscriptionCodeFragment,
    private val view: PriceCardViews,
    private val callback: Drawable2,
) : DrawableTarget2() {
  override fun onDrawableReady(drawable: Drawable) {
      this.target.isSuccessReceived = true
      if (this.target.isLoading) {
          this.target.updateViewsState()

      } else {
          val view = this.view.container
          val runnable = DrawableCallbackRunnable(this.callback)
          view.post(runnable)
      }
  }
}
