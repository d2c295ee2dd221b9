/*
 * Shows the order total as a ruble price in the subtitle, together with the dot divider before it;
 * a null total hides both.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector

class PriceCollector(
    private val fragment: Fragment,
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<Float?> {
    override suspend fun emit(value: Float?) {
        val price = binding.tvSubtitleTotal
        // RubPriceFormatter formats the amount, and the result is placed into the price string
        // resource.
        val formattedPrice = value?.let { amount ->
            fragment.resources.getString(R.string.common_ui_price_rub, RubPriceFormatter.formatter.format(amount))
        }

        price.text = formattedPrice
        // The dot shares the price's visibility, so a divider never shows without a price.
        binding.tvSubtitleDividerDot.isVisible = !formattedPrice.isNullOrEmpty()
        price.isVisible = !formattedPrice.isNullOrEmpty()
    }
}
