/*
 * Shows the promocodes for one sticker as a two-column grid under a full-width header. onCreate
 * reads the origin and sticker id that create stored, starts the view model and builds the
 * adapter. A tap on an item goes through the view model, which hands back the data the navigator
 * needs to open that promocode. onViewCreated sets up the grid, spacing and retry button.
 * onViewStateRestored binds loading, list, error and up-navigation for the life of the view,
 * switching between the list and the error view.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPromocodesBinding
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

class PromocodesFragment : Fragment(R.layout.feature_monopoly_promocodes) {

    private val viewModel: PromocodesViewModel by ViewModelInjector()

    private val navigator: PromocodesNavigator by NavigatorInjector()

    private val binding: FeatureMonopolyPromocodesBinding by fragmentViewBinding { fragment ->
        FeatureMonopolyPromocodesBinding.bind(fragment.requireView())
    }

    private lateinit var adapter: AsyncListDifferDelegationAdapter<IPromocodeDetail>

    companion object {

        // The argument keys here must match the ones onCreate reads; the origin is stored by its
        // enum name.
        fun create(from: NavigationFrom, stickerId: String) = PromocodesFragment().apply {
            arguments = Bundle().apply {
                putString("from", from.name)
                putString("stickerId", stickerId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // valueOf throws if the stored name is not a NavigationFrom constant. When the arguments
        // are missing, start receives null for both values.
        val from = arguments?.getString("from")?.let { NavigationFrom.valueOf(it) }
        val stickerId = arguments?.getString("stickerId")
        // This runs once per fragment instance, not each time the view is rebuilt.
        viewModel.start(from, stickerId)
        // The adapter is created with the fragment, so it outlives the views it is attached to.
        // Clicks go to the view model first, which passes the navigation data to the callback.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            headerAdapterDelegate(),
            itemAdapterDelegate(
                requestManager = Glide.with(this),
                onPromocodeClicked = { promocodeVO ->
                    viewModel.onPromocodeClick(promocodeVO) { data ->
                        navigator.goToPromocode(
                            from = data.from,
                            stickerId = data.stickerId,
                            prizePartnerId = data.prizePartnerId
                        )
                    }
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Pull-to-refresh is turned off; the layout only shows the loading spinner driven by
            // the view model.
            swipeRefreshLayoutPromocodes.isEnabled = false
            recyclerView.adapter = adapter
            recyclerView
                .apply {
                    layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).apply {
                        // The header takes the full width, items fill two columns.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // Position 0 is taken to be the header, so it spans both columns.
                                return if (position == 0) 2 else 1
                            }
                        }
                    }
                }
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // The offsets are set in dp and turned into pixels, e.g. at density 2.0 they
                // become 12 px horizontally and 30 px vertically.
                val offsetHorizontal = 6 * resources.displayMetrics.density
                val offsetVertical = 15 * resources.displayMetrics.density
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    parent.getChildAdapterPosition(view).also { pos ->
                        when {
                            // Items begin at position 1, so odd positions are the left column and
                            // get a right gap, while even positions are the right column and get a
                            // left gap. The header at 0 and NO_POSITION (-1) match neither branch.
                            pos > 0 && pos % 2 == 1 -> {
                                outRect.right = offsetHorizontal.toInt()
                            }
                            pos > 0 && pos % 2 == 0 -> {
                                outRect.left = offsetHorizontal.toInt()
                            }
                        }
                        // Every item except the header gets bottom spacing, which separates the
                        // rows.
                        if (pos > 0) outRect.bottom = offsetVertical.toInt()
                    }
                }
            })
            errorView.onRetryClickListener = View.OnClickListener { viewModel.onRetryClick() }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps it, since it lives with the fragment, from staying attached
        // to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again for the next view.
            loading.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayoutPromocodes.isRefreshing = it
            }
            promocodes.observe(viewLifecycleOwner) { promocodes ->
                binding.errorView.isVisible = false
                binding.recyclerView.isVisible = true
                adapter.setItems(promocodes)
            }
            error.observe(viewLifecycleOwner, EventObserver { errorMessage ->
                binding.recyclerView.isVisible = false
                binding.errorView.isVisible = true
                binding.errorView.errorMessage = errorMessage
            })
            upNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goUp()
            })
        }
    }
}
