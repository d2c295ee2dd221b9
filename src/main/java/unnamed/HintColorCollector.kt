/*
 * Switches the comment field between an error look and a normal look. A true value gives the error
 * hint color and the error border background; false gives the secondary hint color and the plain
 * background.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector

class HintColorCollector(
    private val fragment: Fragment,
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val editText = binding.etCustomText
        val hintColor = when {
            value -> ContextCompat.getColor(fragment.requireContext(), R.color.text_error)
            else -> ContextCompat.getColor(fragment.requireContext(), R.color.text_secondary)
        }

        val backgroundRes = when {
            value -> R.drawable.feature_order_feedback_error_border_background
            else -> R.drawable.new_design_background
        }
        // Both the hint color and the background are set on every emission, so a false value fully
        // restores the normal look.
        editText.apply {
            setHintTextColor(hintColor)
            setBackgroundResource(backgroundRes)
        }
    }
}
