/*
 * Acts as one callback whose constructor id picks one of six actions on actionTarget, with popup
 * as the argument: binding a choices header, forwarding a click, building a LiveData, selecting an
 * unavailable cart item, building a success view state, or drawing random characters. Each branch
 * casts actionTarget and popup to the types it needs, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment
import ru.evtatia.sdk.auth.finishing.success.impl.SuccessScreenConfig
import ru.evtatia.sdk.auth.finishing.success.impl.SuccessViewState
import ru.evtatia.sdk.auth.phone.countries.presentation.Randoms
import ru.evtatia.sdk.auth.utils.PasswordCharsets

class ActionDispatcher(val actionTarget: Any, val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(popup: Any?): Any {
        when (id) {
            0 -> {
                val holder = actionTarget as ItemViewHolder
                val context = holder.context
                // Counts above 20 are shown as digits, while 0 to 20 index the string array
                // directly. Count 3 reads entry 3 and count 25 gives "25", so the array must hold
                // at least count + 1 entries.
                val choiceNumber = if ((holder.currentItem() as ChoicesHeader).count > 20) {
                    (holder.currentItem() as ChoicesHeader).count.toString()
                } else {
                    context.resources.getStringArray(R.array.feature_ordering_product_choice_number)[(holder.currentItem() as ChoicesHeader).count]
                }
                (holder.itemView as? TextView)?.text = context.resources.getQuantityString(
                    R.plurals.feature_ordering_product_choices_header,
                    (holder.currentItem() as ChoicesHeader).count,
                    choiceNumber
                )
                return Unit
            }
            1 -> {
                (actionTarget as OrderingCheckoutFragment).onButtonClicked()
                return Unit
            }
            2 -> return liveData(
                block = MapViewModel.TrackerDataLoader(actionTarget as MapViewModel, null) as suspend LiveDataScope<Any?>.() -> Unit
            )
            3 -> {
                (actionTarget as UnavailableCartFragment).viewModel.onItemSelected(popup as String, false)
                return Unit
            }
            4 -> {
                val config = actionTarget as SuccessScreenConfig
                val result = popup as AuthFinishResult
                return SuccessViewState(result.first, result.second, result.third, config.first, config.second)
            }
        }
        // For any other id, popup is the count, and each of the 1..count draws takes a character
        // at an index from Randoms.nextIndex over chars; a count of 0 or less gives an empty list.
        val chars: CharArray = actionTarget as CharArray
        val count = popup as Int
        return (1..count).map { chars[Randoms.nextIndex(PasswordCharsets.random, 0, chars.size)] }
    }
}
