/*
 * Shows an editable address card that is filled from an Address passed in the arguments. The card
 * forwards each edit of the address view to AddressEditCardViewModel. Save hands over the view's
 * current address, then lets the view model run onSaveClicked with close as its callback. close
 * publishes a shared close event through the companion LiveData and pops the back stack. Observers
 * keep the button's enabled state and the progress view in sync with the view model.
 */
package ru.ralnotra.android.feature.ordering.checkout.address

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.feature.ordering.R

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressEditCardBinding

class AddressEditCardFragment : Fragment(R.layout.feature_ordering_address_edit_card), BottomSlideContent {

    private val viewModel: AddressEditCardViewModel by ViewModelInjector()

    /**
     * Read lazily, first in onViewCreated. checkNotNull throws if the fragment was built without
     * create() putting an address under ARG_ADDRESS.
     */
    private val address: Address by lazy { checkNotNull(requireArguments().getParcelable<Address>(ARG_ADDRESS)) }

    private val navigatorInjector = NavigatorInjector()

    /**
     * The binding is nullable, so every use goes through ?. and is skipped when no binding is
     * available.
     */
    private val binding: FeatureOrderingAddressEditCardBinding? by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingAddressEditCardBinding.bind(fragment.requireView())
    }

    fun hasToolbar(): Boolean = true

    fun isRootScreen(): Boolean = true

    fun isBackEnabled(): Boolean = false

    fun isFullscreen(): Boolean = false

    fun showsBottomBar(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of the fragment, not only after close(), so the event also fires
        // when leaving by other routes.
        viewModel.senEvent("checkout_address_edit_close")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentAddress = address
        binding?.apply {
            tvAddress.text = currentAddress.shortAddress
            tvCity.text = currentAddress.city
            addressView.displayAddress(currentAddress)
        }
        binding?.apply {
            addressView.setTapListener(
                { viewModel.senEvent("llApartment") },
                { viewModel.senEvent("switchApartment") }
            )
            addressView.addressUpdateListener = { viewModel.onAddressChanged(it) }
            addressView.setEditTextStyle(AddressEditView.AddressViewStyle.BORDER)
            btnPositive.setOnClickListener {
                // The view's report is debounced, so the latest edits are handed over before saving.
                viewModel.onAddressChanged(addressView.getCurrentAddress())
                viewModel.onSaveClicked { close() }
            }
        }
        // start is given the same address the card was just filled with.
        viewModel.start(currentAddress)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again for each new view.
        viewModel.isPositiveButtonEnabled.observe(viewLifecycleOwner) { binding?.btnPositive?.isEnabled = it }
        viewModel.progress.observe(viewLifecycleOwner) { binding?.progressView?.isVisible = it }
    }

    private fun close() {
            // The event is set before popping so that observers of addressEditCardCloseEvent see
            // it. The LiveData lives in the companion, so it is shared by all instances and keeps
            // its last value for observers that attach later.
            _pendingEvents.value = Event(Unit)
            parentFragmentManager.popBackStack()
    }

    fun onBackHandled() {
    }

    fun onAddressScreenShown() {
    }

    companion object {
        private val _pendingEvents = MutableLiveData<Event<Unit>>()
        val addressEditCardCloseEvent: LiveData<Event<Unit>> = _pendingEvents

        private const val ARG_ADDRESS = "address"

        /**
         * Puts the address in the arguments under ARG_ADDRESS. The lazy address property reads it
         * from there.
         */
        fun create(address: Address) = AddressEditCardFragment().apply {
            arguments = bundleOf(ARG_ADDRESS to address)
        }
    }
}
