/*
 * Marks the tag section as being in error or not. True gives the question text the error color and
 * the chip area the error border; false restores the primary text color and the plain background.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector

class TextColorCollector(
    private val fragment: Fragment,
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val textColor = when {
            value -> ContextCompat.getColor(fragment.requireContext(), R.color.text_error)
            else -> ContextCompat.getColor(fragment.requireContext(), R.color.text_primary)
        }

        val backgroundRes = when {
            value -> R.drawable.feature_order_feedback_error_border_background
            else -> R.drawable.new_design_background
        }
        // Both properties are set on every emission, so each state fully replaces the other.
        binding.run {
            tvWhatsWrong.setTextColor(textColor)
            chipOptions.setBackgroundResource(backgroundRes)
        }
    }
}
