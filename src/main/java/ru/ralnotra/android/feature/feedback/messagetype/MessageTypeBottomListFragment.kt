/*
 * Shows a bottom list with one radio item per FeedbackData.visibleFeedbackTypes entry, in that
 * order. A tap posts the type to the shared _liveFeedbackType and then calls navigateHide.
 */
package ru.ralnotra.android.feature.feedback.messagetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.ui.databinding.MessageTypeBottomListItemBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.feedback.R
import ru.ralnotra.android.feature.feedback.databinding.FragmentFeedbackTypesBinding

class MessageTypeBottomListFragment : FixedHeightOverlayFragment() {

    /**
     * Bound from childView, which must be non-null by the first read or requireNotNull throws.
     */
    private val binding by fragmentViewBinding { FragmentFeedbackTypesBinding.bind(requireNotNull(childView)) }

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_feedback_types, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvItemTitle.text = getString(R.string.feature_feedback_message_type_title)
        FeedbackData.visibleFeedbackTypes.forEach { type ->
            val rgReason = binding.rgReason
            // This local binding shadows the fragment's binding. Passing true attaches each
            // inflated item to rgReason at once.
            val binding = MessageTypeBottomListItemBinding.inflate(layoutInflater, rgReason, true)
            configItem(binding, type)
        }
    }

    private fun configItem(itemBinding: MessageTypeBottomListItemBinding, type: FeedbackData.FeedbackType) {
        itemBinding.radioBtn.text = getString(type.toStringRes())
        // Every item is inflated from the same layout, so without a fresh id all the buttons would
        // share one id.
        itemBinding.radioBtn.id = ViewCompat.generateViewId()
        itemBinding.radioBtn.setOnClickListener {
            // postValue delivers on the main thread later. If two taps post before delivery,
            // observers see only the last type.
            _liveFeedbackType.postValue(Event(type))
            navigateHide()
        }
    }
}
