/*
 * Shows a subscription purchase card as a list in a bottom slide, backed by a view model that is
 * started with the subscription id read from the fragment arguments. onCreate builds a single
 * diffing adapter from many item delegates, and their clicks call back into the view model or the
 * navigator. View setup attaches that adapter, turns off pull-to-refresh and adds a price-labelled
 * buy button. Observers registered in onViewStateRestored push items and loading state into the
 * views and turn one-shot view model events into navigator calls. The result source returned by
 * the payment screen is handed back to the view model.
 */
package ru.ralnotra.android.feature.subscription.purchase

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.ordering.shared.getSizeSelectorDelegate
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.active.activeItemAdapterDelegate
import ru.ralnotra.android.feature.subscription.active.descriptionAdapterDelegate
import ru.ralnotra.android.feature.subscription.active.dividerAdapterDelegate
import ru.ralnotra.android.feature.subscription.active.restaurantAdapterDelegate
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentPurchaseCardBinding
import ru.ralnotra.android.feature.subscription.shared.onBoardingAdapterDelegate

class SubscriptionPurchaseCardFragment : ScreenFragment(R.layout.feature_subscription_fragment_purchase_card),
    BottomSlideContent {

    companion object {
        /**
         * Sets the id through the args-backed property, so it is in place before onCreate passes
         * it to viewModel.start.
         */
        fun create(subscriptionId: String): SubscriptionPurchaseCardFragment =
            SubscriptionPurchaseCardFragment().apply {
                this.subscriptionId = subscriptionId
            }
    }

    /**
     * Created in onCreate, so it lives as long as the fragment and not just its view;
     * onViewCreated relies on it already being assigned when it attaches it to the list.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<IDetail>

    private var subscriptionId by args.string()

    private val viewModel: SubscriptionPurchaseCardViewModel by ViewModelInjector()

    private val navigator: SubscriptionPurchaseCardNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureSubscriptionFragmentPurchaseCardBinding.bind(fragment.requireView())
    }

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onClose() {
        viewModel.onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after the fragment is recreated; whether a repeated
        // start reloads anything is up to the view model.
        viewModel.start(subscriptionId)

        val requestManager = Glide.with(this)
        // Each delegate handles its own kind of IDetail row, and ListItemDiffUtilCallback decides
        // which rows changed when a new list is assigned to adapter.items.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            headerItemAdapterDelegate(),
            subscriptionImageAdapterDelegate(requestManager),
            optionsTitleAdapterDelegate(),
            getSizeSelectorDelegate { viewModel.onOptionClicked(it) },
            optionPricingAdapterDelegate(),
            failureAdapterDelegate { viewModel.onRetryClick() },
            itemAdapterDelegate(requestManager),
            onBoardingAdapterDelegate { navigator.goToSubscriptionOnBoarding(it) },
            restaurantAdapterDelegate(),
            descriptionAdapterDelegate(),
            dividerAdapterDelegate(),
            activeItemAdapterDelegate(requestManager)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setupRecyclerView()
        binding.swipeRefreshLayout.setupSwipeRefresh()
        // The buy button sits at the card's foot (flContainer), over the list's bottom offset, and
        // names the chosen option's price.
        val buyButton = ProgressButton(requireContext()).apply { setOnClickListener { viewModel.onPurchaseClick() } }
        binding.flContainer.addView(buyButton, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        // Each price value is formatted into the buy string, so the label follows the currently
        // selected option.
        viewModel.price.observe(viewLifecycleOwner) { buyButton.text = getString(R.string.feature_subscription_purchase_buy, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewStateRestored runs after onViewCreated, so the binding and adapter are already
        // attached; tying the observers to viewLifecycleOwner means each new view gets its own
        // observers, which end when that view is destroyed.
        viewModel.subscriptionItems.observe(viewLifecycleOwner) {
            adapter.items = it
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        // The payment navigation returns a source that the view model watches to learn the id of
        // the paid purchase; EventObserver handles each event a single time.
        viewModel.paymentNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigationData ->
            viewModel.observePaidPurchaseIdSource(
                navigator.goToSubscriptionPayment(
                    navigationData.checkoutParams, navigationData.subscriptionType
                )
            )
        })

        viewModel.activeSubscriptionNavigationEvent.observe(viewLifecycleOwner, EventObserver { id ->
            navigator.run {
                goToActiveSubscription(id, true)
            }
        })

        viewModel.restaurantsNavigationEvent.observe(viewLifecycleOwner, EventObserver { properties ->
            navigator.run {
                goToRestaurants(R.string.feature_subscription_restaurants_title, properties)
            }
        })

        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAuth(true)
        })

        viewModel.rulesNavigationEvent.observe(viewLifecycleOwner, EventObserver { link ->
            navigator.goToLink(link)
        })
    }

    override fun onDestroyView() {
        // Clears the list's reference to the fragment-held adapter so it does not keep the
        // destroyed view attached; the next view reattaches the same adapter together with its
        // items.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun RecyclerView.setupRecyclerView() {
        // Without an animator, list updates are applied directly and no change animations play
        // between item states.
        itemAnimator = null
        adapter = this@SubscriptionPurchaseCardFragment.adapter
        addItemDecoration(DividedItemDecoration(requireContext()))
        // Extra bottom space below the last item
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val offset = this@SubscriptionPurchaseCardFragment.resources
                .getDimensionPixelSize(R.dimen.feature_subscription_purchase_card_bottom)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the row whose adapter position equals itemCount minus one gets the offset;
                // with five items that is position 4, so the space sits only under the final row.
                val position = parent.findContainingViewHolder(view)?.absoluteAdapterPosition
                if (position == parent.adapter?.itemCount?.minus(1)) {
                    outRect.bottom = offset
                }
            }
        })
    }

    private fun SwipeRefreshLayout.setupSwipeRefresh() {
        setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
        // Disabled so the user cannot start a refresh by pulling; the spinner still shows because
        // the loading observer sets isRefreshing.
        isEnabled = false
    }
}
