/*
 * Holds three captured values whose meaning depends on variant. Variant 0 reads a (restaurant,
 * flag) pair and returns LiveData: either a block-built liveData from
 * CreateUpdateCartBindSourceFlow or a MutableLiveData holding a restaurant name. Any other variant
 * binds a ProductCountVO into a product card, switching between a count layout and a price layout,
 * and returns Unit.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.shared.ProductCountVO

import kotlin.jvm.internal.Intrinsics

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.widget.ProductImage

/**
 * first, second and third are cast per variant: key, city restaurant and cart source for 0;
 * binding holder, combo drawable and click listener otherwise.
 */
class ProductAndRestaurantLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val key = first as String
                val cityRestaurant = second as CityRestaurant?
                val cartSource = third as CartSource
                val pair = obj as Pair<*, *>
                val restaurantShort = pair.first as RestaurantShort?
                val bool = pair.second as Boolean
                val id = if (restaurantShort != null) restaurantShort.id else null
                val address = if (restaurantShort != null) restaurantShort.address else null
                if (id != null && address != null) {
                    address.equals(key)
                }
                // Fallback value for the MutableLiveData when the city restaurant or its name is
                // null.
                var name = "manual_restaurant_required"
                val data: LiveData<*>
                // When the flag is false and the city restaurant's cityId differs from key, the
                // result is a liveData built from CreateUpdateCartBindSourceFlow with a zero
                // timeout.
                if (!bool && cityRestaurant != null && !Intrinsics.areEqual(cityRestaurant.cityId, key)) {
                    data = liveData(
                        timeoutInMs = 0L,
                        block = CreateUpdateCartBindSourceFlow(null, "manual_restaurant_required", cartSource, null)
                    )
                } else {
                    if (cityRestaurant != null) {
                        val restaurantName = cityRestaurant.name
                        if (restaurantName != null) {
                            name = restaurantName
                        }
                    }
                    data = MutableLiveData(name)
                }
                return data
            }
            else -> {
                val holder = first as BindingHolder
                val drawable = second as Drawable?
                val listener = third as ProductClickListener?
                obj as List<*>
                val binding = holder.binding
                val context: Context = holder.context
                (binding as CardBinding).root.setTag(
                    com.apegroup.mcdonaldsrussia.R.id.tag_menu_product_id,
                    (holder.item as ProductCountVO).id
                )
                val cardBinding = holder.binding as CardBinding
                val productImage: ProductImage = cardBinding.image
                val card: View = cardBinding.card
                val countGroup: Group = cardBinding.countGroup
                val priceGroup: Group = cardBinding.priceGroup
                val sizeText: TextView = cardBinding.sizeText
                productImage.setImage((holder.item as ProductCountVO).image)
                cardBinding.image.setImageTag((holder.item as ProductCountVO).imageTag)
                val titleText: TextView = cardBinding.titleText
                titleText.setText((holder.item as ProductCountVO).title)
                val price: IResourceString? = (holder.item as ProductCountVO).price
                var priceString: String
                // The price is resolved against the context's resources; a null price or null
                // resolution gives an empty string.
                if (price != null) {
                    val resources: Resources = context.resources
                    priceString = price.resolve(resources) ?: ""
                } else {
                    priceString = ""
                }
                val count = (holder.item as ProductCountVO).count
                // Count layout, used only when the product is in the cart and available: price
                // group and size text go GONE (8), the count group goes VISIBLE (0) and the title
                // allows 3 lines.
                if (count != 0 && (holder.item as ProductCountVO).isAvailable) {
                    priceGroup.setVisibility(8)
                    countGroup.setVisibility(0)
                    titleText.setMaxLines(3)
                    cardBinding.countText.setText((holder.item as ProductCountVO).count.toString())
                    sizeText.setVisibility(8)
                    val sizePriceText: TextView = cardBinding.sizePriceText
                    val sizeInfo: ProductSizeInfo? = (holder.item as ProductCountVO).sizeInfo
                    // With a size title, the price line becomes common_ui_x_dot_y formatted from
                    // title and price; otherwise the plain price is shown.
                    if (sizeInfo != null) {
                        val sizeTitle = sizeInfo.title
                        if (sizeTitle != null) {
                            val string = context.resources
                                .getString(com.apegroup.mcdonaldsrussia.R.string.common_ui_x_dot_y, sizeTitle, priceString)
                            if (string != null) {
                                priceString = string
                            }
                        }
                    }
                    sizePriceText.setText(priceString)
                    // The add button's enabled state follows isAddable only in the count layout.
                    cardBinding.addButton.setEnabled((holder.item as ProductCountVO).isAddable)
                } else {
                    // Price layout: price group visible, count group gone, and the title allows 4
                    // lines.
                    priceGroup.setVisibility(0)
                    countGroup.setVisibility(8)
                    titleText.setMaxLines(4)
                    cardBinding.priceText.setText(priceString)
                    val sizeInfo: ProductSizeInfo? = (holder.item as ProductCountVO).sizeInfo
                    sizeText.setText(if (sizeInfo != null) sizeInfo.title else null)
                    val text: CharSequence? = sizeText.getText()
                    // The size text is hidden when the title is null or empty, so an empty row
                    // takes no space.
                    sizeText.setVisibility(if (text == null || text.length == 0) 8 else 0)
                    if (sizeText.getVisibility() == 0) {
                        // The end drawable is set only when the product is in a combo; otherwise
                        // it is cleared to null.
                        sizeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null,
                            if (!(holder.item as ProductCountVO).hasContainingCombos) null else drawable, null
                        )
                    }
                }
                // Activation and clicks both follow availability, and the listener is removed for
                // unavailable products so they do not react to taps.
                card.setActivated((holder.item as ProductCountVO).isAvailable)
                if ((holder.item as ProductCountVO).isAvailable) {
                    card.setOnClickListener(listener)
                } else {
                    card.setOnClickListener(null)
                }
                return Unit
            }
        }
    }
}
