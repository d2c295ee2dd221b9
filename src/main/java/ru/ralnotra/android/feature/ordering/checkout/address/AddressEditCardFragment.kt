package ru.ralnotra.android.feature.ordering.checkout.address

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ordering.Address

import unnamed.AddressEditCardViewModel
import unnamed.FeatureOrderingAddressEditCardBinding
import unnamed.PartnerCardView

class AddressEditCardFragment : Fragment(R.layout.feature_ordering_address_edit_card), PartnerCardView {

    private val viewModel: AddressEditCardViewModel by ViewModelInjector()

    private val address: Address by lazy { AddressEditCardFragmentArgs.fromBundle(requireArguments()).address }

    private val navigatorInjector = NavigatorInjector()

    private val binding by viewBinding(FeatureOrderingAddressEditCardBinding::bind)

    override fun hasToolbar(): Boolean = true

    override fun isRootScreen(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isFullscreen(): Boolean = false

    override fun showsBottomBar(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs when the fragment is recreated on a configuration change, so this
        // close event is logged then too.
        viewModel.analytics.logEvent("checkout_address_edit_close", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentAddress = address
        binding?.apply {
            tvAddress.text = currentAddress.shortAddress
            tvCity.text = currentAddress.city
            addressView.setAddress(currentAddress)
        }
        binding?.apply {
            addressView.setClickListeners(
                { viewModel.onSearchAddressClick() },
                { viewModel.onFloorClick() }
            )
            addressView.setAddressUpdateListener { viewModel.onAddressUpdated(it) }
            addressView.setEditTextStyle(AddressEditView.EditTextStyle.BORDER)
            btnPositive.setOnClickListener { viewModel.onSaveClick() }
        }
        viewModel.addressState.value = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so each new view gets fresh observers and the
        // old ones are dropped with the old view.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Posted before popping so listeners hear about the close even after this fragment
            // leaves the back stack.
            _pendingEvents.value = Event(Unit)
            parentFragmentManager.popBackStack()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            binding?.addressView?.setErrorMessage(error)
        }
    }

    override fun onBackHandled() {
    }

    override fun onAddressScreenShown() {
    }

    companion object {
        /**
         * Static, so it outlives every fragment instance; a new observer receives the last posted
         * Event at once.
         */
        private val _pendingEvents = MutableLiveData<Event<Unit>>()
        val pendingEvents: MutableLiveData<Event<Unit>> = _pendingEvents
    }
}
