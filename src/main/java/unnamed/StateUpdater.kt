/*
 * Acts as a callback whose updateKind selects how popup updates updateTarget: choosing one of two
 * text values, mapping a delivery config result to a restaurants LiveData, binding a divided
 * loyalty item, toggling a panel, or switching loading state. Kinds 0 to 3 have their own
 * branches, and every other kind falls to the loading branch.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class StateUpdater(val updateTarget: Any, val updateKind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(popup: Any?): Any {
        when (updateKind) {
            0 -> {
                updateTarget as ValueHolder<Any?>
                popup as androidx.compose.foundation.text.modifiers.b.a
                updateTarget.setValue(if (popup.c) popup.b else popup.a)
                return Unit
            }
            1 -> {
                updateTarget as RestaurantExt

                // A failed result and a missing config both give null here. Null yields a LiveData
                // already holding an empty list, instead of starting a load on IoContext.context.
                val deliveryConfig = (popup as Result<*>).getOrNull() as DeliveryConfig?

                return deliveryConfig?.let {
                    liveData(
                        IoContext.context,
                        block = SuitableRestaurantsBlock(updateTarget, it, null) as suspend LiveDataScope<Any?>.() -> Unit
                    )
                } ?: MutableLiveData(emptyList<Any?>())
            }
            2 -> {
                updateTarget as MultiCallback
                popup as ItemViewHolder
                popup.itemView.setTag(R.id.divided, true)
                popup.bind(LoyaltyAwardBinder(popup, updateTarget))
                return Unit
            }
            3 -> {
                updateTarget as PhoneChangeBinding
                popup as Boolean

                // When the visibility already matches, nothing runs, so an unchanged value starts
                // no transition.
                if (updateTarget.panel.isVisible != popup) {
                    Transitions.beginDelayed(updateTarget.container, null)
                    updateTarget.panel.isVisible = popup
                }
                return Unit
            }
            else -> {
                updateTarget as LoadingBinding
                popup as Boolean

                // true shows the loading view and disables the action; false reverses both.
                updateTarget.loadingView.isVisible = popup
                updateTarget.actionView.isEnabled = !popup
                return Unit
            }
        }
    }
}
