/*
 * Shows a RecyclerView list driven by AddressListViewModel and reports the chosen address back to
 * the caller. Arguments from newInstance seed the view model in onCreate, which also builds an
 * adapter with two delegates. onViewCreated attaches that adapter, and onViewStateRestored then
 * adds the LiveData observers. When the view model emits on events, the checked address is
 * selected in a coroutine and passed to AddressEvents.selectedAddress, and the screen navigates
 * up. In test mode, analytics events record when the view is shown and when it is torn down.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListFragmentBinding

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ListItem

internal class AddressListFragment : Fragment(R.layout.feature_ordering_address_list_fragment),
    ChildFragmentCallbacks {
    private val viewModel: AddressListViewModel by ViewModelInjector()
    private val navigator: NavigationTarget by NavigatorInjector()

    override val shouldRetainState: Boolean = true

    override val isEnabledFlag: Boolean get() = false
    override val hasToolbar: Boolean get() = false
    override val isTopLevel: Boolean get() = true
    override val isBackAllowed: Boolean get() = true

    private val binding: FeatureOrderingAddressListFragmentBinding? by viewBinding(
            FeatureOrderingAddressListFragmentBinding::bind
    )

    /**
     * requireArguments throws IllegalStateException when no arguments bundle is set, so the
     * fragment must be created through newInstance. getBoolean yields false for a missing key.
     */
    private val isTestMode: Boolean by lazy { requireArguments().getBoolean(IS_TEST_KEY) }

    private val isShowDialog: Boolean by lazy { requireArguments().getBoolean(SHOW_DIALOG_KEY) }

    /**
     * Built in onCreate and outlives each view, so the same adapter instance is attached to every
     * RecyclerView this fragment creates.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    override fun onRetry() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so it resets checkedAddressId to the argument value, which
        // is null when newInstance got no id.
        viewModel.checkedAddressId.value = requireArguments().getString(CHECKED_ADDRESS_ID_KEY)
        viewModel.isTestMode = isTestMode
        // The first delegate gets lambdas that read viewModel.items at call time and write an id
        // into viewModel.selectedAddressId. The second is wired to AddAddressAction with this
        // fragment.
        adapter = AsyncListDifferDelegationAdapter(
                changePayloadDelegate = CheckableChangePayload(),
                DelegateAdapter(
                        vhBinderDelegate = AddressItemBindingFactory(),
                        clickInvokeDelegate = AddressItemPredicate(3, 0),
                        changeInvokeDelegate = CollectEventsLambda(
                                items = { viewModel.items },
                                forEach = { viewModel.selectedAddressId = it }
                        ),
                        eventInvoke = ItemDelegateInflater
                ),
                DelegateAdapter(
                        vhBinderDelegate = AddButtonBindingFactory(0),
                        clickInvokeDelegate = AddButtonPredicate(3, 0),
                        changeInvokeDelegate = AddButtonInitializer(AddAddressAction(this@AddressListFragment, 0), 0),
                        eventInvoke = AddButtonInflater
                )
        )
        // Because this sits in onCreate, it repeats whenever the fragment is created again with
        // the same arguments.
        if (isShowDialog) {
            viewModel.eventsLiveData.invoke()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the long-lived adapter from keeping a reference to the
        // RecyclerView of the view being destroyed.
        binding?.recyclerView?.adapter = null
        if (isTestMode) {
            viewModel.analyticsTracker.logEvent("dff_address_list_skip", null)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isTestMode) {
            viewModel.analyticsTracker.logEvent("dff_address_list_show", null)
        }
        // binding is tied to the view, and requireNotNull throws IllegalArgumentException if it is
        // absent.
        val b = requireNotNull(binding)
        val reclyclerView = b.recyclerView
        reclyclerView.addItemDecoration(AddressDividerDecoration(view.context))
        reclyclerView.adapter = adapter
        b.ivClose.setOnClickListener(ScreenClickListener(this, 0))
    }

    override fun onCollapsed() {
        // no-op
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val b = requireNotNull(binding)
        // Observers use viewLifecycleOwner, so each view gets a fresh set that is removed with it.
        // They are registered after onViewCreated has attached the adapter.
        viewModel.addressesLiveData.observe(viewLifecycleOwner, Observer(AddressListBindingRenderer(b, 0)))
        viewModel.combinedAddressesLiveData.observe(viewLifecycleOwner, Observer(AdapterItemsRenderer(this, 0)))
        // navigator.goUp runs on every emission, even when no address is checked. The passed
        // address is null when addresses has no value or no id matches.
        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            val checkedAddressId = viewModel.checkedAddressId.value
            if (checkedAddressId != null) {
                // viewModelScope is not tied to this fragment's view, so the selection keeps
                // running after goUp removes the screen.
                viewModel.viewModelScope.launch(LaunchContext) {
                    SelectAddressCoroutine(viewModel, checkedAddressId).run()
                }
                AddressEvents.selectedAddress.invoke(
                        viewModel.addresses.value?.firstOrNull { it.id == checkedAddressId }
                )
            }
            navigator.goUp()
        })
        viewModel.deliveryUnavailableEvents.observe(viewLifecycleOwner, EventObserver {
            // The dialog goes to childFragmentManager under the tag delivery_unavailable.
            DeliveryUnavailableDialog.newInstance(deliveryUnavailableArgs())
                    .show(childFragmentManager, "delivery_unavailable")
        })
    }

    companion object {
        /**
         * Defaults give no preselected address, test mode off and no dialog; the Bundle is kept by
         * the fragment manager across recreation.
         */
        fun newInstance(
            checkedAddressId: String? = null,
            isTestMode: Boolean = false,
            isShowDialog: Boolean = false
        ): AddressListFragment {
            return AddressListFragment().apply {
                arguments = Bundle().apply {
                    putString(CHECKED_ADDRESS_ID_KEY, checkedAddressId)
                    putBoolean(IS_TEST_KEY, isTestMode)
                    putBoolean(SHOW_DIALOG_KEY, isShowDialog)
                }
            }
        }

        private const val CHECKED_ADDRESS_ID_KEY = "checkedAddressId"
        private const val IS_TEST_KEY = "IS_TEST_KEY"
        private const val SHOW_DIALOG_KEY = "SHOW_DIALOG_KEY"
    }
}
