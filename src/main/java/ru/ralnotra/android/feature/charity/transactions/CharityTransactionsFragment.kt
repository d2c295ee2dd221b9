/*
 * Shows the charity transactions list in a RecyclerView, driven by LiveData from
 * CharityTransactionsViewModel. The adapter is built once in onCreate, so its item list is kept
 * while the view is destroyed and recreated. onViewCreated sets up the list, the refresh spinner
 * and the retry button. onViewStateRestored subscribes to the loading, items, error and snackbar
 * streams for the current view's lifecycle. onDestroyView detaches the adapter before the view
 * goes away.
 */
package ru.ralnotra.android.feature.charity.transactions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager
import ru.ralnotra.android.feature.charity.R
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityTransactionsFragmentBinding
import ru.ralnotra.android.feature.charity.transactions.item.emptyAdapterDelegate
import ru.ralnotra.android.feature.charity.transactions.item.headerAdapterDelegate
import ru.ralnotra.android.feature.charity.transactions.item.spaceAdapterDelegate
import ru.ralnotra.android.feature.charity.transactions.item.transactionAdapterDelegate

class CharityTransactionsFragment : Fragment(R.layout.feature_charity_transactions_fragment), BottomSlideContent {

    private val viewModel: CharityTransactionsViewModel by ViewModelInjector()

    private val binding: FeatureCharityTransactionsFragmentBinding? by viewBinding(
        FeatureCharityTransactionsFragmentBinding::bind
    )

    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than with the view, so the same adapter and its current items are
        // reattached to each new RecyclerView after view recreation.
        adapter =
            AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback(),
                headerAdapterDelegate(),
                spaceAdapterDelegate(),
                transactionAdapterDelegate(),
                emptyAdapterDelegate(),
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireNotNull(binding)) {
            with(view.context) {
                // Swiping to refresh is turned off, so the spinner only shows the view model's
                // loading state.
                swipeRefreshLayout.isEnabled = false
                swipeRefreshLayout.setColorSchemeColors(
                    fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
                )

                mcErrorView.onRetryClickListener = View.OnClickListener {
                    viewModel.onRetryClick()
                }

                recyclerView.apply {
                    setHasFixedSize(true)
                    // The fragment view's context, not the RecyclerView's own
                    layoutManager = ExpandingFooterLinearLayoutManager(this@with)
                    addItemDecoration(DividedItemDecoration(this@with))
                    // The qualified name is needed because, inside apply, a bare adapter would
                    // refer to the RecyclerView's own property.
                    adapter = this@CharityTransactionsFragment.adapter
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(requireNotNull(binding)) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so each new view gets exactly one set.
            viewModel.loading.observe(viewLifecycleOwner) {
                swipeRefreshLayout.isRefreshing = it
            }

            viewModel.items.observe(viewLifecycleOwner) {
                adapter.items = it
            }

            viewModel.errorMessage.observe(viewLifecycleOwner) {
                // A non-null message hides the list and shows the error view with that text; null
                // shows the list again.
                recyclerView.isVisible = it == null
                mcErrorView.errorMessage = it
                mcErrorView.isVisible = it != null
            }

            // Each event shows a long snackbar on the fragment's root view, and the action button
            // is added only when the message carries an action.
            viewModel.snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver { snackbarMessage ->
                with(Snackbar.make(
                    requireView(),
                    snackbarMessage.message.getString(resources),
                    Snackbar.LENGTH_LONG
                )) {
                    snackbarMessage.action?.run {
                        setAction(getString(resources)) {
                            viewModel.onSnackbarActionClick(snackbarMessage)
                        }
                    }
                    show()
                }
            })
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached here to keep the adapter from
        // holding on to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
