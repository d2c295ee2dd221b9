package ru.ralnotra.android.feature.start.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.apegroup.mcdonaldsrussia.R

import unnamed.BannersBlockBinding
import unnamed.ErrorReporter2
import unnamed.PagedItemAdapter
import unnamed.StartDataItem
import androidx.viewbinding.ViewBindings

class BannersBlockView : LinearLayout {

    /**
     * Banners reach the list only if adapter was set before data. A null value is passed on as
     * null.
     */
    var data: StartDataItem.BannersStart? = null
        set(value) {
            field = value
            adapter?.submitItems(value?.banners)
        }

    val binding: BannersBlockBinding
    var adapter: PagedItemAdapter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_banners, this)
        val rvBanners = ViewBindings.findChildViewById(this, R.id.recyclerViewBanners) as RecyclerView?
            ?: ErrorReporter2.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.recyclerViewBanners)
            )
        binding = BannersBlockBinding(this, rvBanners)
        orientation = VERTICAL
        clipChildren = false
    }

    private companion object {
        /**
         * Zero as defStyleAttr applies no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
