/*
 * Shows a bottom-slide panel that lists pick-up options and describes the one currently checked.
 * The fragment seeds its view model with a pick-up type, taken from saved state if present and
 * otherwise from the arguments written by create. On save it writes the checked type back, so the
 * choice survives recreation. Once view state is restored, it observes two streams. The option
 * list is drawn into reusable row views tracked in a map, and the checked option swaps in one
 * description layout per type.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.checkout.shared.databinding.FeatureCheckoutWaysOfGetIconButtonItemBinding
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO.Type
import ru.ralnotra.android.feature.ordering.checkout.pickup.bindTo
import ru.ralnotra.android.feature.ordering.checkout.pickup.createPickUpItemBinding
import ru.ralnotra.android.feature.ordering.checkout.pickup.toPickUpVOType
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingPickUpInfoFragmentBinding

class PickUpInfoFragment : Fragment(R.layout.feature_ordering_pick_up_info_fragment), BottomSlideContent {

    companion object {
        private const val ARG_PICK_UP_VO_TYPE = "pickUpVOType"

        /**
         * The PickUpType is converted to PickUpVO.Type before it is stored, so the bundle holds
         * the same type that onCreate later casts to.
         */
        fun create(pickUpType: PickUpType): PickUpInfoFragment = PickUpInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PICK_UP_VO_TYPE, pickUpType.toPickUpVOType())
            }
        }
    }

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private val binding: FeatureOrderingPickUpInfoFragmentBinding by fragmentViewBinding {
        FeatureOrderingPickUpInfoFragmentBinding.bind(it.requireView())
    }
    private val viewModel: PickUpInfoViewModel by viewModelInjector
    private val navigator: BackNavigator by navigatorInjector
    /**
     * Links each row view created by this fragment to its binding. A child of llPickUpTypes with
     * no entry here counts as foreign and is replaced rather than rebound.
     */
    private val pickUpItemBindings = mutableMapOf<View, FeatureCheckoutWaysOfGetIconButtonItemBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so after recreation the user's last
        // choice wins over the initial type. If neither bundle holds a PickUpVO.Type, the safe
        // cast passes null to start.
        viewModel.start(
            (savedInstanceState?.getSerializable(ARG_PICK_UP_VO_TYPE)
                ?: requireArguments().getSerializable(ARG_PICK_UP_VO_TYPE)) as? PickUpVO.Type
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no option is checked, which leaves onCreate to fall back to the
        // original arguments.
        viewModel.checkedPickUpVO.value?.type?.let { outState.putSerializable(ARG_PICK_UP_VO_TYPE, it) }
    }

    /**
     * Only wires the Done button; the list and description are filled by the observers set up in
     * onViewStateRestored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        btnDone.setOnClickListener {
            navigator.goBack()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) = with(viewModel) {
        super.onViewStateRestored(savedInstanceState)

        // Observers use viewLifecycleOwner so they stop with the view. Rows are matched to options
        // by child index, so the same views are rebound on each emission instead of being
        // re-inflated.
        pickUpVOs.observe(viewLifecycleOwner, { pickUpVOs ->
            pickUpVOs.forEachIndexed { index, pickUpVO ->
                var view = binding.llPickUpTypes.getChildAt(index)
                var pickUpItemBinding: FeatureCheckoutWaysOfGetIconButtonItemBinding? = null

                if (view != null) {
                    pickUpItemBinding = pickUpItemBindings[view]

                    // The child at this index is not one of this fragment's rows, so it is dropped
                    // and a fresh row is built in its place.
                    if (pickUpItemBinding == null) {
                        binding.llPickUpTypes.removeView(view)
                        view = null
                    }
                }

                if (view == null) {
                    pickUpItemBinding = createPickUpItemBinding(binding.llPickUpTypes, viewModel::onPickUpClick)

                    pickUpItemBinding.viewBackground.setBackgroundResource(
                        ru.ralnotra.android.feature.checkout.shared.R.drawable.feature_checkout_pick_up_item_bg_ripple
                    )

                    // The binding is keyed by its root view so the next emission finds it again
                    // through getChildAt.
                    pickUpItemBindings[pickUpItemBinding.root] = pickUpItemBinding
                }

                // The !! holds because the binding either came from the map lookup or was just
                // created above.
                pickUpVO.bindTo(pickUpItemBinding!!)
            }

            // Surplus rows are hidden rather than removed, so they stay in the map for reuse. For
            // example, with 3 rows and 2 options, rows 0 and 1 are rebound and row 2 is set to
            // GONE.
            for (index in pickUpVOs.size until binding.llPickUpTypes.childCount) {
                binding.llPickUpTypes.getChildAt(index).visibility = View.GONE
            }
        })

        checkedPickUpVO.observe(viewLifecycleOwner, { checkedPickUpVO ->
            with(binding) {
                // Clearing the container first means at most one description is ever shown, and a
                // null checked option leaves it empty.
                clDescriptionContainer.removeAllViews()

                checkedPickUpVO?.let {
                    val layoutInflater = LayoutInflater.from(requireContext())

                    // Each type inflates its own layout straight into the container; any other
                    // type adds nothing.
                    when (it.type) {
                        Type.COUNTER ->
                            layoutInflater.inflate(
                                R.layout.feature_ordering_pick_up_info_view_counter,
                                clDescriptionContainer,
                                true
                            )
                        Type.TABLE ->
                            layoutInflater.inflate(
                                R.layout.feature_ordering_pick_up_info_view_table,
                                clDescriptionContainer,
                                true
                            )
                        Type.NIGHT ->
                            layoutInflater.inflate(
                                R.layout.feature_ordering_pick_up_info_view_night_window,
                                clDescriptionContainer,
                                true
                            )
                        Type.PARKING ->
                            layoutInflater.inflate(
                                R.layout.feature_ordering_pick_up_info_view_curbside,
                                clDescriptionContainer,
                                true
                            )
                        Type.AUTO ->
                            layoutInflater.inflate(
                                R.layout.feature_ordering_pick_up_info_view_mc_auto,
                                clDescriptionContainer,
                                true
                            )
                        else -> {
                        }
                    }
                }
            }
        })
    }
}
