/*
 * Shows the cart items that can no longer be ordered, lets the user replace them, and offers a
 * button to proceed. create() packs the restaurant id, distribution channel and Unavailables into
 * the fragment arguments, and onCreate reads them back to start the view model. onViewCreated
 * wires the list and the pinned bottom panel. onViewStateRestored then observes the view model's
 * LiveData to render items and loading state, show snackbars and navigate. update() overwrites the
 * stored arguments and restarts the view model with new data.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.analytics.coupling.trackItemVisibility
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.Unavailables
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.ReplacedItem
import ru.ralnotra.android.feature.ordering.cart.item.dividerAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.headerAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.productAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.replacedAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartUnavailableFragmentBinding

class UnavailableCartFragment : Fragment(R.layout.feature_ordering_cart_unavailable_fragment),
    BottomSlideContent {

    companion object {
        private const val ARGS = "arguments"

        /**
         * The inputs go into the arguments Bundle rather than fields, so a fragment recreated by
         * the system finds them again in onCreate.
         */
        fun create(restaurantId: String, distributionChannel: DistributionChannel, items: Unavailables): UnavailableCartFragment {
            return UnavailableCartFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            ARGS,
                            Args(restaurantId = restaurantId, distributionChannel = distributionChannel, unavailables = items)
                        )
                    }
                }
        }
    }

    @Parcelize
    private data class Args(val restaurantId: String, val distributionChannel: DistributionChannel, val unavailables: Unavailables) : Parcelable

    private val viewModel: UnavailableCartViewModel by ViewModelInjector()

    private val navigator: UnavailableCartNavigator by NavigatorInjector()

    /**
     * Built in onCreate and attached to the RecyclerView in onViewCreated; the adapter outlives
     * individual views, so onDestroyView detaches it.
     */
    private lateinit var itemsAdapter: AsyncListDifferDelegationAdapter<IItem>

    private val binding by fragmentViewBinding { FeatureOrderingCartUnavailableFragmentBinding.bind(it.requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Product-row and replaced-row clicks go straight to the view model. The adapter also
        // implements ElementAdapter so the visibility tracker can ask for ids.
        itemsAdapter = object : AsyncListDifferDelegationAdapter<IItem>(
            ListItemDiffUtilCallback(),
            productAdapterDelegate(Glide.with(this)) { viewModel.onReplaceProductClick(it) },
            headerAdapterDelegate(),
            dividerAdapterDelegate(),
            replacedAdapterDelegate { viewModel.onReplacedClick(it) }
        ), ElementAdapter {
            // Only ReplacedItem rows report an id; other row types and out-of-range positions,
            // such as position 5 in a 3-item list where getOrNull yields null, report null.
            override fun getElementId(position: Int): String? {
                return items.getOrNull(position)?.let {
                    if (it is ReplacedItem) it.id else null
                }
            }
        }

        // If no Args were stored, the view model still starts, with an empty id, the RESTAURANT
        // channel and empty collections.
        val args: Args = requireArguments().getParcelable(ARGS) ?: Args(
            restaurantId = "",
            distributionChannel = DistributionChannel.RESTAURANT,
            unavailables = Unavailables(emptyList(), emptyList(), emptyList(), emptyList(), emptyMap())
        )

        // Runs on every onCreate, including after recreation, using whatever Args were last stored
        // by create() or update().
        viewModel.start(args.restaurantId, args.distributionChannel, args.unavailables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(DividedItemDecoration(view.context))
            adapter = itemsAdapter

            // Tracking is tied to the view lifecycle scope. Each item reports true when it becomes
            // fully visible and false when it is hidden again after that.
            trackItemVisibility(
                scope = viewLifecycleOwner.lifecycleScope,
                onItemCompletelyVisible = { viewModel.onItemCompletelyVisible(it, true) },
                onItemHiddenAfterCompletelyVisible = { viewModel.onItemCompletelyVisible(it, false) }
            )
        }

        // Keep the list's bottom margin in sync with the pinned panel height
        binding.llPinned.addOnLayoutChangeListener { pinned, _, _, _, _, _, _, _, _ ->
            if (pinned.translationY == 0f && pinned.visibility == View.VISIBLE) {
                // Only acts while the panel is visible and at rest (translationY 0). Missing
                // margin params count as a margin of 0. For example, a panel height of 120 and a
                // margin of 0 set the margin to 120, so the last rows are not covered.
                if ((binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0 != pinned.height
                ) {
                    binding.recyclerView.apply {
                        // Reassigning layoutParams is what makes the RecyclerView re-layout with
                        // the new margin.
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            bottomMargin = pinned.height
                        }
                    }
                }
            }
        }

        // While loading and not yet shown, the panel is pushed down by its own height so it can
        // slide up later. If it has not been measured yet, this waits for its first layout.
        binding.llPinned.apply {
            if (isLaidOut && !isLayoutRequested) {
                if (viewModel.loading.value == true && visibility != View.VISIBLE) {
                    translationY = measuredHeight.toFloat()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing itself keeps this listener to the first layout pass only,
                        // unlike the margin listener above.
                        v.removeOnLayoutChangeListener(this)
                        if (viewModel.loading.value == true && v.visibility != View.VISIBLE) {
                            v.translationY = v.measuredHeight.toFloat()
                        }
                    }
                })
            }
        }
        binding.btnProceed.setOnClickListener {
            viewModel.onProceedClick()
        }
    }

    /**
     * Observers are registered here with viewLifecycleOwner, so they stop with the view and are
     * added again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Only a false value changes anything. It hides the progress bar and reveals the list and
        // the panel, each guarded so that repeated emissions do not redo the work.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (!it) {
                binding.progressBar.visibility = View.GONE
                if (binding.recyclerView.visibility != View.VISIBLE) {
                    binding.recyclerView.visibility = View.VISIBLE
                }
                if (binding.llPinned.visibility != View.VISIBLE) {
                    binding.llPinned.visibility = View.VISIBLE
                    // If the panel was never offset, its margin is applied at once. Otherwise it
                    // slides up to 0 first, and the margin is set in the end action so the list
                    // does not shrink before the panel arrives.
                    if (binding.llPinned.translationY == 0f) {
                        if ((binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0 != binding.llPinned.height
                        ) {
                            binding.recyclerView.apply {
                                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    bottomMargin = binding.llPinned.height
                                }
                            }
                        }
                    } else {
                        binding.llPinned.animate().translationY(0f).withEndAction {
                            binding.recyclerView.apply {
                                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    bottomMargin = binding.llPinned.height
                                }
                            }
                        }.start()
                    }
                }
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // The AsyncListDiffer computes the diff off the main thread using
            // ListItemDiffUtilCallback before updating rows.
            itemsAdapter.items = it
        }

        viewModel.snackbarMessageEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The message is resolved against the fragment's resources when the event arrives.
                Snackbar.make(requireView(), it.message.getString(resources), Snackbar.LENGTH_LONG).show()
            }
        )

        viewModel.backNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goBack()
            }
        )

        viewModel.replaceCartProductNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goToReplaceCartItem(it.restaurantId, it.distributionChannel, it.cartId, it.unavailableProductIds)
            }
        )

        viewModel.replaceCartProductChoicesNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The value returned by the navigator for the choices screen is handed back to the
                // view model, which observes the replaced cart ids through it.
                viewModel.observeReplacedChoiceCartIds(navigator.goToReplaceCartItemChoices(it.restaurantId, it.distributionChannel, it.cartId, it.unavailableProductIds))
            }
        )
    }

    /**
     * Called through BottomSlideContent when the containing panel closes; the view model decides
     * what closing means.
     */
    override fun onClose() {
        viewModel.onClose()
    }

    override fun onDestroyView() {
        // Detaching prevents the RecyclerView from keeping a reference to the fragment-scoped
        // adapter after its view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    fun update(restaurantId: String, distributionChannel: DistributionChannel, items: Unavailables) {
        // Rewriting the arguments first means a later recreation starts from this data rather than
        // the data originally passed to create().
        requireArguments().putParcelable(ARGS, Args(restaurantId, distributionChannel, items))
        viewModel.start(restaurantId, distributionChannel, items)
    }
}
