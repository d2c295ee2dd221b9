/*
 * Shows or hides the comment length warning from each emitted flag. Its text comes from a string
 * resource that takes the 500-character limit.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.ui.ResourceString

class OverLimitCollector(
    private val fragment: Fragment,
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val textView = binding.tvLimitError
        textView.isVisible = value
        // The text is set even while the warning is hidden, so it is ready when the flag turns
        // true.
        textView.text = ResourceString(R.string.common_ui_over_limit_input_text, COMMENT_MAX_LENGTH).resolve(fragment.resources)
    }

    companion object {
        /**
         * Used only in the message; this class checks no lengths itself.
         */
        private const val COMMENT_MAX_LENGTH = 500
    }
}
