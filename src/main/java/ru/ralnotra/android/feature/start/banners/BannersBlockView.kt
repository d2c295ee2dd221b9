/*
 * Shows the banners section of the start screen as a horizontally scrolling banner list. The
 * constructor inflates and binds the layout. start creates the adapter and attaches the scroll
 * helper and a visibility tracker, so it must run before data is assigned for banners to appear.
 * The visibility callback reads the data field at scroll time, so positions are always mapped
 * against the latest assigned list.
 */
package ru.ralnotra.android.feature.start.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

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
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewBannersBinding
import ru.ralnotra.android.feature.start.offers.OfferCardVisibilityTracker
import unnamed.NullPointerFailures
import androidx.viewbinding.ViewBindings

class BannersBlockView : LinearLayout {

    /**
     * Replaces the adapter's items and forces a full rebind with notifyDataSetChanged. Before
     * start the adapter is null, so only the field is stored.
     */
    var data: StartData.BannersStartData? = null
        set(value) {
            field = value
            adapter?.items = value?.banners
            adapter?.notifyDataSetChanged()
        }

    val binding: FeatureStartViewBannersBinding
    var adapter: BannersAdapter? = null

    /**
     * DEFAULT_VALUE (0) as defStyleAttr means no theme attribute supplies defaults. The required
     * RecyclerView is checked before bind, so a missing one fails with its resource name.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_banners, this)
        val rvBanners = ViewBindings.findChildViewById(this, R.id.recyclerViewBanners) as RecyclerView?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.recyclerViewBanners)
            )
        binding = FeatureStartViewBannersBinding.bind(this)
        // Set after inflation, so the inflated children stack vertically inside this LinearLayout.
        orientation = VERTICAL
        clipChildren = false
    }

    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        onBannerClicked: (BannerVO) -> Unit,
        onBannerVisible: (StartViewModel.Block, String) -> Unit
    ) {
        adapter = BannersAdapter(requestManager, onBannerClicked)
        binding.recyclerViewBanners.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewBanners.adapter = adapter
        // The helper is attached after the adapter and layout manager are in place, and it runs in
        // the caller's scope.
        BannersScrollHelper(coroutineScope, false).attachToRecyclerView(binding.recyclerViewBanners)
        binding.recyclerViewBanners.addOnScrollListener(
            OfferCardVisibilityTracker(object : OfferCardVisibilityTracker.AdapterPositionHandler {
                override fun onAdapterPosition(position: Int) {
                    // Positions come from the adapter, so getOrNull drops any that fall outside
                    // the current list. With 3 banners, position 5 reports nothing, and so does
                    // any position while data is null.
                    data?.banners?.getOrNull(position)?.let { onBannerVisible(StartViewModel.Block.BANNERS, it.id) }
                }
            })
        )
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
