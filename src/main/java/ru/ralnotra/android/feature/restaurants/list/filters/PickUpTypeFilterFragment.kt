/*
 * Shows an overlay of six pick-up-type checkboxes and keeps them in step with
 * PickUpTypeFilterViewModel. The starting selection arrives as a fragment argument set by create
 * and is handed to the view model in onCreate. Each checkbox click toggles one FilterId there, and
 * the published set is drawn back onto every checkbox. Done hides the overlay only once the view
 * model's close event arrives, while the close icon logs and hides at once without that event.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializableList
import ru.ralnotra.android.feature.restaurants.list.R
import ru.ralnotra.android.feature.restaurants.list.databinding.FeatureRestaurantListFragmentFilterPickUpTypeBinding
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId.PICK_UP_AT_THE_TABLE
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId.PICK_UP_EAT_IN
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId.PICK_UP_MC_AUTO
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId.PICK_UP_NIGHT_WINDOW
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId.PICK_UP_PARKING
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId.PICK_UP_TAKEAWAY

class PickUpTypeFilterFragment : FixedHeightOverlayFragment() {

    /**
     * First read in onCreate, so ViewModelInjector must be able to supply it by then.
     */
    val viewModel: PickUpTypeFilterViewModel by ViewModelInjector()
    /**
     * Binds the inflated child view rather than the fragment root; requireNotNull throws if
     * childView is still null when binding is first read, so binding is only used from
     * onViewCreated on.
     */
    private val binding: FeatureRestaurantListFragmentFilterPickUpTypeBinding by fragmentViewBinding {
        FeatureRestaurantListFragmentFilterPickUpTypeBinding.bind(
            requireNotNull(childView)
        )
    }

    /**
     * Backed by args.serializableList; create assigns it before the fragment is shown, and
     * onCreate reads it.
     */
    private var filters: List<FilterId> by args.serializableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start clears the view model's set and refills it from filters, so any toggles made
        // before this call are replaced.
        viewModel.start(filters)
    }

    /**
     * attachToRoot is false, so attaching the inflated layout is left to the caller.
     */
    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.feature_restaurant_list_fragment_filter_pick_up_type,
            container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each click flips exactly one FilterId in the view model, and the state observer below
        // then sets the checkbox's checked flag from the result.
        binding.cbTakeAway.setOnClickListener { viewModel.toggleFilter(PICK_UP_TAKEAWAY) }
        binding.cbInRestaurant.setOnClickListener { viewModel.toggleFilter(PICK_UP_EAT_IN) }
        binding.cbTable.setOnClickListener { viewModel.toggleFilter(PICK_UP_AT_THE_TABLE) }
        binding.cbMcAuto.setOnClickListener { viewModel.toggleFilter(PICK_UP_MC_AUTO) }
        binding.cbParking.setOnClickListener { viewModel.toggleFilter(PICK_UP_PARKING) }
        binding.cbNightWindow.setOnClickListener { viewModel.toggleFilter(PICK_UP_NIGHT_WINDOW) }

        // Done does not hide directly: the view model posts closeEvent, and the observer below
        // hides the overlay.
        binding.btDone.setOnClickListener { commitAndClose() }

        // Logs the close analytics event and hides at once, without calling onCloseRequested.
        binding.ivClose.setOnClickListener {
            viewModel.onCloseClick()
            navigateHide()
        }

        // The whole set is redrawn on each emission; e.g. state {PICK_UP_PARKING} checks only
        // cbParking and unchecks the other five.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.cbTakeAway.isChecked = state.contains(PICK_UP_TAKEAWAY)
            binding.cbInRestaurant.isChecked = state.contains(PICK_UP_EAT_IN)
            binding.cbTable.isChecked = state.contains(PICK_UP_AT_THE_TABLE)
            binding.cbMcAuto.isChecked = state.contains(PICK_UP_MC_AUTO)
            binding.cbParking.isChecked = state.contains(PICK_UP_PARKING)
            binding.cbNightWindow.isChecked = state.contains(PICK_UP_NIGHT_WINDOW)
        }
        // Hides the overlay when the view model posts a close event, which follows the Done
        // button.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { navigateHide() })

        // Called only after every listener and observer is in place.
        show()
    }

    /**
     * Only forwards to the view model; the overlay closes through closeEvent.
     */
    private fun commitAndClose() {
        viewModel.onCloseRequested()
    }


    companion object {
        /**
         * Use this factory rather than the constructor so filters is set before onCreate reads it.
         */
        fun create(filters: List<FilterId>) = PickUpTypeFilterFragment().also {
            it.filters = filters
        }
    }

}
