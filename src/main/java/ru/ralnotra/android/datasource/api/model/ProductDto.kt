/*
 * ProductDto describes one catalog product: text, energy, weight, size, images, nutrition,
 * allergens, ingredients and category links. Nullable fields let absent data stay null, while
 * productId and sorting default to 0 and deleted to false.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory

class ProductDto {

    var id: String? = null
        private set
    var description: String? = null
        private set
    var snippetDescription: String? = null
        private set
    var energyKcal: Double? = null
        private set
    var energyKj: Double? = null
        private set
    var productId: Long = 0
        private set
    /**
     * The JSON keys imagesAndroid and imagesAndroidLarge map to image and imageLarge.
     */
    @SerializedName("imagesAndroid")
    var image: Image? = null
        private set
    @SerializedName("imagesAndroidLarge")
    var imageLarge: Image? = null
        private set
    var weight: Double? = null
        private set
    var size: String? = null
        private set
    var tag: Int? = null
        private set
    var nutritious: Nutritious? = null
        private set
    var allergens: List<String>? = null
        private set
    /**
     * The categories list comes from the JSON key mealChoices.
     */
    @SerializedName("mealChoices")
    var categories: List<CompoundProductIdCategory>? = null
        private set
    var ingredients: List<String>? = null
        private set
    var name: String? = null
        private set
    var sorting: Int = 0
        private set
    var optionalMenu: Int? = null
        private set
    var deleted: Boolean = false
        private set
}
