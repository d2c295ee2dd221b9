/*
 * Shows a bottom-sheet list of replacement choices for unavailable cart products, driven by a view
 * model. create packs restaurant, channel, cart and product ids into the arguments, and onCreate
 * builds the adapter and passes those values to the view model's start. onViewStateRestored
 * observes loading, the choices, button state and navigation events. When loading ends, the pinned
 * panel under the list is shown or slides up, and the list's bottom margin follows the panel
 * height. Item taps, info taps and the select button each call the view model and then send a
 * named event.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartReplaceChoicesFragmentBinding
import unnamed.ReplaceableChoice

class ReplaceCartProductChoicesFragment :
    Fragment(R.layout.feature_ordering_cart_replace_choices_fragment),
    BottomSlideContent {

    /**
     * Built in onCreate, so it outlives each view and is detached in onDestroyView.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ReplaceableChoice>

    override val closable: Boolean = false

    private val viewModel: ReplaceCartProductChoicesViewModel by ViewModelInjector()

    private val navigator: ReplaceCartProductChoicesNavigator by NavigatorInjector()

    private val binding: FeatureOrderingCartReplaceChoicesFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCartReplaceChoicesFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Reads the bundle again on every access; without stored arguments it falls back to empty ids,
     * the RESTAURANT channel and an empty id array.
     */
    private val args: Args
        get() = requireArguments().getParcelable(ARG_ARGUMENTS)
            ?: Args("", DistributionChannel.RESTAURANT, "", LongArray(0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before any view exists, so the choices observer in onViewStateRestored always
        // has an adapter to fill.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            replaceableChoiceAdapterDelegate(
                Glide.with(this),
                { choice ->
                    viewModel.onClick(choice)
                    viewModel.senEvent("replace_cart_product_choice_click")
                },
                { choice ->
                    viewModel.onInfoClick(choice)
                    viewModel.senEvent("replace_cart_product_choice_click_info")
                }
            )
        )

        // Local copy so the bundle is read and unparcelled once rather than four times.
        val args = this.args
        viewModel.start(
            restaurantId = args.restaurantId,
            distributionChannel = args.distributionChannel,
            cartId = args.cartId,
            unavailableProductIds = args.unavailableProductIds
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        btnSelect.setOnClickListener {
            viewModel.onActionClick()
            viewModel.senEvent("replace_cart_product_choice_click_select")
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        // Keeps the list's bottom margin equal to the pinned panel height
        llPinned.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (v.translationY == 0F && v.isVisible &&
                ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != v.height
            ) {
                recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = v.height
                }
            }
        }
        // If the panel is already laid out, its measured height can be used now; otherwise the
        // same check waits for the next layout. While loading is still true and the panel is
        // hidden, it is pushed down by its own height (e.g. 120 px measured gives translationY
        // 120) so it can slide in later.
        if (llPinned.isLaidOut && !llPinned.isLayoutRequested) {
            if (viewModel.loading.value == true && !llPinned.isVisible) {
                llPinned.translationY = llPinned.measuredHeight.toFloat()
            }
        } else {
            llPinned.doOnNextLayout { view ->
                if (viewModel.loading.value == true && !view.isVisible) {
                    view.translationY = view.measuredHeight.toFloat()
                }
            }
        }

        // with returns its last expression, and onViewCreated must yield Unit.
        Unit
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs only when loading becomes false: hides the progress bar, shows the list and reveals
        // the panel once.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                with(binding) {
                    progressBar.isVisible = false
                    if (!recyclerView.isVisible) {
                        recyclerView.isVisible = true
                    }
                    if (!llPinned.isVisible) {
                        llPinned.isVisible = true
                        // An unshifted panel just needs the margin set now; a shifted one animates
                        // to 0, and its margin is set in the end action because the layout
                        // listener ignores the panel while translationY is not 0.
                        if (llPinned.translationY == 0F) {
                            if (((recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != llPinned.height) {
                                recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    bottomMargin = llPinned.height
                                }
                            }
                        } else {
                            llPinned.animate()
                                .translationY(0F)
                                .withEndAction {
                                    recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                        bottomMargin = llPinned.height
                                    }
                                }
                                .start()
                        }
                    }
                }
            }
        }
        // The differ compares the new list with the current one off the main thread before
        // updating rows.
        viewModel.replaceableChoices.observe(viewLifecycleOwner) { adapter.items = it }
        viewModel.isActionEnabled.observe(viewLifecycleOwner) { enabled -> binding.btnSelect.isEnabled = enabled }
        viewModel.actionLoading.observe(viewLifecycleOwner) { loading -> binding.btnSelect.loading = loading }

        viewModel.shortProductNavigationEvent.observe(viewLifecycleOwner, EventObserver { productId ->
            navigator.goToShortProduct(productId)
        })
        // The navigator's return value from opening the pick screen is handed back so the view
        // model can follow that screen's result.
        viewModel.pickProductNavigationEvent.observe(viewLifecycleOwner, EventObserver { pickProductData ->
            viewModel.observePickProductResult(navigator.goToPickProduct(pickProductData))
        })

        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goBack()
        })
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment; detaching it here keeps it from holding the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {

        private const val ARG_ARGUMENTS = "arguments"

        /**
         * The only path that fills ARG_ARGUMENTS; a fragment made any other way gets the fallback
         * in args.
         */
        fun create(
            restaurantId: String,
            distributionChannel: DistributionChannel,
            cartId: String,
            unavailableProductIds: LongArray
        ) = ReplaceCartProductChoicesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ARGUMENTS, Args(restaurantId, distributionChannel, cartId, unavailableProductIds))
            }
        }
    }
}
