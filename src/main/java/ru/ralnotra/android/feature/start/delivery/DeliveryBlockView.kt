/*
 * Combines the delivery status card with a horizontal row of delivery banners. start builds the
 * banner adapter, the scroll helper and the visibility tracker. The data setter sends the status
 * to DeliveryView and replaces the banner list. Because the adapter is nullable, assigning data
 * before start updates only the status and the banner visibility. onDeliveryVisible lets the owner
 * start the card's video once the block is seen.
 */
package ru.ralnotra.android.feature.start.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.banners.BannersAdapter
import ru.ralnotra.android.feature.banners.BannersScrollHelper
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewDeliveryBinding
import ru.ralnotra.android.feature.start.offers.OfferCardVisibilityTracker

internal class DeliveryBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: FeatureStartViewDeliveryBinding
    /**
     * Stays null until start, so the setter's adapter calls are skipped before then.
     */
    private var adapter: BannersAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_delivery, this)
        binding = FeatureStartViewDeliveryBinding.bind(this)
        orientation = VERTICAL
        // Lets child content draw beyond this view's bounds.
        clipChildren = false
    }


    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        onBannerClicked: (BannerVO) -> Unit,
        onBannerVisible: (StartViewModel.Block, String) -> Unit
    ) {
        adapter = BannersAdapter(requestManager, onBannerClicked)
        binding.recyclerViewDeliveryBanners.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewDeliveryBanners.adapter = adapter
        // The scroll helper runs in the given coroutineScope, so it lives as long as that scope.
        BannersScrollHelper(coroutineScope, false).attachToRecyclerView(binding.recyclerViewDeliveryBanners)
        binding.recyclerViewDeliveryBanners.addOnScrollListener(
            OfferCardVisibilityTracker(object : OfferCardVisibilityTracker.AdapterPositionHandler {
                override fun onAdapterPosition(position: Int) {
                    // The position is looked up in data as it is at scroll time. getOrNull ignores
                    // positions past the end: position 3 with two banners reports nothing.
                    data?.deliveryBanners?.getOrNull(position)?.let { onBannerVisible(StartViewModel.Block.DELIVERY, it.id) }
                }
            })
        )
    }

    var data: StartData.DeliveryStartData? = null
        set(value) {
            field = value
            // DeliveryView binds the status right away only while no video is showing.
            binding.deliveryView.deliveryStatus = value?.deliveryStatus
            // The banners are hidden while there are none, including for null.
            adapter?.items = value?.deliveryBanners
            // items is replaced wholesale without diffing, so the whole list is redrawn.
            adapter?.notifyDataSetChanged()
            binding.recyclerViewDeliveryBanners.isVisible = !value?.deliveryBanners.isNullOrEmpty()
        }

    /**
     * Meant to be called by the owner when the block comes into view.
     */
    fun onDeliveryVisible() {
        binding.deliveryView.play()
    }

}
