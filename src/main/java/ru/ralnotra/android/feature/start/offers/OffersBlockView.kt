package ru.ralnotra.android.feature.start.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import unnamed.ErrorReporter2
import unnamed.FilterItem
import unnamed.FiltersAdapter
import unnamed.OffersBlockBinding
import unnamed.StartItem
import android.view.View
import androidx.viewbinding.ViewBindings

class OffersBlockView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: OffersBlockBinding

    init {
        // Inflating attaches the layout's children to this view, so every lookup below must come
        // after it.
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_offers, this)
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
        binding = OffersBlockBinding(this, recyclerViewFilters, recyclerViewOffers, tvMoreOffers, tvSubtitleOffers)

        // Lets child views draw past this view's bounds instead of being cut off at its edges.
        clipChildren = false
    }

    var data: StartItem.OffersStart? = null
        set(new) {
            // Data given before the selectors are assigned is stored but never submitted to them,
            // because assigning a selector does not resubmit it.
            field = new
            filtersSelector?.submitItems(new?.filters)
            offersSelector?.submitItems(new?.offers)
            binding.tvSubtitleOffers.text = new?.title?.resolve(resources)

            // The subtitle stays visible whenever data is non-null, even with a null title.
            binding.tvSubtitleOffers.isVisible = new != null
        }

    var offersSelector: AsyncListDifferDelegationAdapter<FilterItem>? = null

    var filtersSelector: FiltersAdapter? = null

    /**
     * Reports the missing ID, then throws. The Nothing return type lets a call stand after ?: for
     * any view type.
     */
    private fun missingView(id: Int): Nothing {
        ErrorReporter2.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
