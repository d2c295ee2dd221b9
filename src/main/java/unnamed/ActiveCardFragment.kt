/*
 * Shows an active subscription card as a list of detail items with a use button, and reports its
 * close to analytics. Arguments from newInstance feed the view model in onCreate, which also
 * builds the list adapter whose delegates route clicks back to the view model. onViewCreated
 * attaches that adapter and the button handler to the bound views. onViewStateRestored then
 * observes the view model, writing its states into views and passing its one-shot events to the
 * navigator. The adapter lives as long as the fragment, while the binding and observers follow
 * each view.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus

class ActiveCardFragment : ScreenFragment(R.layout.feature_subscription_fragment_active_card),
    PartnerCardView {

    companion object {
        /**
         * Both values go into the argument bundle under the keys onCreate reads; onCreate ignores
         * showAlert when no subscriptionId is stored.
         */
        fun newInstance(subscriptionId: String, showAlert: Boolean) = ActiveCardFragment().also {
            it.arguments = Bundle().apply {
                putString("subscriptionId", subscriptionId)
                putBoolean("showAlert", showAlert)
            }
        }
    }

    /**
     * Nullable outside the view's lifetime, hence the safe calls in onDestroyView and checkNotNull
     * in the other view callbacks.
     */
    private val binding by viewBinding(ActiveCardBindingFactory)

    private val viewModel: SubscriptionActiveCardViewModel by ViewModelInjector()

    private val navigator: SubscriptionViewModelContract by NavigatorInjector()

    private lateinit var adapter: AsyncListDifferDelegationAdapter<IDetail>

    override fun isFullScreen(): Boolean = false

    override fun isTabletLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subscriptionId = requireArguments().getString("subscriptionId")
        if (subscriptionId != null) {
            val showAlert: Boolean = requireArguments().getBoolean("showAlert", false)
            viewModel.subscriptionId.value = subscriptionId
            viewModel.isFirstLoad = showAlert
            viewModel.isRefreshing = showAlert
            // Dropping the key makes any later onCreate on these arguments, such as after
            // recreation, read the false default, so the first-load and refreshing flags are set
            // true at most once.
            requireArguments().remove("showAlert")
        }

        // One Glide request manager tied to this fragment serves every image-loading delegate.
        val glide = Glide.with(this)
        adapter = AsyncListDifferDelegationAdapter(
            DetailDiffCallback(),
            detailImageAdapterDelegate(glide),
            detailInfoAdapterDelegate(),
            detailDescriptionAdapterDelegate(),
            subscriptionProductsAdapterDelegate({ viewModel.onProductClick(it) }, glide),
            subscriptionRuleAdapterDelegate { viewModel.changeProduct(it) },
            detailBannerAdapterDelegate(glide),
            detailTextAdapterDelegate(),
            detailPriceAdapterDelegate(),
            detailDividerAdapterDelegate(),
            paypassAdapterDelegate(
                glide,
                { viewModel.onPaypassClick(it) },
                { viewModel.onPaypassInfoClick(it) },
                { viewModel.onPaypassCodeClick(it) }
            ),
            detailLinkAdapterDelegate { viewModel.onLinkClick(it) },
            detailSpaceAdapterDelegate()
        )
    }

    override fun onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so it is detached here to keep
        // the old RecyclerView from staying referenced.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(checkNotNull(binding)) {
            recyclerView.adapter = this@ActiveCardFragment.adapter
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
            recyclerView.addItemDecoration(BottomSpacingDecoration(this@ActiveCardFragment))
            recyclerView.addOnItemTouchListener(SpacingItemDecoration())
            swipeRefreshLayout.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            swipeRefreshLayout.isEnabled = false

            btUse.setOnClickListener { viewModel.onUseClick() }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so each new view registers its own set and
        // they stop when that view is destroyed.
        with(checkNotNull(binding)) {
            with(viewModel) {
                contentState.observe(viewLifecycleOwner) { this@ActiveCardFragment.adapter.items = it }
                // buttonState holds a string resource ID, resolved here with getString.
                buttonState.observe(viewLifecycleOwner) { btUse.text = getString(it) }
                visibleState.observe(viewLifecycleOwner) { recyclerView.isVisible = it }
                ingredientsEvents.observe(viewLifecycleOwner, EventObserver { navigator.openIngredients(it) })
                linkEvents.observe(viewLifecycleOwner, EventObserver { navigator.openLink(it) })
                subscriptionDialogEvents.observe(viewLifecycleOwner, EventObserver { navigator.showSubscriptionDialog(it) })
                subscriptionEvents.observe(viewLifecycleOwner, EventObserver { navigator.openSubscription(it) })
                messageEvents.observe(viewLifecycleOwner, EventObserver { navigator.showMessage(it) })
                cardState.observe(viewLifecycleOwner, EventObserver { navigator.openCard(it) })
                titleText.observe(viewLifecycleOwner) { tvSubtitle.text = it }
                errorDialogEvent.observe(viewLifecycleOwner, EventObserver { navigator.showErrorDialog(it) })
            }
        }
    }

    /**
     * Tracks a close event only for a successful result with non-null info and one of three
     * statuses. For example, status FINISHED with category "x" sends sub_expired_card_close with
     * screen_name from the view model's title and subscribe_category "x". A null category only
     * omits subscribe_category.
     */
    override fun sendCloseEvent() {
        val result = viewModel.subscriptionResult.value
        if (result is Result.Success) {
            val info = result.value as SubscriptionInfo?
            if (info != null) {
                val status = info.status
                val category = info.analytics

                val eventName = when (status) {
                    ActiveSubscriptionStatus.ACTIVE_AVAILABLE -> "sub_purch_card_close"
                    ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> "sub_prod_end_card_close"
                    ActiveSubscriptionStatus.FINISHED -> "sub_expired_card_close"
                    else -> null
                }

                if (eventName != null) {
                    val params = mutableMapOf<String, String>().apply {
                        this["screen_name"] = viewModel.title
                        if (category != null) {
                            this["subscribe_category"] = category
                        }
                    }
                    viewModel.analytics.trackEvent(eventName, params)
                }
            }
        }
    }

    override fun onBack() = Unit

    override fun isRefreshable(): Boolean = false

    override fun isLoadable(): Boolean = false

    override fun hasCustomAnimation(): Boolean = true

    /**
     * The view model doubles as this screen's analytics model.
     */
    override fun getScreenAnalytics(): ScreenModel = viewModel
}
