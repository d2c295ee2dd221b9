package ru.ralnotra.android.feature.ordering.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import unnamed.ChildViewFinder
import unnamed.DetailedItem
import unnamed.ItemIdAdapter
import unnamed.MatchingOffersBinding

/**
 * Блок с карточками доступных предложений по данному продукту
 */
internal class MatchingOffersBlockView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    val binding: MatchingOffersBinding
    /**
     * Must be assigned before setOffers is called, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offersAdapter: ItemIdAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_ordering_view_matched_offers, this)

        // Fails fast with the resource name if the inflated layout lacks the list.
        val recyclerView = ChildViewFinder.findChildViewById<RecyclerView>(this, R.id.recyclerViewMatchingOffers)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.recyclerViewMatchingOffers)
            )

        binding = MatchingOffersBinding(this, recyclerView)

        // Lets offer cards draw outside this view's bounds.
        clipChildren = false
    }

    /**
     * Установить список предложений для карточек, отображаемых на блоке
     * @param offers список предложений для установки в блок
     */
    fun setOffers(offers: List<DetailedItem>) = offersAdapter.setItems(offers)

    companion object {
        // Passed as defStyleAttr, so no default style attribute is applied.
        const val DEFAULT_FLAGS = 0
    }
}
