/*
 * Shows an overlay listing delivery addresses, optionally with one preselected by id, plus a row
 * for adding a new address and edit buttons that open address settings. Clicks go to
 * AddressListViewModel and the navigator, and the fragment renders the view model's loading flag,
 * item list and one-shot events. The view model is started and the adapter is built in onCreate,
 * so both survive view recreation. Observers are bound to the view lifecycle in
 * onViewStateRestored, and the adapter is detached from the RecyclerView in onDestroyView.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListFragmentBinding
import ru.ralnotra.android.feature.ordering.shared.common.DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM

class AddressListFragment : FixedHeightOverlayFragment() {

    companion object {
        /**
         * The id may be null, which means no address is preselected. It is stored under the same
         * key that onCreate reads back.
         */
        fun create(checkedAddressId: String? = null) = AddressListFragment().apply {
            arguments = Bundle().apply {
                putString("checkedAddressId", checkedAddressId)
            }
        }
    }

    private val viewModel: AddressListViewModel by ViewModelInjector()
    private val navigator: AddressListNavigator by NavigatorInjector()
    /**
     * Binds to childView, the inner view made by createInnerView, not the overlay's root.
     * requireNotNull throws if that view does not exist yet.
     */
    private val binding by fragmentViewBinding {
        FeatureOrderingAddressListFragmentBinding.bind(requireNotNull(childView))
    }

    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, and passes on the id given to
        // create().
        viewModel.start(
            checkedAddressId = requireArguments().getString("checkedAddressId")
        )
        adapter = AsyncListDifferDelegationAdapter(
            AddressListItemCallback(),
            addressItemAdapterDelegate(
                onItemClick = { viewModel.onAddressClick(it) },
                onEditClick = { navigator.goToAddressSettings(it.id) }
            ),
            addAddressItemAdapterDelegate(
                onAddAddressClick = {
                    viewModel.onAddAddressClick()
                    navigator.goToAddressSettings(null)
                }
            )
        )
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.feature_ordering_address_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(
            DividedItemDecoration(
                context = view.context
            )
        )
        binding.recyclerView.adapter = adapter
        binding.ivClose.setOnClickListener {
            viewModel.onCloseClick()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Progress bar and list swap visibility. isInvisible keeps both views' layout space while
        // hidden.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isInvisible = !loading
            binding.recyclerView.isInvisible = loading
        }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
        // Observers use viewLifecycleOwner, so observers from an old view are removed when it is
        // destroyed and do not pile up.
        viewModel.hideNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigateHide()
        })
        viewModel.noDeliveryEvent.observe(viewLifecycleOwner, EventObserver {
            // The dialog is shown in the child fragment manager under a fixed tag.
            NotificationDialogFragment.create(
                params = DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM
            ).show(
                childFragmentManager,
                "delivery_unavailable"
            )
        })
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment. Clearing it first lets the RecyclerView drop
        // its hold on the adapter before the view goes.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onBeforeHide() {
        viewModel.onBeforeHide()
    }
}
