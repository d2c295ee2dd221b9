/*
 * Shows one street prize as a list made of a prize header, a street label and a sticker
 * collection, filled from the view model's items. The prize id travels from create() through the
 * fragment arguments into viewModel.start once the view exists. Taps on the collection either open
 * the superprize details directly or go through the view model's onActionClick, whose callback
 * leads to the street form. The adapter is built once per fragment instance in onCreate and
 * attached to each new view. Loading, error and item observers are bound to the view lifecycle.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentPrizeStreetCardBinding
import ru.ralnotra.android.feature.monopoly.myprizes.street.streetCollectionAdapterDelegate
import ru.ralnotra.android.feature.monopoly.myprizes.street.WinningStickerVO
import ru.ralnotra.android.feature.monopoly.shared.IPrize
import ru.ralnotra.android.feature.monopoly.shared.prizeHeaderAdapterDelegate

class StreetCardFragment : Fragment(R.layout.feature_monopoly_fragment_prize_street_card), BottomSlideContent {
    /**
     * The binding is read from requireView, so it can only be used between onViewCreated and
     * onDestroyView.
     */
    private val binding: FeatureMonopolyFragmentPrizeStreetCardBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyFragmentPrizeStreetCardBinding.bind(fragment.requireView())
    }

    private val viewModel: StreetCardViewModel by ViewModelInjector()
    private val navigator: StreetCardNavigator by NavigatorInjector()

    /**
     * Assigned in onCreate, which runs before any view callback reads it.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<IPrize>

    companion object {
        private const val KEY_PRIZE_ID = "prizeId"

        // Because the id is stored in arguments and not in a constructor, it survives when the
        // system recreates the fragment.
        fun create(prizeId: String): StreetCardFragment {
            val fragment = StreetCardFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_PRIZE_ID, prizeId)
            }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tying Glide to this fragment makes image loads follow the fragment's lifecycle.
        val requestManager = Glide.with(this)
        adapter =
                AsyncListDifferDelegationAdapter(
                        ListItemDiffUtilCallback<IPrize>(),
                        prizeHeaderAdapterDelegate(),
                        streetLabelAdapterDelegate(),
                        streetCollectionAdapterDelegate(
                                requestManager,
                                true,
                                null,
                                {
                                    navigator.goToSuperprizeDetails()
                                },
                                { winningStickerVO: WinningStickerVO ->
                                    viewModel.onActionClick(winningStickerVO) {
                                        // Navigation happens only when the view model invokes this
                                        // callback, and it uses the claim data passed back, not
                                        // the tapped sticker itself.
                                        navigator.goToMonopolyFormStreet(
                                                prizeId = it.prizeId,
                                                claimId = it.claimId,
                                                claimStatus = it.claimStatus
                                        )
                                    }
                                }
                        )
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is null when the fragment was built without create(), and it is passed to start
        // unchanged.
        val prizeId = arguments?.getString(KEY_PRIZE_ID)
        viewModel.start(prizeId = prizeId)

        with(binding) {
            recyclerView.adapter = adapter
            // Pull-to-refresh is turned off, so the layout serves only as a spinner driven by
            // viewModel.loading.
            swipeRefreshLayout.isEnabled = false
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the destroyed list.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed on onDestroyView and are not stacked
     * up again when the view is recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        // Error and items each toggle the same two views in opposite ways, so whichever emits last
        // decides what is shown.
        viewModel.error.observe(viewLifecycleOwner) {
            binding.recyclerView.visibility = View.GONE
            binding.errorView.errorMessage = it
            binding.errorView.visibility = View.VISIBLE
        }

        viewModel.items.observe(viewLifecycleOwner) {
            binding.errorView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // AsyncListDiffer diffs the new list off the main thread, using
            // ListItemDiffUtilCallback, before it updates the rows.
            adapter.items = it
        }
    }
}
