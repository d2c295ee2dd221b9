/*
 * Reacts to a drawable becoming ready for a subscription card view holder by clearing the card
 * view's background; the loaded drawable, model and target are not used.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.graphics.drawable.Drawable
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo

public class SubscriptionCardDrawableHolder(public val holder: AdapterDelegateViewBindingViewHolder<SubscriptionCardInfo, SubscriptionCardBinding>) : EventHandler3<Drawable> {

    override fun handle(eventTarget: EventTarget?, payload: EventPayload) {
        // Nothing to do here
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: LoadTarget) {
        holder.binding.cardView.background = null
    }
}
