/*
 * Slide-up sheet for choosing pick-up type filters. onCreate seeds the view model's selection from
 * the fragment's filters argument. onViewCreated wires each checkbox to toggleFilter, redraws all
 * checkboxes from uiState, and sets the result when ApplyFilters arrives. Done calls applyFilters
 * and closes, while the close icon only closes.
 */
package unnamed
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector

class PickUpTypeFilterFragment : SlideUpFragment() {

    val viewModelInjector = ViewModelInjector()
    private val filters: List<PickUpType> by BundleProperty(null, ArgumentKeyFactory(0), ArgumentValueAdapter())

    override fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View =
        inflater.inflate(
            R.layout.feature_restaurant_list_fragment_filter_pick_up_type,
            container,
            false
        )

    val pickUpTypeViewModel: PickUpTypeFilterViewModel by viewModelInjector

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val viewModel = pickUpTypeViewModel
        val selection = viewModel.selection
        // Clearing first makes the selection equal the passed filters, rather than adding to
        // whatever the view model already holds.
        selection.clear()
        selection.addAll(filters)
        viewModel.selectionLiveData.value = selection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException if contentView is not yet set.
        val binding = PickUpTypeFilterBinding.bind(checkNotNull(contentView))
        binding.cbTakeAway.setOnClickListener {
            pickUpTypeViewModel.toggleFilter(PickUpType.TAKE_AWAY)
        }
        binding.cbInRestaurant.setOnClickListener {
            // The PickUpType paired with each checkbox here must match the one it is checked
            // against in the uiState observer.
            pickUpTypeViewModel.toggleFilter(PickUpType.TABLE)
        }
        binding.cbTable.setOnClickListener {
            pickUpTypeViewModel.toggleFilter(PickUpType.BRING_TO_TABLE)
        }
        binding.cbMcAuto.setOnClickListener {
            pickUpTypeViewModel.toggleFilter(PickUpType.MAC_AUTO)
        }
        binding.cbParking.setOnClickListener {
            pickUpTypeViewModel.toggleFilter(PickUpType.PARKING)
        }
        binding.cbNightWindow.setOnClickListener {
            pickUpTypeViewModel.toggleFilter(PickUpType.NIGHT_WINDOW)
        }
        binding.btDone.setOnClickListener {
            pickUpTypeViewModel.applyFilters()
            animateOut()
        }
        // Closing here skips applyFilters, so this path does not lead to setResult.
        binding.ivClose.setOnClickListener {
            animateOut()
        }
        // Every box is recomputed from the selected set on each emission, so the view model, not
        // the click, decides what stays checked.
        pickUpTypeViewModel.uiState.observe(viewLifecycleOwner) { selected ->
            binding.cbTakeAway.isChecked = PickUpType.TAKE_AWAY in selected
            binding.cbInRestaurant.isChecked = PickUpType.TABLE in selected
            binding.cbTable.isChecked = PickUpType.BRING_TO_TABLE in selected
            binding.cbMcAuto.isChecked = PickUpType.MAC_AUTO in selected
            binding.cbParking.isChecked = PickUpType.PARKING in selected
            binding.cbNightWindow.isChecked = PickUpType.NIGHT_WINDOW in selected
        }
        pickUpTypeViewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is PickUpTypeFilterViewEvent.ApplyFilters -> {
                    setResult(it.filters)
                }
            }
        })
        // The entry animation starts only after all listeners and observers are attached.
        animateIn()
    }

    companion object
}
