/*
 * Writes each emitted string into the date subtitle, and hides the subtitle when the string is
 * null or empty.
 */
package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class WhatsWrongCollector(
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val status = binding.tvSubtitleDate
        status.text = value
        status.isVisible = !value.isNullOrEmpty()
    }
}
