/*
 * Formats each emitted value into the address subtitle through a string resource, and shows that
 * subtitle only when the value is neither null nor empty.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(
    private val fragment: Fragment,
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val addressText = binding.tvSubtitleAddress
        // A null value is formatted as an empty string, so the resource always gets an argument,
        // even while the view is hidden.
        addressText.text = fragment.resources.getString(R.string.feature_order_feedback_subtitle_address, value.orEmpty())
        addressText.isVisible = !value.isNullOrEmpty()
    }
}
