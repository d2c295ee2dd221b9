/*
 * Image-load callback for a subscription card: a failed load is ignored, and a successful one
 * clears the card view's background without using the loaded drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo

class DrawableTarget(val callback: BindingViewHolder<UserSubscriptionCardInfo, SubscriptionCardBinding>) :
    ImageSource<Drawable> {
    override fun handle(
        error: LoadFailure?, target: LoadTarget
    ) {
    }

    override fun handleWith(
        data: Drawable?,
        k: Any,
        result: LoadSource
    ) {
        callback.binding.cardView.background = null
    }
}
