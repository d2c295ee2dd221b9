/*
 * Shows a prize street card list in a RecyclerView whose adapter is built once in onCreate and
 * reused when the view is recreated. onViewCreated passes the optional prizeId argument to the
 * view model and attaches the adapter. onViewStateRestored wires the loading, error and item
 * LiveData to the swipe refresh, the error view and the adapter. Clicks on prize items go back to
 * the view model with the item's prize.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.active.HeaderBinder
import ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class PrizeStreetCardFragment :
    Fragment(R.layout.feature_monopoly_fragment_prize_street_card),
    ChildFragmentCallbacks {

    private val viewModel: StreetCardViewModel by ViewModelInjector()
    private val navigator: MonopolyNavigator? by NavigatorInjector()
    private val binding by viewBinding(PrizeStreetCardBinder)

    private lateinit var adapter: AsyncListDifferDelegationAdapter<IdentifiableListItem>

    companion object

    override fun onHidden() {
        // Do nothing
    }

    override fun onShown() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestManager = Glide.with(this)
        // Created here rather than with the view, so the adapter and its items outlive view
        // rebuilds; the three delegates render headers, labels and prize items, and item clicks
        // and button clicks reach different view-model handlers.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            ViewBindingAdapterDelegate(
                PrizeHeaderInflater(),
                HeaderTypePredicate(3),
                HeaderBinder(0),
                HeaderInflaterFactory.INSTANCE
            ),
            ViewBindingAdapterDelegate(
                PrizeLabelViewCreator(),
                LabelTypePredicate(3),
                LabelBinder(2),
                LabelInflaterFactory.INSTANCE
            ),
            prizeItemAdapterDelegate(
                requestManager,
                true,
                null,
                { item -> viewModel.onProductClicked(item.prize) },
                { item -> viewModel.onButtonClicked(item.prize) }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(binding).apply {
            val prizeId = arguments?.getString("prizeId")
            with(viewModel) {
                // The selection is only written when the argument exists, so a missing prizeId
                // leaves selectedPrizeId unchanged.
                prizeId?.let { selectedPrizeId.value = it }
            }
            recyclerView.adapter = adapter
            val list = recyclerView
            // Clears the adapter when the view is destroyed, so the dead RecyclerView stops
            // referencing the longer-lived adapter.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    list.adapter = null
                }
            })
            // Disables pull-to-refresh gestures; the refreshing indicator is still driven by the
            // observers below.
            swipeRefreshLayout.isEnabled = false
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireNotNull(binding).apply {
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                swipeRefreshLayout.isRefreshing = isLoading
            }
            viewModel.error.observe(viewLifecycleOwner) { error ->
                errorView.visibility = if (error != null) View.VISIBLE else View.GONE
            }
            // Loading and item updates both set isRefreshing, so the latest emission decides, and
            // new items always stop the indicator.
            viewModel.items.observe(viewLifecycleOwner) { items ->
                adapter.items = items
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun canGoBack(): Boolean = true

    override fun isSwipeable(): Boolean = true

    override fun isRoot(): Boolean = false

    override fun hasOwnToolbar(): Boolean = false

    override fun isModal(): Boolean = false
}
