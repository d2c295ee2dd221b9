/*
 * Fills the product photo header row on bind. The payload list is ignored, and every field is read
 * from the holder's current item, so each bind redraws the whole header.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemHeaderBinding

/**
 * Делегат заполняет содержимое для блока с отображением фотографии выбранного товара.
 *
 * @property holder провайдер данных для заполнения содержимого.
 * @property onBindImageWithUrl коллбэк для загрузки изображения внутри представления.
 */
internal class HeaderImageBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<Header, FeatureOrderingProductItemHeaderBinding>,
        private val onBindImageWithUrl: ((View, String) -> Unit)?
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // Skipped when the product has no image, when no URL is chosen for the screen's display
        // metrics, or when no loader callback was given.
        holder.item.product.image?.selectUrl(holder.context.resources.displayMetrics)?.also { url ->
            onBindImageWithUrl?.invoke(holder.binding.productImage, url)
        }
        holder.binding.tvProductName.text = holder.item.product.title
        // A null settings index hides the label with GONE, so it takes no layout space.
        if (holder.item.settingsIndex != null) {
            holder.binding.tvSettings.visibility = View.VISIBLE
        } else {
            holder.binding.tvSettings.visibility = View.GONE
        }
        // The image and tag go to the view even when no URL was loaded above.
        holder.binding.productImage.image = holder.item.product.image
        holder.binding.productImage.imageTag = holder.item.product.tag
    }
}
