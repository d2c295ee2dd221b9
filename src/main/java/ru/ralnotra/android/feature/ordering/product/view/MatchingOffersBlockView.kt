package ru.ralnotra.android.feature.ordering.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.analytics.coupling.trackItemVisibility
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingViewMatchedOffersBinding

/**
 * Блок с карточками доступных предложений по данному продукту
 */
internal class MatchingOffersBlockView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    val binding: FeatureOrderingViewMatchedOffersBinding
    /**
     * Must be assigned before setOffers is called, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offersAdapter: AsyncListDifferDelegationAdapter<IOffer>

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_ordering_view_matched_offers, this)

        // Fails fast with the resource name if the inflated layout lacks the list.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.recyclerViewMatchingOffers)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.recyclerViewMatchingOffers)
            )

        binding = FeatureOrderingViewMatchedOffersBinding.bind(this)

        // Lets offer cards draw outside this view's bounds.
        clipChildren = false
    }

    /**
     * Установить список предложений для карточек, отображаемых на блоке
     * @param offers список предложений для установки в блок
     */
    fun setOffers(offers: List<IOffer>) = offersAdapter.setItems(offers)

    /**
     * Sets the offers list up (written from its caller, the product card's matching-offers row, in
     * the style of the start screen's offers block): offer cards in one horizontal row; a tap
     * opens the offer and each card that comes into view is reported by its id.
     */
    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        onOfferClick: (IOffer) -> Unit,
        onOfferVisible: (String) -> Unit
    ) {
        offersAdapter = OffersAdapter(
            offerAdapterDelegate(requestManager, onOfferClick)
        )
        binding.recyclerViewMatchingOffers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewMatchingOffers.adapter = offersAdapter
        binding.recyclerViewMatchingOffers.trackItemVisibility(coroutineScope, onOfferVisible)
    }

    companion object {
        // Passed as defStyleAttr, so no default style attribute is applied.
        const val DEFAULT_FLAGS = 0
    }
}
