/*
 * A single callable object holds three unrelated callbacks, chosen by the integer kind given at
 * construction, each casting target to the owner it needs. Kind 0 sets a title view holder's
 * header text. Kind 1 turns a nullable sticker id into LiveData of the loaded sticker. Any other
 * kind opens a street prize's send form and logs a click event. The casts assume target and value
 * fit the kind; a mismatch throws ClassCastException.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

/** Shared callback whose behaviour is chosen by [kind]; [target] is the captured owner. */
class PrizeStreetHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = target as TitleViewHolder
                val textView = holder.itemView as? TextView
                // Only a TextView item view gets the title; any other view is left untouched, and
                // Unit is still returned.
                if (textView != null) {
                    val title = (holder.item as CustomizationHeader).title
                    textView.text = title.resolve(holder.context.resources)
                }
                return Unit
            }
            1 -> {
                val loader = target as StickerLoader
                // A null id gives LiveData already holding null; otherwise the liveData builder
                // runs the loader in a coroutine once observed and emits its result.
                val stickerId = value as String?
                return stickerId?.let { liveData { emit(loader.load(it)) } } ?: MutableLiveData(null)
            }
            else -> {
                val fragment = target as StreetPrizeFragment
                val prize = value as StreetPrizeItem
                fragment.navigator.openSendForm(
                    prize.stickerId,
                    prize.prizeId,
                    prize.claimStatus,
                    prize.partnerId,
                    prize.details
                )
                val viewModel = fragment.viewModel
                val analytics = viewModel.analytics
                // The event always carries the screen name and a click flag; city is added only
                // when the view model has one.
                val params = mutableMapOf<String, Any>(
                    "screen_name" to viewModel.screen.name,
                    "view_clicked" to true
                )
                viewModel.city?.let { params["city"] = it }
                analytics.trackEvent("mnp_street_prize_click_send_form", params)
                return Unit
            }
        }
    }
}
