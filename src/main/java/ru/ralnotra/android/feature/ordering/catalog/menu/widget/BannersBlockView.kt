/*
 * Hosts a horizontal RecyclerView of banners, inflated from a layout whose root must be a
 * RecyclerView. data may be set at any time, but nothing is shown until start runs. start creates
 * the adapter, attaches the scroll helper and adds a tracker that reports fully visible banners
 * through a callback.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.banners.BannersAdapter
import ru.ralnotra.android.feature.banners.BannersScrollHelper
import ru.ralnotra.android.feature.start.offers.OfferCardVisibilityTracker

internal class BannersBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private var adapter: BannersAdapter? = null
    private val recyclerView: RecyclerView

    var data: List<BannerVO> = listOf()
        set(value) {
            field = value
            adapter?.items = value
            adapter?.notifyDataSetChanged()
        }

    init {
        // Inflated without attaching and then added by hand; the cast below throws if the layout
        // root is not a RecyclerView.
        val root = LayoutInflater.from(context).inflate(R.layout.feature_ordering_catalog_menu_item_banners, this, false)
        addView(root)

        if (root == null) {
            throw NullPointerException("rootView")
        }
        recyclerView = root as RecyclerView

        clipChildren = false
    }

    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        onCompletelyVisibleElement: (BannerVO) -> Unit,
        onBannerClick: (BannerVO) -> Unit
    ) {
        adapter = BannersAdapter(requestManager, onBannerClick)
        adapter?.items = data
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        BannersScrollHelper(coroutineScope, false).attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(
            OfferCardVisibilityTracker(object : OfferCardVisibilityTracker.AdapterPositionHandler {
                override fun onAdapterPosition(position: Int) {
                    // Positions are looked up in the current data, and a position past its end is
                    // ignored.
                    data.getOrNull(position)?.let(onCompletelyVisibleElement)
                }
            })
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
