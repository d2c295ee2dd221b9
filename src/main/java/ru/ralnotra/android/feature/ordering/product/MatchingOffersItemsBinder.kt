package ru.ralnotra.android.feature.ordering.product

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMatchedOffersBinding

/**
 * Делегат заполняет содержимое для блока отображения предложений для товара.
 *
 * @property holder провайдер данных для заполнения содержимого.
 * @property scrollStates сохраненные состояния горизонтального списка товаров с предложениями.
 * @property blockListLayoutManager лэйаут менеджер для работы со списоком товаров.
 */
internal class MatchingOffersItemsBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<MatchingOffersItem,
                FeatureOrderingProductItemMatchedOffersBinding>,
        private val scrollStates: MutableMap<String, Parcelable>,
        private val blockListLayoutManager: RecyclerView.LayoutManager?
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // Offers are set before any scroll state is restored, so the position is restored against
        // the new list content.
        holder.binding.matchingOffersBlock.setOffers(holder.item.offers)
        // A saved state is removed when used, so it applies at most once per item id and later
        // rebinds keep the current scroll. Without a layout manager the state is still dropped.
        scrollStates.remove(holder.item.id)?.also { state ->
            blockListLayoutManager?.onRestoreInstanceState(state)
        }
    }
}
