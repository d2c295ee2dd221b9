/*
 * Shows the offers block of the start screen: a horizontal row of filter chips above a horizontal
 * row of offer cards, with a subtitle and two action links. Init inflates the layout, checks that
 * the required children exist and binds them. start then creates both adapters, attaches them and
 * wires every click and visibility callback, each tagged with StartViewModel.Block.OFFERS. The
 * data setter pushes filters, offers and the subtitle into those adapters, so start has to run
 * before data is assigned for the two lists to fill.
 */
package ru.ralnotra.android.feature.start.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.analytics.coupling.trackItemVisibility
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.adapter.filterAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO
import ru.ralnotra.android.feature.offers.shared.sections.moreOfferAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.thresholdOffersCardAdapterDelegate
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewOffersBinding
import unnamed.NullPointerFailures
import android.view.View
import androidx.viewbinding.ViewBindings

class OffersBlockView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: FeatureStartViewOffersBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_offers, this)
        // Each required child is looked up before bind. An absent one goes to missingView, which
        // never returns, so bind only runs on a layout that has all of them.
        val recyclerViewFilters = ViewBindings.findChildViewById<View>(this, R.id.recyclerViewFilters) as RecyclerView?
            ?: missingView(R.id.recyclerViewFilters)
        val recyclerViewOffers = ViewBindings.findChildViewById<View>(this, R.id.recyclerViewOffers) as RecyclerView?
            ?: missingView(R.id.recyclerViewOffers)
        val tvMoreOffers = ViewBindings.findChildViewById<View>(this, R.id.tvMoreOffers) as TextView?
            ?: missingView(R.id.tvMoreOffers)
        val tvSubtitleOffers = ViewBindings.findChildViewById<View>(this, R.id.tvSubtitleOffers) as TextView?
            ?: missingView(R.id.tvSubtitleOffers)
        // The title view is only required to be present in the layout
        ViewBindings.findChildViewById<View>(this, R.id.tvTitleOffers) as TextView?
            ?: missingView(R.id.tvTitleOffers)
        binding = FeatureStartViewOffersBinding.bind(this)

        // Lets child views draw beyond their own bounds instead of being clipped by this layout.
        clipChildren = false
    }

    /**
     * Assigning null clears both lists and the subtitle text and hides the subtitle. Before start
     * has run, both adapters are null, so only the subtitle changes.
     */
    var data: StartData.OffersStartData? = null
        set(new) {
            field = new
            filtersSelector?.items = new?.filters
            offersSelector?.items = new?.offers
            binding.tvSubtitleOffers.text = new?.subtitle?.resolve(resources)

            // The subtitle stays visible whenever data is non-null, even with a null subtitle.
            binding.tvSubtitleOffers.isVisible = new != null
        }

    /**
     * Created in start and attached to recyclerViewOffers there. Assigning another adapter to this
     * property later does not attach it to the list.
     */
    var offersSelector: AsyncListDifferDelegationAdapter<IOffer>? = null

    var filtersSelector: AsyncListDifferDelegationAdapter<Filter>? = null

    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        recycledViewPool: RecyclerView.RecycledViewPool,
        onOfferClick: (IOffer) -> Unit,
        onThresholdOffersCardClick: (ThresholdOffersVO) -> Unit,
        onFilterSelect: (StartViewModel.Block, Filter, Boolean) -> Unit,
        onMoreClick: (StartViewModel.Block) -> Unit,
        onOtherClick: (StartViewModel.Block) -> Unit,
        onOfferVisible: (StartViewModel.Block, String, String?) -> Unit
    ) {
        // Three item kinds share one list: plain offers, a "more" item and a threshold card. The
        // plain offer and "more" delegates both report through onOfferClick.
        offersSelector = OffersAdapter(
            offerAdapterDelegate(requestManager, onOfferClick),
            moreOfferAdapterDelegate(onOfferClick),
            thresholdOffersCardAdapterDelegate(requestManager, onThresholdOffersCardClick)
        )
        // A tapped filter sends the opposite of its current state as the requested one. For
        // example, tapping an active filter sends false, and tapping an inactive filter sends
        // true.
        filtersSelector = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            filterAdapterDelegate({ filter -> onFilterSelect(StartViewModel.Block.OFFERS, filter, !filter.isActive) })
        )
        // Only the offers list uses the shared pool, so its item views can be reused by other
        // lists given the same pool. The filters list keeps its own.
        binding.recyclerViewOffers.setRecycledViewPool(recycledViewPool)
        binding.recyclerViewOffers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewOffers.adapter = offersSelector
        binding.recyclerViewFilters.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewFilters.adapter = filtersSelector
        // The active filter id is read from data when each visibility event fires, not when start
        // runs. It is null when there is no data or no active filter.
        binding.recyclerViewOffers.trackItemVisibility(coroutineScope, {
            onOfferVisible(StartViewModel.Block.OFFERS, it, data?.activeOffersFilterId?.value)
        })
        binding.tvMoreOffers.setOnClickListener { onMoreClick(StartViewModel.Block.OFFERS) }
        binding.tvActionOffers.setOnClickListener { onOtherClick(StartViewModel.Block.OFFERS) }
    }

    /**
     * Calls fail with the full resource name of the missing id, then throws NullPointerException.
     * The Nothing return type lets callers put it after ?: as a branch that never yields a value.
     */
    private fun missingView(id: Int): Nothing {
        NullPointerFailures.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
