/*
 * Shows a bonus message in a fixed-height overlay and hides it when the user closes or
 * acknowledges it. create puts the message into the arguments bundle, and onViewCreated reads it
 * back into the text view. Only the close icon reports to the view model before hiding.
 */
package ru.ralnotra.android.feature.ordering.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingBonusInfoFragmentBinding

class BonusInfoFragment : FixedHeightOverlayFragment() {

    /**
     * requireNotNull throws if childView is still null when the binding is first read.
     */
    private val binding by fragmentViewBinding {
        FeatureOrderingBonusInfoFragmentBinding.bind(requireNotNull(childView))
    }
    private val viewModel: BonusInfoViewModel by ViewModelInjector()

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.feature_ordering_bonus_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or missing key gives an empty message instead of null.
        binding.tvMessage.text = arguments?.getString(MESSAGE_KEY) ?: ""
        binding.ivClose.setSafeOnClickListener {
            viewModel.closeClick()
            navigateHide()
        }

        // Unlike the close icon, this button hides the overlay without logging an analytics event.
        binding.btnClearly.setSafeOnClickListener {
            navigateHide()
        }
    }

    companion object {

        private const val MESSAGE_KEY = "infoMessage"

        fun create(message: String) = BonusInfoFragment().apply {
            arguments = bundleOf(
                MESSAGE_KEY to message
            )
        }
    }
}
