/*
 * Shows the awards section of the start screen as a horizontal list of offer cards with a "more"
 * link. The constructor inflates the layout into this view and binds it. start must then run once
 * to build the adapter, attach it to the RecyclerView and wire the clicks and visibility tracking.
 * Later assignments to data push the awards list into that adapter, so data assigned before start
 * stays in the field but is not shown until it is assigned again.
 */
package ru.ralnotra.android.feature.start.awards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.LinearLayoutManager

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.analytics.coupling.trackItemVisibility
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewAwardsBinding
import unnamed.NullPointerFailures
import androidx.viewbinding.ViewBindings

class AwardsBlockView : ConstraintLayout {

    /**
     * Assigning null clears the list. Before start the adapter is null, so the safe calls skip the
     * update and only the field changes.
     */
    var data: StartData.AwardsStartData? = null
        set(value) {
            field = value
            // The differ-backed adapter compares the new list with the previous one on a
            // background thread and updates only the changed cards, so there is no full redraw.
            adapter?.items = value?.awards
        }

    val binding: FeatureStartViewAwardsBinding
    var adapter: AsyncListDifferDelegationAdapter<IOffer>? = null

    /**
     * Passing DEFAULT_VALUE (0) as defStyleAttr means no theme attribute supplies default styles
     * for this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_awards, this)
        // Each required child is looked up before bind, so a layout missing one fails with a
        // message that names that resource ID.
        val rvAwards = ViewBindings.findChildViewById(this, R.id.recyclerViewAwards) as RecyclerView?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.recyclerViewAwards)
            )
        val tvMoreAwards = ViewBindings.findChildViewById(this, R.id.tvMoreAwards) as TextView?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvMoreAwards)
            )
        ViewBindings.findChildViewById(this, R.id.tvTitleAwards) as TextView?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvTitleAwards)
            )
        binding = FeatureStartViewAwardsBinding.bind(this)
        // Lets the children draw past the bounds of this layout.
        clipChildren = false
    }

    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        recycledViewPool: RecyclerView.RecycledViewPool,
        onOfferClick: (IOffer) -> Unit,
        onMoreClick: (StartViewModel.Block) -> Unit,
        onAwardVisible: (StartViewModel.Block, String) -> Unit
    ) {
        adapter = OffersAdapter(
            offerAdapterDelegate(requestManager, onOfferClick)
        )
        // Sharing the pool lets this list reuse view holders recycled by any other list that was
        // given the same pool.
        binding.recyclerViewAwards.setRecycledViewPool(recycledViewPool)
        binding.recyclerViewAwards.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewAwards.adapter = adapter
        // Each value the tracker reports is forwarded together with the AWARDS block, so the
        // caller can tell which section it came from.
        binding.recyclerViewAwards.trackItemVisibility(coroutineScope, { onAwardVisible(StartViewModel.Block.AWARDS, it) })
        binding.tvMoreAwards.setOnClickListener { onMoreClick(StartViewModel.Block.AWARDS) }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
